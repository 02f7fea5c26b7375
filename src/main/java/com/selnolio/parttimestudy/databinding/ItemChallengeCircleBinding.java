/*
 * Binds a challenge circle item: a ConstraintLayout root with a shaped image, a title text, a view
 * for a gradient circle and a tag text. inflate loads item_challenge_circle and passes the root to
 * bind. bind resolves the four children in a fixed order and throws at the first one missing, so a
 * binding exists only with every field filled.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.selnolio.parttimestudy.R;

public final class ItemChallengeCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView challengeIV;

  @NonNull
  public final TextView challengeTitleTV;

  @NonNull
  public final View gradientCircle;

  @NonNull
  public final TextView tagTitle;

  /**
   * Private; the arguments come only from bind, which has already checked each one for null.
   */
  private ItemChallengeCircleBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ShapeableImageView challengeIV, @NonNull final TextView challengeTitleTV,
      @NonNull final View gradientCircle, @NonNull final TextView tagTitle) {
    this.rootView = rootView;
    this.challengeIV = challengeIV;
    this.challengeTitleTV = challengeTitleTV;
    this.gradientCircle = gradientCircle;
    this.tagTitle = tagTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeCircleBinding inflate(@NonNull final LayoutInflater inflater) {
    // Without a parent the inflater has no container to build layout params from, and false keeps
    // it from trying to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeCircleBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent, when given, supplies layout params; the view is attached by hand below so that
    // bind gets the item root and not the parent.
    final View root = inflater.inflate(R.layout.item_challenge_circle, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeCircleBinding bind(@NonNull final View rootView) {
    // Breaks out at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.challengeIV;
      // The view under this ID must be a ShapeableImageView, from the Material components library;
      // any other type throws ClassCastException at this assignment.
      final ShapeableImageView challengeIV = ViewBindings.findChildViewById(rootView, id);
      if (challengeIV == null) {
        break missingId;
      }

      id = R.id.challengeTitleTV;
      final TextView challengeTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (challengeTitleTV == null) {
        break missingId;
      }

      id = R.id.gradientCircle;
      // Typed as plain View, so any widget under this ID is accepted.
      final View gradientCircle = ViewBindings.findChildViewById(rootView, id);
      if (gradientCircle == null) {
        break missingId;
      }

      id = R.id.tagTitle;
      final TextView tagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tagTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemChallengeCircleBinding((ConstraintLayout) rootView, challengeIV,
          challengeTitleTV, gradientCircle, tagTitle);
    }
    // id is the ID of the lookup that broke out, e.g. R.id.gradientCircle when that view is the
    // first one absent, and its resource name ends the error message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
