/*
 * Binds the views of the layout_challenge_detail_situation layout to final fields, so callers
 * reach them without their own findViewById calls. inflate builds the view tree, optionally adds
 * it to a parent, and hands the root to bind. bind looks up each of the 31 required child ids in a
 * fixed order and then either builds an instance through the private constructor or throws a
 * NullPointerException naming the first id it could not find. An instance therefore exists only
 * when every field holds a view. The fields are references to views inside that same tree, so
 * changing a field's view changes what is on screen.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

public final class LayoutChallengeDetailSituationBinding implements ViewBinding {
  /**
   * The top view of the bound tree, the same object passed to bind, reached from outside only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView averageGoalTimeCount;

  @NonNull
  public final TextView averageGoalTimeTV;

  @NonNull
  public final ConstraintLayout averageLayout;

  /**
   * Only located here: nothing in this class sets an adapter or layout manager, so the list shows
   * no rows until the caller supplies them.
   */
  @NonNull
  public final RecyclerView challengeRankRecyclerView;

  @NonNull
  public final TextView challengerAccumulationCount;

  @NonNull
  public final TextView challengerAccumulationTV;

  @NonNull
  public final ConstraintLayout informationLayout;

  @NonNull
  public final ImageView lineGradient1;

  @NonNull
  public final ImageView lineGradient2;

  /**
   * progress1 to progress4 are four separate fields with no array or shared handling in this
   * class, so code that updates them must address each one by name.
   */
  @NonNull
  public final ProgressBar progress1;

  @NonNull
  public final ProgressBar progress2;

  @NonNull
  public final ProgressBar progress3;

  @NonNull
  public final ProgressBar progress4;

  @NonNull
  public final ImageView rankBlindStudyIV;

  @NonNull
  public final ImageView rankBlindWakeUpIV;

  @NonNull
  public final TextView rankTitleTV;

  @NonNull
  public final ConstraintLayout situationLayout;

  @NonNull
  public final ConstraintLayout studyLayout;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final ConstraintLayout totalLayout;

  @NonNull
  public final TextView updateTV;

  @NonNull
  public final ConstraintLayout wakeupLayout;

  @NonNull
  public final TextView wakeupTitleTV;

  /**
   * Each field name matches the id bind looks it up with, here R.id.wkaeupPercentTV1, and the set
   * runs from 1 to 4 like the progress bars.
   */
  @NonNull
  public final TextView wkaeupPercentTV1;

  @NonNull
  public final TextView wkaeupPercentTV2;

  @NonNull
  public final TextView wkaeupPercentTV3;

  @NonNull
  public final TextView wkaeupPercentTV4;

  /**
   * The four time views are looked up after the four percent views, so if wkaeupPercentTV2 and
   * wkaeupTimeTV1 are both missing, the error names wkaeupPercentTV2.
   */
  @NonNull
  public final TextView wkaeupTimeTV1;

  @NonNull
  public final TextView wkaeupTimeTV2;

  @NonNull
  public final TextView wkaeupTimeTV3;

  @NonNull
  public final TextView wkaeupTimeTV4;

  /**
   * Private, so bind is the only way to get an instance and every argument has already been
   * checked for null there. It only stores the references and does no lookups of its own.
   */
  private LayoutChallengeDetailSituationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView averageGoalTimeCount, @NonNull TextView averageGoalTimeTV,
      @NonNull ConstraintLayout averageLayout, @NonNull RecyclerView challengeRankRecyclerView,
      @NonNull TextView challengerAccumulationCount, @NonNull TextView challengerAccumulationTV,
      @NonNull ConstraintLayout informationLayout, @NonNull ImageView lineGradient1,
      @NonNull ImageView lineGradient2, @NonNull ProgressBar progress1,
      @NonNull ProgressBar progress2, @NonNull ProgressBar progress3,
      @NonNull ProgressBar progress4, @NonNull ImageView rankBlindStudyIV,
      @NonNull ImageView rankBlindWakeUpIV, @NonNull TextView rankTitleTV,
      @NonNull ConstraintLayout situationLayout, @NonNull ConstraintLayout studyLayout,
      @NonNull TextView titleTV, @NonNull ConstraintLayout totalLayout, @NonNull TextView updateTV,
      @NonNull ConstraintLayout wakeupLayout, @NonNull TextView wakeupTitleTV,
      @NonNull TextView wkaeupPercentTV1, @NonNull TextView wkaeupPercentTV2,
      @NonNull TextView wkaeupPercentTV3, @NonNull TextView wkaeupPercentTV4,
      @NonNull TextView wkaeupTimeTV1, @NonNull TextView wkaeupTimeTV2,
      @NonNull TextView wkaeupTimeTV3, @NonNull TextView wkaeupTimeTV4) {
    this.rootView = rootView;
    this.averageGoalTimeCount = averageGoalTimeCount;
    this.averageGoalTimeTV = averageGoalTimeTV;
    this.averageLayout = averageLayout;
    this.challengeRankRecyclerView = challengeRankRecyclerView;
    this.challengerAccumulationCount = challengerAccumulationCount;
    this.challengerAccumulationTV = challengerAccumulationTV;
    this.informationLayout = informationLayout;
    this.lineGradient1 = lineGradient1;
    this.lineGradient2 = lineGradient2;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.progress4 = progress4;
    this.rankBlindStudyIV = rankBlindStudyIV;
    this.rankBlindWakeUpIV = rankBlindWakeUpIV;
    this.rankTitleTV = rankTitleTV;
    this.situationLayout = situationLayout;
    this.studyLayout = studyLayout;
    this.titleTV = titleTV;
    this.totalLayout = totalLayout;
    this.updateTV = updateTV;
    this.wakeupLayout = wakeupLayout;
    this.wakeupTitleTV = wakeupTitleTV;
    this.wkaeupPercentTV1 = wkaeupPercentTV1;
    this.wkaeupPercentTV2 = wkaeupPercentTV2;
    this.wkaeupPercentTV3 = wkaeupPercentTV3;
    this.wkaeupPercentTV4 = wkaeupPercentTV4;
    this.wkaeupTimeTV1 = wkaeupTimeTV1;
    this.wkaeupTimeTV2 = wkaeupTimeTV2;
    this.wkaeupTimeTV3 = wkaeupTimeTV3;
    this.wkaeupTimeTV4 = wkaeupTimeTV4;
  }

  /**
   * Typed as ConstraintLayout rather than the plain View of the interface, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have nothing to resolve against, and
   * the caller supplies layout parameters when it adds the view.
   */
  @NonNull
  public static LayoutChallengeDetailSituationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static LayoutChallengeDetailSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from the
    // parent while still returning the layout's own top view, which bind needs as its root, rather
    // than the parent.
    View root = inflater.inflate(R.layout.layout_challenge_detail_situation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the view is attached, so a missing child makes this throw with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree that is already inflated, not only one from inflate above. It searches
   * rootView's children for each id and inflates nothing.
   */
  @NonNull
  public static LayoutChallengeDetailSituationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so that, when a lookup returns null and breaks out of
      // the block, id still holds that view's id for the message below.
      id = R.id.averageGoalTimeCount;
      TextView averageGoalTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (averageGoalTimeCount == null) {
        break missingId;
      }

      id = R.id.averageGoalTimeTV;
      TextView averageGoalTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (averageGoalTimeTV == null) {
        break missingId;
      }

      id = R.id.averageLayout;
      ConstraintLayout averageLayout = ViewBindings.findChildViewById(rootView, id);
      if (averageLayout == null) {
        break missingId;
      }

      id = R.id.challengeRankRecyclerView;
      RecyclerView challengeRankRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (challengeRankRecyclerView == null) {
        break missingId;
      }

      id = R.id.challengerAccumulationCount;
      TextView challengerAccumulationCount = ViewBindings.findChildViewById(rootView, id);
      if (challengerAccumulationCount == null) {
        break missingId;
      }

      id = R.id.challengerAccumulationTV;
      TextView challengerAccumulationTV = ViewBindings.findChildViewById(rootView, id);
      if (challengerAccumulationTV == null) {
        break missingId;
      }

      id = R.id.informationLayout;
      ConstraintLayout informationLayout = ViewBindings.findChildViewById(rootView, id);
      if (informationLayout == null) {
        break missingId;
      }

      id = R.id.lineGradient1;
      ImageView lineGradient1 = ViewBindings.findChildViewById(rootView, id);
      if (lineGradient1 == null) {
        break missingId;
      }

      id = R.id.lineGradient2;
      ImageView lineGradient2 = ViewBindings.findChildViewById(rootView, id);
      if (lineGradient2 == null) {
        break missingId;
      }

      id = R.id.progress1;
      ProgressBar progress1 = ViewBindings.findChildViewById(rootView, id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.progress2;
      ProgressBar progress2 = ViewBindings.findChildViewById(rootView, id);
      if (progress2 == null) {
        break missingId;
      }

      id = R.id.progress3;
      ProgressBar progress3 = ViewBindings.findChildViewById(rootView, id);
      if (progress3 == null) {
        break missingId;
      }

      id = R.id.progress4;
      ProgressBar progress4 = ViewBindings.findChildViewById(rootView, id);
      if (progress4 == null) {
        break missingId;
      }

      id = R.id.rankBlindStudyIV;
      ImageView rankBlindStudyIV = ViewBindings.findChildViewById(rootView, id);
      if (rankBlindStudyIV == null) {
        break missingId;
      }

      id = R.id.rankBlindWakeUpIV;
      ImageView rankBlindWakeUpIV = ViewBindings.findChildViewById(rootView, id);
      if (rankBlindWakeUpIV == null) {
        break missingId;
      }

      id = R.id.rankTitleTV;
      TextView rankTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (rankTitleTV == null) {
        break missingId;
      }

      id = R.id.situationLayout;
      ConstraintLayout situationLayout = ViewBindings.findChildViewById(rootView, id);
      if (situationLayout == null) {
        break missingId;
      }

      id = R.id.studyLayout;
      ConstraintLayout studyLayout = ViewBindings.findChildViewById(rootView, id);
      if (studyLayout == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.totalLayout;
      ConstraintLayout totalLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalLayout == null) {
        break missingId;
      }

      id = R.id.updateTV;
      TextView updateTV = ViewBindings.findChildViewById(rootView, id);
      if (updateTV == null) {
        break missingId;
      }

      id = R.id.wakeupLayout;
      ConstraintLayout wakeupLayout = ViewBindings.findChildViewById(rootView, id);
      if (wakeupLayout == null) {
        break missingId;
      }

      id = R.id.wakeupTitleTV;
      TextView wakeupTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (wakeupTitleTV == null) {
        break missingId;
      }

      id = R.id.wkaeupPercentTV1;
      TextView wkaeupPercentTV1 = ViewBindings.findChildViewById(rootView, id);
      if (wkaeupPercentTV1 == null) {
        break missingId;
      }

      id = R.id.wkaeupPercentTV2;
      TextView wkaeupPercentTV2 = ViewBindings.findChildViewById(rootView, id);
      if (wkaeupPercentTV2 == null) {
        break missingId;
      }

      id = R.id.wkaeupPercentTV3;
      TextView wkaeupPercentTV3 = ViewBindings.findChildViewById(rootView, id);
      if (wkaeupPercentTV3 == null) {
        break missingId;
      }

      id = R.id.wkaeupPercentTV4;
      TextView wkaeupPercentTV4 = ViewBindings.findChildViewById(rootView, id);
      if (wkaeupPercentTV4 == null) {
        break missingId;
      }

      id = R.id.wkaeupTimeTV1;
      TextView wkaeupTimeTV1 = ViewBindings.findChildViewById(rootView, id);
      if (wkaeupTimeTV1 == null) {
        break missingId;
      }

      id = R.id.wkaeupTimeTV2;
      TextView wkaeupTimeTV2 = ViewBindings.findChildViewById(rootView, id);
      if (wkaeupTimeTV2 == null) {
        break missingId;
      }

      id = R.id.wkaeupTimeTV3;
      TextView wkaeupTimeTV3 = ViewBindings.findChildViewById(rootView, id);
      if (wkaeupTimeTV3 == null) {
        break missingId;
      }

      // This is the last of the 31 lookups. The order of the checks decides which id gets
      // reported: if updateTV and wakeupLayout are both missing, the break happens at updateTV and
      // wakeupLayout is never looked up.
      id = R.id.wkaeupTimeTV4;
      TextView wkaeupTimeTV4 = ViewBindings.findChildViewById(rootView, id);
      if (wkaeupTimeTV4 == null) {
        break missingId;
      }

      // Reached only when all 31 lookups found a view. The cast assumes the layout's root is a
      // ConstraintLayout; a root of any other class fails here with a ClassCastException.
      return new LayoutChallengeDetailSituationBinding((ConstraintLayout) rootView,
          averageGoalTimeCount, averageGoalTimeTV, averageLayout, challengeRankRecyclerView,
          challengerAccumulationCount, challengerAccumulationTV, informationLayout, lineGradient1,
          lineGradient2, progress1, progress2, progress3, progress4, rankBlindStudyIV,
          rankBlindWakeUpIV, rankTitleTV, situationLayout, studyLayout, titleTV, totalLayout,
          updateTV, wakeupLayout, wakeupTitleTV, wkaeupPercentTV1, wkaeupPercentTV2,
          wkaeupPercentTV3, wkaeupPercentTV4, wkaeupTimeTV1, wkaeupTimeTV2, wkaeupTimeTV3,
          wkaeupTimeTV4);
    }
    // Only reached through a break. id holds the resource id of the first view not found, and
    // getResourceName gives its full name, e.g. "com.selnolio.parttimestudy:id/updateTV".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never holds a binding with an empty field.
    // Only one id is reported, even if several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
