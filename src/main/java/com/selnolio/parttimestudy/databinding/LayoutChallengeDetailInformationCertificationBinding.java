/*
 * Binds the layout_challenge_detail_information_certification layout to eight required children
 * plus its ConstraintLayout root: a nested ConstraintLayout, four TextViews, two ImageViews and a
 * RecyclerView. Callers get an instance from inflate, which inflates the resource and calls bind,
 * or call bind directly on an existing view tree. bind checks every child before the constructor
 * runs, so an instance only exists with all nine references present. After that, the fields are
 * read directly and never reassigned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

public final class LayoutChallengeDetailInformationCertificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout challengeDangerLayout;

  @NonNull
  public final TextView dangerTV1;

  @NonNull
  public final TextView dangerTV2;

  @NonNull
  public final TextView descriptionTV;

  @NonNull
  public final ImageView guideIV;

  @NonNull
  public final RecyclerView informationRecyclerView;

  @NonNull
  public final ImageView titleIV;

  @NonNull
  public final TextView titleTV;

  private LayoutChallengeDetailInformationCertificationBinding(
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout challengeDangerLayout,
      @NonNull TextView dangerTV1, @NonNull TextView dangerTV2, @NonNull TextView descriptionTV,
      @NonNull ImageView guideIV, @NonNull RecyclerView informationRecyclerView,
      @NonNull ImageView titleIV, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.challengeDangerLayout = challengeDangerLayout;
    this.dangerTV1 = dangerTV1;
    this.dangerTV2 = dangerTV2;
    this.descriptionTV = descriptionTV;
    this.guideIV = guideIV;
    this.informationRecyclerView = informationRecyclerView;
    this.titleIV = titleIV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChallengeDetailInformationCertificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate: no parent, no attaching, and no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChallengeDetailInformationCertificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, although a given parent still shapes the
    // layout params. Attaching is left to addView, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_challenge_detail_information_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChallengeDetailInformationCertificationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Children are checked in the order below and the first absent one ends the search. If
    // dangerTV2 is missing, id holds R.id.dangerTV2 at the break, and the exception names only
    // that id, even when descriptionTV and later ones are missing too.
    missingId: {
      id = R.id.challengeDangerLayout;
      ConstraintLayout challengeDangerLayout = ViewBindings.findChildViewById(rootView, id);
      if (challengeDangerLayout == null) {
        break missingId;
      }

      id = R.id.dangerTV1;
      TextView dangerTV1 = ViewBindings.findChildViewById(rootView, id);
      if (dangerTV1 == null) {
        break missingId;
      }

      id = R.id.dangerTV2;
      TextView dangerTV2 = ViewBindings.findChildViewById(rootView, id);
      if (dangerTV2 == null) {
        break missingId;
      }

      id = R.id.descriptionTV;
      TextView descriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTV == null) {
        break missingId;
      }

      id = R.id.guideIV;
      ImageView guideIV = ViewBindings.findChildViewById(rootView, id);
      if (guideIV == null) {
        break missingId;
      }

      id = R.id.informationRecyclerView;
      RecyclerView informationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (informationRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleIV;
      ImageView titleIV = ViewBindings.findChildViewById(rootView, id);
      if (titleIV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // All eight lookups succeeded at this point, so the constructor receives no null arguments.
      return new LayoutChallengeDetailInformationCertificationBinding((ConstraintLayout) rootView,
          challengeDangerLayout, dangerTV1, dangerTV2, descriptionTV, guideIV,
          informationRecyclerView, titleIV, titleTV);
    }
    // Turns the numeric id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
