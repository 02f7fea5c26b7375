/*
 * Holds typed references to the views of the fragment_certification_another layout, so callers can
 * reach them without doing their own id lookups. The two inflate methods build the view tree from
 * that layout and pass its root to bind. bind looks up fourteen views by id under that root and
 * stores them, with the root, in final fields. bind can also be called directly on a view tree
 * inflated elsewhere. Lookup stops at the first id that has no matching view, and bind then throws
 * instead of returning a partly filled object.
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

public final class FragmentCertificationAnotherBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a layout whose root is another view type fails
   * with ClassCastException rather than producing an instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once in the constructor. The constructor is called only after
   * every lookup has succeeded, so no field is null on a returned instance.
   */
  @NonNull
  public final TextView allRankViewBTN;

  @NonNull
  public final RecyclerView challengeRankRecyclerView;

  @NonNull
  public final ImageView lineGradient;

  @NonNull
  public final TextView myRankTV;

  @NonNull
  public final TextView myRankTitle;

  @NonNull
  public final ConstraintLayout situationRankLayout;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final ConstraintLayout totalChallengerLayout;

  @NonNull
  public final TextView totalChallengerTV;

  @NonNull
  public final TextView totalChallengerTitle;

  @NonNull
  public final ConstraintLayout totalStudyTimeLayout;

  @NonNull
  public final TextView totalStudyTimeTV;

  @NonNull
  public final TextView totalStudyTimeTitle;

  @NonNull
  public final TextView updateTV;

  /**
   * Private, so bind is the only way to build an instance; it stores the given views in the same
   * order as the fields.
   */
  private FragmentCertificationAnotherBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allRankViewBTN, @NonNull RecyclerView challengeRankRecyclerView,
      @NonNull ImageView lineGradient, @NonNull TextView myRankTV, @NonNull TextView myRankTitle,
      @NonNull ConstraintLayout situationRankLayout, @NonNull TextView titleTV,
      @NonNull ConstraintLayout totalChallengerLayout, @NonNull TextView totalChallengerTV,
      @NonNull TextView totalChallengerTitle, @NonNull ConstraintLayout totalStudyTimeLayout,
      @NonNull TextView totalStudyTimeTV, @NonNull TextView totalStudyTimeTitle,
      @NonNull TextView updateTV) {
    this.rootView = rootView;
    this.allRankViewBTN = allRankViewBTN;
    this.challengeRankRecyclerView = challengeRankRecyclerView;
    this.lineGradient = lineGradient;
    this.myRankTV = myRankTV;
    this.myRankTitle = myRankTitle;
    this.situationRankLayout = situationRankLayout;
    this.titleTV = titleTV;
    this.totalChallengerLayout = totalChallengerLayout;
    this.totalChallengerTV = totalChallengerTV;
    this.totalChallengerTitle = totalChallengerTitle;
    this.totalStudyTimeLayout = totalStudyTimeLayout;
    this.totalStudyTimeTV = totalStudyTimeTV;
    this.totalStudyTimeTitle = totalStudyTimeTitle;
    this.updateTV = updateTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentCertificationAnotherBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout root's layout attributes are not turned into LayoutParams,
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificationAnotherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent only supplies
    // matching LayoutParams, and attaching is done by hand below, so root stays the layout's own
    // root instead of becoming the parent.
    View root = inflater.inflate(R.layout.fragment_certification_another, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from the id lookups in bind passes unchanged to the caller of inflate.
    return bind(root);
  }

  @NonNull
  public static FragmentCertificationAnotherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.allRankViewBTN;
      // Lookups run in a fixed order, and id is reassigned before each one, so at any break it
      // names the view that just failed.
      TextView allRankViewBTN = ViewBindings.findChildViewById(rootView, id);
      if (allRankViewBTN == null) {
        break missingId;
      }

      id = R.id.challengeRankRecyclerView;
      RecyclerView challengeRankRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (challengeRankRecyclerView == null) {
        break missingId;
      }

      id = R.id.lineGradient;
      ImageView lineGradient = ViewBindings.findChildViewById(rootView, id);
      if (lineGradient == null) {
        break missingId;
      }

      id = R.id.myRankTV;
      TextView myRankTV = ViewBindings.findChildViewById(rootView, id);
      if (myRankTV == null) {
        break missingId;
      }

      id = R.id.myRankTitle;
      TextView myRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (myRankTitle == null) {
        break missingId;
      }

      id = R.id.situationRankLayout;
      ConstraintLayout situationRankLayout = ViewBindings.findChildViewById(rootView, id);
      if (situationRankLayout == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.totalChallengerLayout;
      ConstraintLayout totalChallengerLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalChallengerLayout == null) {
        break missingId;
      }

      id = R.id.totalChallengerTV;
      TextView totalChallengerTV = ViewBindings.findChildViewById(rootView, id);
      if (totalChallengerTV == null) {
        break missingId;
      }

      id = R.id.totalChallengerTitle;
      TextView totalChallengerTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalChallengerTitle == null) {
        break missingId;
      }

      id = R.id.totalStudyTimeLayout;
      ConstraintLayout totalStudyTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalStudyTimeLayout == null) {
        break missingId;
      }

      id = R.id.totalStudyTimeTV;
      TextView totalStudyTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (totalStudyTimeTV == null) {
        break missingId;
      }

      id = R.id.totalStudyTimeTitle;
      TextView totalStudyTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalStudyTimeTitle == null) {
        break missingId;
      }

      id = R.id.updateTV;
      TextView updateTV = ViewBindings.findChildViewById(rootView, id);
      if (updateTV == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view. The root is cast after the lookups,
      // so a missing child is reported before a wrong root type would be.
      return new FragmentCertificationAnotherBinding((ConstraintLayout) rootView, allRankViewBTN,
          challengeRankRecyclerView, lineGradient, myRankTV, myRankTitle, situationRankLayout,
          titleTV, totalChallengerLayout, totalChallengerTV, totalChallengerTitle,
          totalStudyTimeLayout, totalStudyTimeTV, totalStudyTimeTitle, updateTV);
    }
    // Worked case: if allRankViewBTN is found but challengeRankRecyclerView is not, id still holds
    // R.id.challengeRankRecyclerView. getResourceName turns it into a name of the form
    // package:id/challengeRankRecyclerView for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException leaves bind and both inflate methods, and its message
    // carries the resource name instead of the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
