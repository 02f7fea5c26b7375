/*
 * Binds the layout_challenge_category_all layout: a title TextView, a Lottie animation view, eight
 * more TextViews and an ImageView, all under a ConstraintLayout root. Both inflate overloads
 * create the view tree and pass its root to bind. bind searches the eleven IDs in a fixed order,
 * stops at the first absent one and throws a NullPointerException naming it. When every view is
 * found, bind calls the private constructor, which stores them in final fields that callers read
 * directly; the object holds no other state.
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

public final class LayoutChallengeCategoryAllBinding implements ViewBinding {
  /**
   * The root handed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryTitleTV;

  /**
   * A LottieAnimationView, not a plain ImageView, so animation calls can be made on it directly.
   */
  @NonNull
  public final LottieAnimationView challengeBestIV;

  @NonNull
  public final TextView challengeBestTV;

  @NonNull
  public final TextView challengeFreeTV;

  @NonNull
  public final TextView challengeMorningTV;

  @NonNull
  public final TextView challengeOneDayTV;

  @NonNull
  public final TextView challengeSelectTV;

  @NonNull
  public final TextView challengeStudyCafeTV;

  @NonNull
  public final TextView challengeThreeDayTV;

  @NonNull
  public final TextView challengeWeeklyTV;

  @NonNull
  public final ImageView newBatIV;

  /**
   * Private, so bind is where instances come from; it passes the root and the eleven checked views
   * in field order.
   */
  private LayoutChallengeCategoryAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryTitleTV, @NonNull LottieAnimationView challengeBestIV,
      @NonNull TextView challengeBestTV, @NonNull TextView challengeFreeTV,
      @NonNull TextView challengeMorningTV, @NonNull TextView challengeOneDayTV,
      @NonNull TextView challengeSelectTV, @NonNull TextView challengeStudyCafeTV,
      @NonNull TextView challengeThreeDayTV, @NonNull TextView challengeWeeklyTV,
      @NonNull ImageView newBatIV) {
    this.rootView = rootView;
    this.categoryTitleTV = categoryTitleTV;
    this.challengeBestIV = challengeBestIV;
    this.challengeBestTV = challengeBestTV;
    this.challengeFreeTV = challengeFreeTV;
    this.challengeMorningTV = challengeMorningTV;
    this.challengeOneDayTV = challengeOneDayTV;
    this.challengeSelectTV = challengeSelectTV;
    this.challengeStudyCafeTV = challengeStudyCafeTV;
    this.challengeThreeDayTV = challengeThreeDayTV;
    this.challengeWeeklyTV = challengeWeeklyTV;
    this.newBatIV = newBatIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChallengeCategoryAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no parent afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChallengeCategoryAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false in this call, the parent only guides the root's layout params; the
    // following addView attaches it when requested and needs a non-null parent then.
    View root = inflater.inflate(R.layout.layout_challenge_category_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChallengeCategoryAllBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Each check is a plain null test over the eleven IDs below, in order. If challengeFreeTV and
    // newBatIV are both missing, the error names challengeFreeTV, because the break happens on the
    // fourth lookup.
    missingId: {
      id = R.id.categoryTitleTV;
      TextView categoryTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleTV == null) {
        break missingId;
      }

      id = R.id.challengeBestIV;
      LottieAnimationView challengeBestIV = ViewBindings.findChildViewById(rootView, id);
      if (challengeBestIV == null) {
        break missingId;
      }

      id = R.id.challengeBestTV;
      TextView challengeBestTV = ViewBindings.findChildViewById(rootView, id);
      if (challengeBestTV == null) {
        break missingId;
      }

      id = R.id.challengeFreeTV;
      TextView challengeFreeTV = ViewBindings.findChildViewById(rootView, id);
      if (challengeFreeTV == null) {
        break missingId;
      }

      id = R.id.challengeMorningTV;
      TextView challengeMorningTV = ViewBindings.findChildViewById(rootView, id);
      if (challengeMorningTV == null) {
        break missingId;
      }

      id = R.id.challengeOneDayTV;
      TextView challengeOneDayTV = ViewBindings.findChildViewById(rootView, id);
      if (challengeOneDayTV == null) {
        break missingId;
      }

      id = R.id.challengeSelectTV;
      TextView challengeSelectTV = ViewBindings.findChildViewById(rootView, id);
      if (challengeSelectTV == null) {
        break missingId;
      }

      id = R.id.challengeStudyCafeTV;
      TextView challengeStudyCafeTV = ViewBindings.findChildViewById(rootView, id);
      if (challengeStudyCafeTV == null) {
        break missingId;
      }

      id = R.id.challengeThreeDayTV;
      TextView challengeThreeDayTV = ViewBindings.findChildViewById(rootView, id);
      if (challengeThreeDayTV == null) {
        break missingId;
      }

      id = R.id.challengeWeeklyTV;
      TextView challengeWeeklyTV = ViewBindings.findChildViewById(rootView, id);
      if (challengeWeeklyTV == null) {
        break missingId;
      }

      id = R.id.newBatIV;
      ImageView newBatIV = ViewBindings.findChildViewById(rootView, id);
      if (newBatIV == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return views; the cast requires the layout root to
      // be a ConstraintLayout.
      return new LayoutChallengeCategoryAllBinding((ConstraintLayout) rootView, categoryTitleTV,
          challengeBestIV, challengeBestTV, challengeFreeTV, challengeMorningTV, challengeOneDayTV,
          challengeSelectTV, challengeStudyCafeTV, challengeThreeDayTV, challengeWeeklyTV,
          newBatIV);
    }
    // id holds the failed lookup, for example "com.selnolio.parttimestudy:id/newBatIV" when only
    // the last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch this exception get no partial binding, since the constructor is never
    // called on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
