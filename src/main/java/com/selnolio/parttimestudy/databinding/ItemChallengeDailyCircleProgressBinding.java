/*
 * Gives typed access to seventeen child views of the item_challenge_daily_circle_progress layout,
 * plus its ConstraintLayout root. The children are twelve text views, a Lottie animation view, a
 * CircularProgressBar, an ImageView and two nested ConstraintLayouts. Control runs from either
 * inflate overload into bind, which resolves every child by ID in a fixed order. Only then does it
 * call the private constructor, so an instance never holds a null view. The public final fields
 * let callers read and update the views directly once bound; the root is reached through getRoot.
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

import com.airbnb.lottie.LottieAnimationView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.selnolio.parttimestudy.R;

/**
 * Instances can only come from bind, since the constructor is private; inflate reaches it through
 * bind as well.
 */
public final class ItemChallengeDailyCircleProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView analysisLT;

  @NonNull
  public final TextView analysisTV;

  @NonNull
  public final TextView challengeDateTV;

  @NonNull
  public final CircularProgressBar circleProgressBar;

  @NonNull
  public final TextView goalTimeTV;

  /**
   * progressInformationLayout and progressLayout are containers found by ID just like the leaf
   * views, so each must exist under the root or bind throws.
   */
  @NonNull
  public final ConstraintLayout progressInformationLayout;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final TextView progressStatusTV;

  @NonNull
  public final TextView realStudyTimeTV;

  @NonNull
  public final TextView realStudyTimeTitle;

  @NonNull
  public final TextView recordCountTV;

  @NonNull
  public final TextView recordCountTitle;

  @NonNull
  public final TextView recordStudyTimeTV;

  @NonNull
  public final TextView recordStudyTimeTitle;

  @NonNull
  public final ImageView screenShareBTN;

  @NonNull
  public final TextView studyPercentTV;

  @NonNull
  public final TextView studyTimeTV;

  /**
   * Stores the views exactly as bind resolved them. The argument order must match the call in
   * bind: most parameters share the TextView type, so swapping two of them would still compile but
   * bind the wrong views.
   */
  private ItemChallengeDailyCircleProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView analysisLT, @NonNull TextView analysisTV,
      @NonNull TextView challengeDateTV, @NonNull CircularProgressBar circleProgressBar,
      @NonNull TextView goalTimeTV, @NonNull ConstraintLayout progressInformationLayout,
      @NonNull ConstraintLayout progressLayout, @NonNull TextView progressStatusTV,
      @NonNull TextView realStudyTimeTV, @NonNull TextView realStudyTimeTitle,
      @NonNull TextView recordCountTV, @NonNull TextView recordCountTitle,
      @NonNull TextView recordStudyTimeTV, @NonNull TextView recordStudyTimeTitle,
      @NonNull ImageView screenShareBTN, @NonNull TextView studyPercentTV,
      @NonNull TextView studyTimeTV) {
    this.rootView = rootView;
    this.analysisLT = analysisLT;
    this.analysisTV = analysisTV;
    this.challengeDateTV = challengeDateTV;
    this.circleProgressBar = circleProgressBar;
    this.goalTimeTV = goalTimeTV;
    this.progressInformationLayout = progressInformationLayout;
    this.progressLayout = progressLayout;
    this.progressStatusTV = progressStatusTV;
    this.realStudyTimeTV = realStudyTimeTV;
    this.realStudyTimeTitle = realStudyTimeTitle;
    this.recordCountTV = recordCountTV;
    this.recordCountTitle = recordCountTitle;
    this.recordStudyTimeTV = recordStudyTimeTV;
    this.recordStudyTimeTitle = recordStudyTimeTitle;
    this.screenShareBTN = screenShareBTN;
    this.studyPercentTV = studyPercentTV;
    this.studyTimeTV = studyTimeTV;
  }

  /**
   * Returns the root as a ConstraintLayout, narrowing the View type declared by ViewBinding, so
   * callers get layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeDailyCircleProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeDailyCircleProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout's own root. Adding the
    // root to a parent here would return the parent from inflate instead. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_challenge_daily_circle_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeDailyCircleProgressBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookup order decides which ID is reported when several are missing: analysisLT is
      // checked first and studyTimeTV last. With both missing, the message names analysisLT.
      id = R.id.analysisLT;
      LottieAnimationView analysisLT = ViewBindings.findChildViewById(rootView, id);
      if (analysisLT == null) {
        break missingId;
      }

      id = R.id.analysisTV;
      TextView analysisTV = ViewBindings.findChildViewById(rootView, id);
      if (analysisTV == null) {
        break missingId;
      }

      id = R.id.challengeDateTV;
      TextView challengeDateTV = ViewBindings.findChildViewById(rootView, id);
      if (challengeDateTV == null) {
        break missingId;
      }

      id = R.id.circleProgressBar;
      // The view's type comes from the assignment target. A view with this ID that is not a
      // CircularProgressBar throws ClassCastException here rather than giving null.
      CircularProgressBar circleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = R.id.goalTimeTV;
      TextView goalTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (goalTimeTV == null) {
        break missingId;
      }

      id = R.id.progressInformationLayout;
      ConstraintLayout progressInformationLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressInformationLayout == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progressStatusTV;
      TextView progressStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (progressStatusTV == null) {
        break missingId;
      }

      id = R.id.realStudyTimeTV;
      TextView realStudyTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (realStudyTimeTV == null) {
        break missingId;
      }

      id = R.id.realStudyTimeTitle;
      TextView realStudyTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (realStudyTimeTitle == null) {
        break missingId;
      }

      id = R.id.recordCountTV;
      TextView recordCountTV = ViewBindings.findChildViewById(rootView, id);
      if (recordCountTV == null) {
        break missingId;
      }

      id = R.id.recordCountTitle;
      TextView recordCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (recordCountTitle == null) {
        break missingId;
      }

      id = R.id.recordStudyTimeTV;
      TextView recordStudyTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (recordStudyTimeTV == null) {
        break missingId;
      }

      id = R.id.recordStudyTimeTitle;
      TextView recordStudyTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (recordStudyTimeTitle == null) {
        break missingId;
      }

      id = R.id.screenShareBTN;
      ImageView screenShareBTN = ViewBindings.findChildViewById(rootView, id);
      if (screenShareBTN == null) {
        break missingId;
      }

      id = R.id.studyPercentTV;
      TextView studyPercentTV = ViewBindings.findChildViewById(rootView, id);
      if (studyPercentTV == null) {
        break missingId;
      }

      id = R.id.studyTimeTV;
      TextView studyTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (studyTimeTV == null) {
        break missingId;
      }

      // The cast assumes the root view is a ConstraintLayout. Any other root type throws
      // ClassCastException, and only after all seventeen children were found.
      return new ItemChallengeDailyCircleProgressBinding((ConstraintLayout) rootView, analysisLT,
          analysisTV, challengeDateTV, circleProgressBar, goalTimeTV, progressInformationLayout,
          progressLayout, progressStatusTV, realStudyTimeTV, realStudyTimeTitle, recordCountTV,
          recordCountTitle, recordStudyTimeTV, recordStudyTimeTitle, screenShareBTN, studyPercentTV,
          studyTimeTV);
    }
    // id holds the last ID tried. For example, if every view up to recordCountTitle is found and
    // recordStudyTimeTV is not, the message names recordStudyTimeTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
