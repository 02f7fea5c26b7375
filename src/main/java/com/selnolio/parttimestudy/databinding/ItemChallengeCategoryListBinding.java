/*
 * Binds a challenge category list item: a ConstraintLayout root holding a check image, a title
 * text and a description text. inflate loads item_challenge_category_list and hands the root to
 * bind. bind finds the three children in order and returns a binding only when all are present,
 * otherwise it throws, naming the first missing ID.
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

public final class ItemChallengeCategoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkIV;

  @NonNull
  public final TextView descriptionTV;

  @NonNull
  public final TextView titleTV;

  /**
   * Private, so bind is the single place instances come from, after every child has been found.
   */
  private ItemChallengeCategoryListBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView checkIV, @NonNull final TextView descriptionTV,
      @NonNull final TextView titleTV) {
    this.rootView = rootView;
    this.checkIV = checkIV;
    this.descriptionTV = descriptionTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeCategoryListBinding inflate(@NonNull final LayoutInflater inflater) {
    // A null parent gives the inflater no container to build layout params from, and the false
    // flag avoids adding the view to a parent that does not exist.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeCategoryListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent, if present, only supplies layout params; attaching happens afterwards so the
    // returned view is the item root.
    final View root = inflater.inflate(R.layout.item_challenge_category_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeCategoryListBinding bind(@NonNull final View rootView) {
    // Breaks out at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.checkIV;
      final ImageView checkIV = ViewBindings.findChildViewById(rootView, id);
      if (checkIV == null) {
        break missingId;
      }

      id = R.id.descriptionTV;
      final TextView descriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      final TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ItemChallengeCategoryListBinding((ConstraintLayout) rootView, checkIV,
          descriptionTV, titleTV);
    }
    // If only titleTV is absent, id is R.id.titleTV here, and its resource name ends the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
