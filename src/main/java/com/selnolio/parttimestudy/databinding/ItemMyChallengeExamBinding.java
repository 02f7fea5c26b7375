/*
 * Holds every child view of the item_my_challenge_exam layout that bind requires, twenty-three in
 * all, under a ConstraintLayout root, so code that fills a challenge card reads fields instead of
 * searching the tree. inflate builds the tree, using parent only for layout parameters, adds it to
 * parent if asked, and passes it to bind. bind finds the children one by one in a fixed order,
 * sharing a single id variable. The first lookup that returns null ends the block, and the id left
 * in that variable is reported in the thrown NullPointerException.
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

import com.selnolio.parttimestudy.R;

public final class ItemMyChallengeExamBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once in the constructor, so a binding keeps pointing at the
   * views of the tree it was made from; using another tree needs a new bind call.
   */
  @NonNull
  public final TextView buttonTV;

  /**
   * challengeBTN, informationBoxLayout, informationLayout and outlineBTN are typed as
   * ConstraintLayout, so the layout must declare each of those ids on a ConstraintLayout or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout challengeBTN;

  @NonNull
  public final TextView challengeDateTV;

  @NonNull
  public final TextView challengeTitle;

  /**
   * Typed as plain View, so the divider id may sit on any view class without breaking bind.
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

  /**
   * The only ProgressBar in the holder; its id must be on a ProgressBar or a subclass.
   */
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
   * Private, with parameters in the same order bind passes them; adding a view means updating the
   * field, this signature, the lookup and the constructor call together.
   */
  private ItemMyChallengeExamBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyChallengeExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyChallengeExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so inflate returns the item's own root rather than parent,
    // which bind needs in order to find the children.
    View root = inflater.inflate(R.layout.item_my_challenge_exam, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyChallengeExamBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups follow field order from buttonTV to timerTV; because id is overwritten before each
      // one, a layout missing both progressTV and refundTV reports only progressTV.
      id = R.id.buttonTV;
      TextView buttonTV = ViewBindings.findChildViewById(rootView, id);
      if (buttonTV == null) {
        break missingId;
      }

      id = R.id.challengeBTN;
      // findChildViewById is generic, so the assignment casts to the declared type; a view of
      // another class under this id throws ClassCastException instead of taking the missing-view
      // path.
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
      // timerTV is the last lookup; a miss here still breaks to the shared error path, with id set
      // to R.id.timerTV.
      TextView timerTV = ViewBindings.findChildViewById(rootView, id);
      if (timerTV == null) {
        break missingId;
      }

      // All twenty-three lookups have succeeded by this point; the root cast is the one remaining
      // requirement on the layout.
      return new ItemMyChallengeExamBinding((ConstraintLayout) rootView, buttonTV, challengeBTN,
          challengeDateTV, challengeTitle, divider, informationBoxLayout, informationLayout,
          outlineBTN, outlineBTNTV, progress, progress100IV, progress90IV, progressSecondTV,
          progressTV, progressThirdTV, realStudyTimeTV, realStudyTimeTitle, refundTV, refundTitle,
          statusTV, studyTimeTV, studyTimeTitle, timerTV);
    }
    // id holds the first id whose lookup returned null; getResourceName renders it as the
    // package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
