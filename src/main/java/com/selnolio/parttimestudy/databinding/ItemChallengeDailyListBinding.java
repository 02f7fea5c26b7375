/*
 * Binds the item_challenge_daily_list layout to twelve typed fields: a Lottie view, an ImageView,
 * a nested ConstraintLayout and nine text views, with its ConstraintLayout root. inflate builds
 * the tree and passes it to bind, which checks each child by ID in declaration order. The first
 * absent child stops the lookup, and its resource name goes into a NullPointerException. A
 * successful bind hands all twelve views to the private constructor, so a returned binding has no
 * null field.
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
import com.selnolio.parttimestudy.R;

/**
 * Can only be built through bind, either directly on an existing view or through inflate.
 */
public final class ItemChallengeDailyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView analysisLT;

  @NonNull
  public final TextView analysisTV;

  /**
   * informationBoxLayout is a nested container looked up like the leaf views, so removing it from
   * the layout makes bind throw.
   */
  @NonNull
  public final ConstraintLayout informationBoxLayout;

  @NonNull
  public final TextView progressStatusTV;

  @NonNull
  public final TextView realStudyTimeTV;

  @NonNull
  public final TextView realStudyTimeTitle;

  @NonNull
  public final TextView recordStudyTimeTV;

  @NonNull
  public final TextView recordStudyTimeTitle;

  @NonNull
  public final TextView studyTimeTV;

  @NonNull
  public final TextView studyTimeTitle;

  @NonNull
  public final TextView totalChallengerTV;

  @NonNull
  public final ImageView wakeupStatusIV;

  /**
   * Parameter order must match the call in bind. Eight parameters share the TextView type, so a
   * mismatch would compile but bind the wrong views.
   */
  private ItemChallengeDailyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView analysisLT, @NonNull TextView analysisTV,
      @NonNull ConstraintLayout informationBoxLayout, @NonNull TextView progressStatusTV,
      @NonNull TextView realStudyTimeTV, @NonNull TextView realStudyTimeTitle,
      @NonNull TextView recordStudyTimeTV, @NonNull TextView recordStudyTimeTitle,
      @NonNull TextView studyTimeTV, @NonNull TextView studyTimeTitle,
      @NonNull TextView totalChallengerTV, @NonNull ImageView wakeupStatusIV) {
    this.rootView = rootView;
    this.analysisLT = analysisLT;
    this.analysisTV = analysisTV;
    this.informationBoxLayout = informationBoxLayout;
    this.progressStatusTV = progressStatusTV;
    this.realStudyTimeTV = realStudyTimeTV;
    this.realStudyTimeTitle = realStudyTimeTitle;
    this.recordStudyTimeTV = recordStudyTimeTV;
    this.recordStudyTimeTitle = recordStudyTimeTitle;
    this.studyTimeTV = studyTimeTV;
    this.studyTimeTitle = studyTimeTitle;
    this.totalChallengerTV = totalChallengerTV;
    this.wakeupStatusIV = wakeupStatusIV;
  }

  /**
   * Returns the ConstraintLayout root instead of a plain View, so callers can use it without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeDailyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeDailyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of inflate, so the layout's own root always reaches bind; addView
    // below then does the attaching. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_challenge_daily_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeDailyListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The IDs are checked in the order the fields are declared, so the earliest missing one in
      // that order is the one reported.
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

      id = R.id.informationBoxLayout;
      ConstraintLayout informationBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (informationBoxLayout == null) {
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

      id = R.id.studyTimeTV;
      TextView studyTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (studyTimeTV == null) {
        break missingId;
      }

      id = R.id.studyTimeTitle;
      TextView studyTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (studyTimeTitle == null) {
        break missingId;
      }

      id = R.id.totalChallengerTV;
      TextView totalChallengerTV = ViewBindings.findChildViewById(rootView, id);
      if (totalChallengerTV == null) {
        break missingId;
      }

      id = R.id.wakeupStatusIV;
      ImageView wakeupStatusIV = ViewBindings.findChildViewById(rootView, id);
      if (wakeupStatusIV == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException after every
      // child lookup has passed.
      return new ItemChallengeDailyListBinding((ConstraintLayout) rootView, analysisLT, analysisTV,
          informationBoxLayout, progressStatusTV, realStudyTimeTV, realStudyTimeTitle,
          recordStudyTimeTV, recordStudyTimeTitle, studyTimeTV, studyTimeTitle, totalChallengerTV,
          wakeupStatusIV);
    }
    // id still holds the failing ID. For example, if only wakeupStatusIV is absent, all eleven
    // earlier lookups pass and the message names wakeupStatusIV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
