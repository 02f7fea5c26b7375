/*
 * Holds typed references to the views of the study cafe detail layout, so callers use fields
 * instead of repeated id lookups. Callers get an instance from either inflate overload, which
 * inflates the layout and passes its root to bind, or from bind directly when the view tree
 * already exists. bind looks up each required child by id in a fixed order, wraps the toolbar
 * child in its own nested binding, and only then calls the private constructor, so every field of
 * a built instance is set. A missing child ends binding with a NullPointerException that names the
 * absent id.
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

/**
 * All fields are final and set once in the constructor, so the references never change after bind
 * returns, and the instance holds nothing beyond them.
 */
public final class FragmentStudyCafeDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it receives to
   * ConstraintLayout, so a layout root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applyBTN;

  @NonNull
  public final TextView averageGoalTimeCount;

  @NonNull
  public final TextView averageGoalTimeTV;

  @NonNull
  public final ConstraintLayout averageLayout;

  @NonNull
  public final TextView challengeNameTV;

  /**
   * Only the RecyclerView itself is bound; this class attaches no adapter, so the caller supplies
   * one before any rows appear.
   */
  @NonNull
  public final RecyclerView challengeRankRecyclerView;

  @NonNull
  public final TextView challengeSharedTV;

  @NonNull
  public final TextView challengerAccumulationCount;

  @NonNull
  public final TextView challengerAccumulationTV;

  @NonNull
  public final ConstraintLayout descriptionLayout;

  @NonNull
  public final TextView descriptionTV;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView explanationIV;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ImageView introExplanationIV;

  @NonNull
  public final ImageView introIV;

  @NonNull
  public final ImageView lineGradient;

  @NonNull
  public final ImageView locationButtonIV;

  @NonNull
  public final TextView locationButtonTV;

  @NonNull
  public final ConstraintLayout locationSearchBTN;

  @NonNull
  public final TextView rankTitleTV;

  @NonNull
  public final TextView refundTV;

  @NonNull
  public final TextView reviewDescriptionTV;

  @NonNull
  public final ConstraintLayout reviewLayout;

  /**
   * Like the rank list, this RecyclerView gets no adapter here; filling it is left to the caller.
   */
  @NonNull
  public final RecyclerView reviewRecyclerView;

  @NonNull
  public final TextView reviewTitleTV;

  @NonNull
  public final TextView selectorBTN;

  @NonNull
  public final ConstraintLayout situationLayout;

  @NonNull
  public final ConstraintLayout studyLayout;

  @NonNull
  public final ImageView thumbnailIV;

  @NonNull
  public final TextView titleTV;

  /**
   * Holds a LayoutToolbarBinding built by bind from the toolbar child view, not the view itself.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final ConstraintLayout totalLayout;

  @NonNull
  public final TextView totalNumTV;

  @NonNull
  public final TextView totalNumTitle;

  @NonNull
  public final TextView updateTV;

  private FragmentStudyCafeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applyBTN, @NonNull TextView averageGoalTimeCount,
      @NonNull TextView averageGoalTimeTV, @NonNull ConstraintLayout averageLayout,
      @NonNull TextView challengeNameTV, @NonNull RecyclerView challengeRankRecyclerView,
      @NonNull TextView challengeSharedTV, @NonNull TextView challengerAccumulationCount,
      @NonNull TextView challengerAccumulationTV, @NonNull ConstraintLayout descriptionLayout,
      @NonNull TextView descriptionTV, @NonNull View divider, @NonNull ImageView explanationIV,
      @NonNull ConstraintLayout infoLayout, @NonNull ImageView introExplanationIV,
      @NonNull ImageView introIV, @NonNull ImageView lineGradient,
      @NonNull ImageView locationButtonIV, @NonNull TextView locationButtonTV,
      @NonNull ConstraintLayout locationSearchBTN, @NonNull TextView rankTitleTV,
      @NonNull TextView refundTV, @NonNull TextView reviewDescriptionTV,
      @NonNull ConstraintLayout reviewLayout, @NonNull RecyclerView reviewRecyclerView,
      @NonNull TextView reviewTitleTV, @NonNull TextView selectorBTN,
      @NonNull ConstraintLayout situationLayout, @NonNull ConstraintLayout studyLayout,
      @NonNull ImageView thumbnailIV, @NonNull TextView titleTV, @NonNull LayoutToolbarBinding toolbar,
      @NonNull ConstraintLayout totalLayout, @NonNull TextView totalNumTV,
      @NonNull TextView totalNumTitle, @NonNull TextView updateTV) {
    this.rootView = rootView;
    this.applyBTN = applyBTN;
    this.averageGoalTimeCount = averageGoalTimeCount;
    this.averageGoalTimeTV = averageGoalTimeTV;
    this.averageLayout = averageLayout;
    this.challengeNameTV = challengeNameTV;
    this.challengeRankRecyclerView = challengeRankRecyclerView;
    this.challengeSharedTV = challengeSharedTV;
    this.challengerAccumulationCount = challengerAccumulationCount;
    this.challengerAccumulationTV = challengerAccumulationTV;
    this.descriptionLayout = descriptionLayout;
    this.descriptionTV = descriptionTV;
    this.divider = divider;
    this.explanationIV = explanationIV;
    this.infoLayout = infoLayout;
    this.introExplanationIV = introExplanationIV;
    this.introIV = introIV;
    this.lineGradient = lineGradient;
    this.locationButtonIV = locationButtonIV;
    this.locationButtonTV = locationButtonTV;
    this.locationSearchBTN = locationSearchBTN;
    this.rankTitleTV = rankTitleTV;
    this.refundTV = refundTV;
    this.reviewDescriptionTV = reviewDescriptionTV;
    this.reviewLayout = reviewLayout;
    this.reviewRecyclerView = reviewRecyclerView;
    this.reviewTitleTV = reviewTitleTV;
    this.selectorBTN = selectorBTN;
    this.situationLayout = situationLayout;
    this.studyLayout = studyLayout;
    this.thumbnailIV = thumbnailIV;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
    this.totalLayout = totalLayout;
    this.totalNumTV = totalNumTV;
    this.totalNumTitle = totalNumTitle;
    this.updateTV = updateTV;
  }

  /**
   * Returns the same object on every call: the view that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is inflated without layout
   * parameters derived from a parent and is left detached for the caller to place.
   */
  @NonNull
  public static FragmentStudyCafeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets layout parameters from it, but always passes false to
   * the inflater and attaches with addView itself; an inflater asked to attach returns parent
   * instead of the layout root, and bind needs the layout root. parent must be non-null when
   * attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static FragmentStudyCafeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_study_cafe_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if bind throws, root has already been added to parent.
    return bind(root);
  }

  /**
   * Resolves each required child in declaration order, keeping the id just tried in id. For
   * example, if applyBTN resolves but averageGoalTimeCount does not, the break leaves id equal to
   * R.id.averageGoalTimeCount and no later view is searched.
   */
  @NonNull
  public static FragmentStudyCafeDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the single exit for every failure: a full pass returns from inside it,
    // so leaving the block can only mean some lookup returned null.
    missingId: {
      id = R.id.applyBTN;
      // findChildViewById searches beneath rootView and returns null instead of throwing when no
      // view has the id; the result type comes from the variable, so a view of the wrong class
      // under this id fails with ClassCastException, not null.
      TextView applyBTN = ViewBindings.findChildViewById(rootView, id);
      if (applyBTN == null) {
        break missingId;
      }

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

      id = R.id.challengeNameTV;
      TextView challengeNameTV = ViewBindings.findChildViewById(rootView, id);
      if (challengeNameTV == null) {
        break missingId;
      }

      id = R.id.challengeRankRecyclerView;
      RecyclerView challengeRankRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (challengeRankRecyclerView == null) {
        break missingId;
      }

      id = R.id.challengeSharedTV;
      TextView challengeSharedTV = ViewBindings.findChildViewById(rootView, id);
      if (challengeSharedTV == null) {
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

      id = R.id.descriptionLayout;
      ConstraintLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.descriptionTV;
      TextView descriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTV == null) {
        break missingId;
      }

      id = R.id.divider;
      // Requested as a plain View, so a widget of any class with this id satisfies the lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.explanationIV;
      ImageView explanationIV = ViewBindings.findChildViewById(rootView, id);
      if (explanationIV == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.introExplanationIV;
      ImageView introExplanationIV = ViewBindings.findChildViewById(rootView, id);
      if (introExplanationIV == null) {
        break missingId;
      }

      id = R.id.introIV;
      ImageView introIV = ViewBindings.findChildViewById(rootView, id);
      if (introIV == null) {
        break missingId;
      }

      id = R.id.lineGradient;
      ImageView lineGradient = ViewBindings.findChildViewById(rootView, id);
      if (lineGradient == null) {
        break missingId;
      }

      id = R.id.locationButtonIV;
      ImageView locationButtonIV = ViewBindings.findChildViewById(rootView, id);
      if (locationButtonIV == null) {
        break missingId;
      }

      id = R.id.locationButtonTV;
      TextView locationButtonTV = ViewBindings.findChildViewById(rootView, id);
      if (locationButtonTV == null) {
        break missingId;
      }

      id = R.id.locationSearchBTN;
      ConstraintLayout locationSearchBTN = ViewBindings.findChildViewById(rootView, id);
      if (locationSearchBTN == null) {
        break missingId;
      }

      id = R.id.rankTitleTV;
      TextView rankTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (rankTitleTV == null) {
        break missingId;
      }

      id = R.id.refundTV;
      TextView refundTV = ViewBindings.findChildViewById(rootView, id);
      if (refundTV == null) {
        break missingId;
      }

      id = R.id.reviewDescriptionTV;
      TextView reviewDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (reviewDescriptionTV == null) {
        break missingId;
      }

      id = R.id.reviewLayout;
      ConstraintLayout reviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewLayout == null) {
        break missingId;
      }

      id = R.id.reviewRecyclerView;
      RecyclerView reviewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reviewRecyclerView == null) {
        break missingId;
      }

      id = R.id.reviewTitleTV;
      TextView reviewTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (reviewTitleTV == null) {
        break missingId;
      }

      id = R.id.selectorBTN;
      TextView selectorBTN = ViewBindings.findChildViewById(rootView, id);
      if (selectorBTN == null) {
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

      id = R.id.thumbnailIV;
      ImageView thumbnailIV = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailIV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because only its binding, built in the next step, is stored.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built before the remaining lookups, so whatever LayoutToolbarBinding.bind does happens
      // even when a later id such as totalLayout turns out to be missing.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.totalLayout;
      ConstraintLayout totalLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalLayout == null) {
        break missingId;
      }

      id = R.id.totalNumTV;
      TextView totalNumTV = ViewBindings.findChildViewById(rootView, id);
      if (totalNumTV == null) {
        break missingId;
      }

      id = R.id.totalNumTitle;
      TextView totalNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalNumTitle == null) {
        break missingId;
      }

      id = R.id.updateTV;
      TextView updateTV = ViewBindings.findChildViewById(rootView, id);
      if (updateTV == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast matches the private rootView field type
      // and throws ClassCastException if the layout root is some other class.
      return new FragmentStudyCafeDetailBinding((ConstraintLayout) rootView, applyBTN,
          averageGoalTimeCount, averageGoalTimeTV, averageLayout, challengeNameTV,
          challengeRankRecyclerView, challengeSharedTV, challengerAccumulationCount,
          challengerAccumulationTV, descriptionLayout, descriptionTV, divider, explanationIV,
          infoLayout, introExplanationIV, introIV, lineGradient, locationButtonIV, locationButtonTV,
          locationSearchBTN, rankTitleTV, refundTV, reviewDescriptionTV, reviewLayout,
          reviewRecyclerView, reviewTitleTV, selectorBTN, situationLayout, studyLayout,
          thumbnailIV, titleTV, binding_toolbar, totalLayout, totalNumTV, totalNumTitle, updateTV);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, ending
    // in id/updateTV when updateTV is the missing view, so the message is readable; it runs only
    // on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so the @NonNull contract of bind and both inflate
    // overloads holds; a caller that can tolerate a missing view has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
