/*
 * Binds cancelIV and image, both ImageViews, from the dialog_challenge_guide layout under a
 * ConstraintLayout root. Callers inflate through either inflate overload or hand an inflated tree
 * to bind; bind checks each id in turn and either returns one holder or throws naming the first id
 * it could not find.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

public final class DialogChallengeGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelIV;

  @NonNull
  public final ImageView image;

  private DialogChallengeGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancelIV, @NonNull ImageView image) {
    this.rootView = rootView;
    this.cancelIV = cancelIV;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChallengeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChallengeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with false so the root still receives layout params from it when one is
    // given; attaching, when requested, is left to addView below.
    View root = inflater.inflate(R.layout.dialog_challenge_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChallengeGuideBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cancelIV;
      ImageView cancelIV = ViewBindings.findChildViewById(rootView, id);
      if (cancelIV == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Only reached when both lookups returned views; the cast fails for a root that is not a
      // ConstraintLayout.
      return new DialogChallengeGuideBinding((ConstraintLayout) rootView, cancelIV, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
