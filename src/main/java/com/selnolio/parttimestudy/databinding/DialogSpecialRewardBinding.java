/*
 * Binds dialog_special_reward, a FrameLayout-rooted layout with two required ImageViews, rewardIV
 * and rewardTitleIV. The inflate methods create the tree and call bind. bind looks up both ids
 * under the root and builds the binding only if both exist; otherwise it throws, naming the first
 * one missing.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

public final class DialogSpecialRewardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView rewardIV;

  @NonNull
  public final ImageView rewardTitleIV;

  /**
   * Private, so the only way to get an instance is through bind, after both views were found.
   */
  private DialogSpecialRewardBinding(@NonNull FrameLayout rootView, @NonNull ImageView rewardIV,
      @NonNull ImageView rewardTitleIV) {
    this.rootView = rootView;
    this.rewardIV = rewardIV;
    this.rewardTitleIV = rewardTitleIV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpecialRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpecialRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root view comes back for bind; attaching to parent is a
    // separate step.
    View root = inflater.inflate(R.layout.dialog_special_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpecialRewardBinding bind(@NonNull View rootView) {
    int id;
    // rewardIV is looked up first; if it is missing, rewardTitleIV is not checked and the error
    // names rewardIV.
    missingId: {
      id = R.id.rewardIV;
      ImageView rewardIV = ViewBindings.findChildViewById(rootView, id);
      if (rewardIV == null) {
        break missingId;
      }

      id = R.id.rewardTitleIV;
      ImageView rewardTitleIV = ViewBindings.findChildViewById(rootView, id);
      if (rewardTitleIV == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new DialogSpecialRewardBinding((FrameLayout) rootView, rewardIV, rewardTitleIV);
    }
    // Resolves the missing int id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
