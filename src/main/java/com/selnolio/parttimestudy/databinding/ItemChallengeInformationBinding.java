/*
 * Gives typed access to the ImageView and TextView of the item_challenge_information layout, along
 * with its ConstraintLayout root. Both inflate overloads route through bind, which checks checkIV
 * and then reviewTV by ID. It returns the binding only when both exist, and otherwise throws,
 * naming the first absent one.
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

public final class ItemChallengeInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkIV;

  @NonNull
  public final TextView reviewTV;

  /**
   * Private, so each instance passes bind's checks and holds two non-null views.
   */
  private ItemChallengeInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkIV, @NonNull TextView reviewTV) {
    this.rootView = rootView;
    this.checkIV = checkIV;
    this.reviewTV = reviewTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by inflate, so bind always receives the
    // layout root. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_challenge_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeInformationBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.checkIV;
      ImageView checkIV = ViewBindings.findChildViewById(rootView, id);
      if (checkIV == null) {
        break missingId;
      }

      id = R.id.reviewTV;
      TextView reviewTV = ViewBindings.findChildViewById(rootView, id);
      if (reviewTV == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemChallengeInformationBinding((ConstraintLayout) rootView, checkIV, reviewTV);
    }
    // If both views are missing, only checkIV is named, because the lookup stops at the first
    // failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
