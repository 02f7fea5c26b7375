/*
 * Gives typed access to the views of the item_my_challenge_progress_study layout, so callers use
 * fields instead of repeated id lookups. An instance comes from inflate, which builds the view
 * tree from that layout, or from bind, which takes a tree that is already inflated; both inflate
 * paths end in bind. bind looks up twenty-five child ids one at a time and passes them, with the
 * root cast to ConstraintLayout, to the private constructor. If any id is missing, no object is
 * built and a NullPointerException naming that id is thrown instead.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selnolio.parttimestudy.R;

public final class ItemMyChallengeProgressStudyBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind fills it with the same view it was given, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and is set only by the constructor, from a lookup that bind
   * has already checked for null, so callers can use it without a null check for the life of this
   * object.
   */
  @NonNull
  public final LottieAnimationView analysisLT;

  @NonNull
  public final TextView analysisTV;

  @NonNull
  public final TextView buttonTV;

  @NonNull
  public final ConstraintLayout challengeBTN;

  @NonNull
  public final TextView challengeDateTV;

  @NonNull
  public final TextView challengeTitle;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout informationBoxLayout;

  @NonNull
  public final ConstraintLayout informationLayout;

  @NonNull
  public final ConstraintLayout outlineBTN;

  @NonNull
  public final TextView outlineBTNTV;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView progress100IV;

  @NonNull
  public final ImageView progress90IV;

  @NonNull
  public final TextView progressSecondTV;

  @NonNull
  public final TextView progressTV;

  @NonNull
  public final TextView progressThirdTV;

  @NonNull
  public final TextView realStudyTimeTV;

  @NonNull
  public final TextView realStudyTimeTitle;

  @NonNull
  public final TextView refundTV;

  @NonNull
  public final TextView refundTitle;

  @NonNull
  public final TextView statusTV;

  @NonNull
  public final TextView studyTimeTV;

  @NonNull
  public final TextView studyTimeTitle;

  @NonNull
  public final TextView timerTV;

  /**
   * Private so bind is the only way to build an instance. The argument order must match the call
   * at the end of bind, because many neighbouring parameters are TextView and a swapped pair would
   * still compile.
   */
  private ItemMyChallengeProgressStudyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView analysisLT, @NonNull TextView analysisTV,
      @NonNull TextView buttonTV, @NonNull ConstraintLayout challengeBTN,
      @NonNull TextView challengeDateTV, @NonNull TextView challengeTitle, @NonNull View divider,
      @NonNull ConstraintLayout informationBoxLayout, @NonNull ConstraintLayout informationLayout,
      @NonNull ConstraintLayout outlineBTN, @NonNull TextView outlineBTNTV,
      @NonNull ProgressBar progress, @NonNull ImageView progress100IV,
      @NonNull ImageView progress90IV, @NonNull TextView progressSecondTV,
      @NonNull TextView progressTV, @NonNull TextView progressThirdTV,
      @NonNull TextView realStudyTimeTV, @NonNull TextView realStudyTimeTitle,
      @NonNull TextView refundTV, @NonNull TextView refundTitle, @NonNull TextView statusTV,
      @NonNull TextView studyTimeTV, @NonNull TextView studyTimeTitle, @NonNull TextView timerTV) {
    this.rootView = rootView;
    this.analysisLT = analysisLT;
    this.analysisTV = analysisTV;
    this.buttonTV = buttonTV;
    this.challengeBTN = challengeBTN;
    this.challengeDateTV = challengeDateTV;
    this.challengeTitle = challengeTitle;
    this.divider = divider;
    this.informationBoxLayout = informationBoxLayout;
    this.informationLayout = informationLayout;
    this.outlineBTN = outlineBTN;
    this.outlineBTNTV = outlineBTNTV;
    this.progress = progress;
    this.progress100IV = progress100IV;
    this.progress90IV = progress90IV;
    this.progressSecondTV = progressSecondTV;
    this.progressTV = progressTV;
    this.progressThirdTV = progressThirdTV;
    this.realStudyTimeTV = realStudyTimeTV;
    this.realStudyTimeTitle = realStudyTimeTitle;
    this.refundTV = refundTV;
    this.refundTitle = refundTitle;
    this.statusTV = statusTV;
    this.studyTimeTV = studyTimeTV;
    this.studyTimeTitle = studyTimeTitle;
    this.timerTV = timerTV;
  }

  /**
   * Returns the outermost view of the layout, the one a caller adds to a list or screen; it is the
   * same object that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyChallengeProgressStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree is built detached and the layout_ attributes of its
    // root are not turned into layout params until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyChallengeProgressStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. Passing parent still lets the inflater build
    // layout params for the root from it, and attaching separately keeps the returned view the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_my_challenge_progress_study, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException, so a
    // caller that asks to attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id still throws even though the view is already
    // in parent.
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is a ConstraintLayout. A root of another type throws
   * ClassCastException at the cast in the return statement, but only after all lookups have
   * succeeded.
   */
  @NonNull
  public static ItemMyChallengeProgressStudyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id at exactly the id that failed. The
    // success path returns from inside the block, so the code after it runs only on a failure.
    missingId: {
      id = R.id.analysisLT;
      // findChildViewById searches the views under rootView and returns null when the id is
      // absent. A view of a different type under this id throws ClassCastException on assignment
      // to the typed local.
      LottieAnimationView analysisLT = ViewBindings.findChildViewById(rootView, id);
      if (analysisLT == null) {
        break missingId;
      }

      id = R.id.analysisTV;
      TextView analysisTV = ViewBindings.findChildViewById(rootView, id);
      // The checks run in a fixed order and stop at the first null. For example, if both
      // analysisTV and timerTV are absent, this break fires first, the message names analysisTV,
      // and timerTV is never looked up.
      if (analysisTV == null) {
        break missingId;
      }

      id = R.id.buttonTV;
      TextView buttonTV = ViewBindings.findChildViewById(rootView, id);
      if (buttonTV == null) {
        break missingId;
      }

      id = R.id.challengeBTN;
      ConstraintLayout challengeBTN = ViewBindings.findChildViewById(rootView, id);
      if (challengeBTN == null) {
        break missingId;
      }

      id = R.id.challengeDateTV;
      TextView challengeDateTV = ViewBindings.findChildViewById(rootView, id);
      if (challengeDateTV == null) {
        break missingId;
      }

      id = R.id.challengeTitle;
      TextView challengeTitle = ViewBindings.findChildViewById(rootView, id);
      if (challengeTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.informationBoxLayout;
      ConstraintLayout informationBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (informationBoxLayout == null) {
        break missingId;
      }

      id = R.id.informationLayout;
      ConstraintLayout informationLayout = ViewBindings.findChildViewById(rootView, id);
      if (informationLayout == null) {
        break missingId;
      }

      id = R.id.outlineBTN;
      ConstraintLayout outlineBTN = ViewBindings.findChildViewById(rootView, id);
      if (outlineBTN == null) {
        break missingId;
      }

      id = R.id.outlineBTNTV;
      TextView outlineBTNTV = ViewBindings.findChildViewById(rootView, id);
      if (outlineBTNTV == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress100IV;
      ImageView progress100IV = ViewBindings.findChildViewById(rootView, id);
      if (progress100IV == null) {
        break missingId;
      }

      id = R.id.progress90IV;
      ImageView progress90IV = ViewBindings.findChildViewById(rootView, id);
      if (progress90IV == null) {
        break missingId;
      }

      id = R.id.progressSecondTV;
      TextView progressSecondTV = ViewBindings.findChildViewById(rootView, id);
      if (progressSecondTV == null) {
        break missingId;
      }

      id = R.id.progressTV;
      TextView progressTV = ViewBindings.findChildViewById(rootView, id);
      if (progressTV == null) {
        break missingId;
      }

      id = R.id.progressThirdTV;
      TextView progressThirdTV = ViewBindings.findChildViewById(rootView, id);
      if (progressThirdTV == null) {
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

      id = R.id.refundTV;
      TextView refundTV = ViewBindings.findChildViewById(rootView, id);
      if (refundTV == null) {
        break missingId;
      }

      id = R.id.refundTitle;
      TextView refundTitle = ViewBindings.findChildViewById(rootView, id);
      if (refundTitle == null) {
        break missingId;
      }

      id = R.id.statusTV;
      TextView statusTV = ViewBindings.findChildViewById(rootView, id);
      if (statusTV == null) {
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

      id = R.id.timerTV;
      TextView timerTV = ViewBindings.findChildViewById(rootView, id);
      if (timerTV == null) {
        // This is the last check, so the return below is reached only when all twenty-five lookups
        // found a view.
        break missingId;
      }

      // Passes the arguments in the same order as the lookups and the constructor's parameters.
      return new ItemMyChallengeProgressStudyBinding((ConstraintLayout) rootView, analysisLT,
          analysisTV, buttonTV, challengeBTN, challengeDateTV, challengeTitle, divider,
          informationBoxLayout, informationLayout, outlineBTN, outlineBTNTV, progress,
          progress100IV, progress90IV, progressSecondTV, progressTV, progressThirdTV,
          realStudyTimeTV, realStudyTimeTitle, refundTV, refundTitle, statusTV, studyTimeTV,
          studyTimeTitle, timerTV);
    }
    // getResourceName turns the numeric id into its full resource name. If timerTV is missing, for
    // example, the name ends in id/timerTV, so the message can be read without looking up the
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning, so a caller never gets a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
