/*
 * Binds item_challenge_review: a ConstraintLayout root with two TextViews and five ImageViews,
 * startIV1 through startIV5. inflate turns the layout into views and passes the root to bind,
 * which looks up all seven children in a fixed order and calls the private constructor only when
 * none is missing. Callers read the public final fields instead of searching the view tree again,
 * and getRoot supplies the root for attaching.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

public final class ItemChallengeReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nicknameDateTV;

  @NonNull
  public final TextView reviewTV;

  /**
   * Each of the five startIV views is its own field with no array grouping them, so adding a sixth
   * needs a new id, field, constructor parameter and lookup.
   */
  @NonNull
  public final ImageView startIV1;

  @NonNull
  public final ImageView startIV2;

  @NonNull
  public final ImageView startIV3;

  @NonNull
  public final ImageView startIV4;

  @NonNull
  public final ImageView startIV5;

  private ItemChallengeReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nicknameDateTV, @NonNull TextView reviewTV, @NonNull ImageView startIV1,
      @NonNull ImageView startIV2, @NonNull ImageView startIV3, @NonNull ImageView startIV4,
      @NonNull ImageView startIV5) {
    this.rootView = rootView;
    this.nicknameDateTV = nicknameDateTV;
    this.reviewTV = reviewTV;
    this.startIV1 = startIV1;
    this.startIV2 = startIV2;
    this.startIV3 = startIV3;
    this.startIV4 = startIV4;
    this.startIV5 = startIV5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and addView below does the attaching, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_challenge_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeReviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.nicknameDateTV;
      TextView nicknameDateTV = ViewBindings.findChildViewById(rootView, id);
      if (nicknameDateTV == null) {
        break missingId;
      }

      id = R.id.reviewTV;
      TextView reviewTV = ViewBindings.findChildViewById(rootView, id);
      if (reviewTV == null) {
        break missingId;
      }

      // The star views are checked in numeric order. If both startIV3 and startIV5 are missing,
      // the break happens at startIV3, so startIV5 is never searched and only startIV3 is named in
      // the exception.
      id = R.id.startIV1;
      ImageView startIV1 = ViewBindings.findChildViewById(rootView, id);
      if (startIV1 == null) {
        break missingId;
      }

      id = R.id.startIV2;
      ImageView startIV2 = ViewBindings.findChildViewById(rootView, id);
      if (startIV2 == null) {
        break missingId;
      }

      id = R.id.startIV3;
      ImageView startIV3 = ViewBindings.findChildViewById(rootView, id);
      if (startIV3 == null) {
        break missingId;
      }

      id = R.id.startIV4;
      ImageView startIV4 = ViewBindings.findChildViewById(rootView, id);
      if (startIV4 == null) {
        break missingId;
      }

      id = R.id.startIV5;
      ImageView startIV5 = ViewBindings.findChildViewById(rootView, id);
      if (startIV5 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemChallengeReviewBinding((ConstraintLayout) rootView, nicknameDateTV, reviewTV,
          startIV1, startIV2, startIV3, startIV4, startIV5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
