/*
 * Wraps a row inflated from item_challenge_list_horizontal and exposes its six named child views
 * as non-null fields, so callers do not have to look them up again. Either inflate overload turns
 * the layout into views and hands the root to bind. bind finds every child by id before it calls
 * the private constructor, so an instance exists only when all six views were found. getRoot
 * returns the same root that bind received, ready to place in a list or screen.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.selnolio.parttimestudy.R;

public final class ItemChallengeListHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView cafeThumbnailIV;

  @NonNull
  public final TextView challengeRefundTV;

  @NonNull
  public final TextView challengeTitleTV;

  @NonNull
  public final RecyclerView tagRecyclerView;

  @NonNull
  public final ShapeableImageView thumbnailIV;

  @NonNull
  public final ConstraintLayout thumbnailLayout;

  /**
   * Private, so bind is the only way to build an instance; each view is stored once and never
   * reassigned.
   */
  private ItemChallengeListHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView cafeThumbnailIV, @NonNull TextView challengeRefundTV,
      @NonNull TextView challengeTitleTV, @NonNull RecyclerView tagRecyclerView,
      @NonNull ShapeableImageView thumbnailIV, @NonNull ConstraintLayout thumbnailLayout) {
    this.rootView = rootView;
    this.cafeThumbnailIV = cafeThumbnailIV;
    this.challengeRefundTV = challengeRefundTV;
    this.challengeTitleTV = challengeTitleTV;
    this.tagRecyclerView = tagRecyclerView;
    this.thumbnailIV = thumbnailIV;
    this.thumbnailLayout = thumbnailLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_ attributes have no parent to resolve against; use the
   * three-argument form when the parent is known.
   */
  @NonNull
  public static ItemChallengeListHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeListHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params; attaching is done by
    // hand below, and parent must be non-null when attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.item_challenge_list_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeListHorizontalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.cafeThumbnailIV;
      ShapeableImageView cafeThumbnailIV = ViewBindings.findChildViewById(rootView, id);
      if (cafeThumbnailIV == null) {
        break missingId;
      }

      id = R.id.challengeRefundTV;
      TextView challengeRefundTV = ViewBindings.findChildViewById(rootView, id);
      if (challengeRefundTV == null) {
        break missingId;
      }

      id = R.id.challengeTitleTV;
      TextView challengeTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (challengeTitleTV == null) {
        break missingId;
      }

      id = R.id.tagRecyclerView;
      RecyclerView tagRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagRecyclerView == null) {
        break missingId;
      }

      id = R.id.thumbnailIV;
      ShapeableImageView thumbnailIV = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailIV == null) {
        break missingId;
      }

      id = R.id.thumbnailLayout;
      ConstraintLayout thumbnailLayout = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ItemChallengeListHorizontalBinding((ConstraintLayout) rootView, cafeThumbnailIV,
          challengeRefundTV, challengeTitleTV, tagRecyclerView, thumbnailIV, thumbnailLayout);
    }
    // getResourceName gives package:type/name, so a missing challengeTitleTV is reported as
    // <package>:id/challengeTitleTV. When several views are missing, only the first in lookup
    // order is named: cafeThumbnailIV is reported ahead of thumbnailIV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
