/*
 * Binds dialog_reward_withdrawal, a FrameLayout-rooted layout with three required text views:
 * confirmBTN, description and title. inflate builds the tree, adds it to parent if asked, then
 * calls bind. bind finds each id under the root and builds the binding only if all three exist;
 * otherwise it throws, naming the first missing id.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

public final class DialogRewardWithdrawalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView confirmBTN;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  /**
   * Private; instances come only from bind, which passes views it has already checked for null.
   */
  private DialogRewardWithdrawalBinding(@NonNull FrameLayout rootView,
      @NonNull TextView confirmBTN, @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.confirmBTN = confirmBTN;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, the view bind expects,
    // while parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_reward_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardWithdrawalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order confirmBTN, description, title, and any miss breaks out with id
    // holding that view's id, so only the first absent view is named.
    missingId: {
      id = R.id.confirmBTN;
      TextView confirmBTN = ViewBindings.findChildViewById(rootView, id);
      if (confirmBTN == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout; otherwise it throws
      // ClassCastException.
      return new DialogRewardWithdrawalBinding((FrameLayout) rootView, confirmBTN, description,
          title);
    }
    // Turns the failing int id back into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
