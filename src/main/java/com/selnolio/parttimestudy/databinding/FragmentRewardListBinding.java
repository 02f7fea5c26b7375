/*
 * Holds typed references to the views of the fragment_reward_list layout, so callers can use them
 * without repeated lookups. inflate creates the root and passes it to bind, which finds every
 * required view by ID and hands them to the private constructor. Two included layouts are stored
 * as nested bindings: emptyLayout as a LayoutEmptyBinding and toolbar as a LayoutToolbarBinding.
 * If any required view is missing, bind throws an error naming the first missing ID, so a returned
 * instance never has a null field.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.selnolio.parttimestudy.R;

/**
 * All fields are final and assigned once in the constructor, which only bind calls after every
 * lookup has succeeded.
 */
public final class FragmentRewardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three RadioButton fields and the RadioGroup are looked up separately from the root; bind
   * does not check that the buttons sit inside categoryLayout.
   */
  @NonNull
  public final RadioButton allBTN;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final RadioGroup categoryLayout;

  /**
   * Typed as plain View, so no particular view class is needed under this ID.
   */
  @NonNull
  public final View divider;

  /**
   * Holds the nested binding made from the emptyLayout include, not the view found under that ID.
   */
  @NonNull
  public final LayoutEmptyBinding emptyLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final RadioButton inBTN;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final TextView nicknameTV;

  @NonNull
  public final RadioButton outBTN;

  /**
   * Bound from the Lottie library's view type; bind only finds it and does not configure or start
   * any animation.
   */
  @NonNull
  public final LottieAnimationView rewardAdLT;

  @NonNull
  public final ConstraintLayout rewardAdLayout;

  @NonNull
  public final TextView rewardAdTV;

  @NonNull
  public final TextView rewardTV;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView withdrawBTN;

  private FragmentRewardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton allBTN, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout cardLayout, @NonNull RadioGroup categoryLayout,
      @NonNull View divider, @NonNull LayoutEmptyBinding emptyLayout,
      @NonNull ConstraintLayout headerLayout, @NonNull RadioButton inBTN,
      @NonNull RecyclerView listRecyclerView, @NonNull TextView listTitle,
      @NonNull TextView nicknameTV, @NonNull RadioButton outBTN,
      @NonNull LottieAnimationView rewardAdLT, @NonNull ConstraintLayout rewardAdLayout,
      @NonNull TextView rewardAdTV, @NonNull TextView rewardTV, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView withdrawBTN) {
    this.rootView = rootView;
    this.allBTN = allBTN;
    this.appBar = appBar;
    this.cardLayout = cardLayout;
    this.categoryLayout = categoryLayout;
    this.divider = divider;
    this.emptyLayout = emptyLayout;
    this.headerLayout = headerLayout;
    this.inBTN = inBTN;
    this.listRecyclerView = listRecyclerView;
    this.listTitle = listTitle;
    this.nicknameTV = nicknameTV;
    this.outBTN = outBTN;
    this.rewardAdLT = rewardAdLT;
    this.rewardAdLayout = rewardAdLayout;
    this.rewardAdTV = rewardAdTV;
    this.rewardTV = rewardTV;
    this.toolbar = toolbar;
    this.withdrawBTN = withdrawBTN;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with the parent passed only for layout parameters; attaching by hand
    // keeps root as the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_reward_list, parent, false);
    // A true attachToParent needs a non-null parent; a null one throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added, so a failed lookup leaves the inflated root inside
    // the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRewardListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the field names, so when several views are
      // missing, the error names the earliest one in this order.
      id = R.id.allBTN;
      RadioButton allBTN = ViewBindings.findChildViewById(rootView, id);
      if (allBTN == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.categoryLayout;
      RadioGroup categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      // Fetched as a plain View because it is only handed to LayoutEmptyBinding.bind; the field
      // stores the resulting binding.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Runs before the later lookups, so it executes even if a later view such as withdrawBTN is
      // missing.
      LayoutEmptyBinding binding_emptyLayout = LayoutEmptyBinding.bind(emptyLayout);

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.inBTN;
      RadioButton inBTN = ViewBindings.findChildViewById(rootView, id);
      if (inBTN == null) {
        break missingId;
      }

      id = R.id.listRecyclerView;
      RecyclerView listRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }

      id = R.id.listTitle;
      TextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.nicknameTV;
      TextView nicknameTV = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTV == null) {
        break missingId;
      }

      id = R.id.outBTN;
      RadioButton outBTN = ViewBindings.findChildViewById(rootView, id);
      if (outBTN == null) {
        break missingId;
      }

      // Capitals sort before lowercase, so rewardAdLT is checked before rewardAdLayout; if both
      // are missing, the message names rewardAdLT.
      id = R.id.rewardAdLT;
      LottieAnimationView rewardAdLT = ViewBindings.findChildViewById(rootView, id);
      if (rewardAdLT == null) {
        break missingId;
      }

      id = R.id.rewardAdLayout;
      ConstraintLayout rewardAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardAdLayout == null) {
        break missingId;
      }

      id = R.id.rewardAdTV;
      TextView rewardAdTV = ViewBindings.findChildViewById(rootView, id);
      if (rewardAdTV == null) {
        break missingId;
      }

      id = R.id.rewardTV;
      TextView rewardTV = ViewBindings.findChildViewById(rootView, id);
      if (rewardTV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Like emptyLayout, the include is wrapped in its own binding before the last lookup runs.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.withdrawBTN;
      TextView withdrawBTN = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBTN == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, and the nested bindings take the
      // place of the raw include views in the constructor call.
      return new FragmentRewardListBinding((ConstraintLayout) rootView, allBTN, appBar, cardLayout,
          categoryLayout, divider, binding_emptyLayout, headerLayout, inBTN, listRecyclerView,
          listTitle, nicknameTV, outBTN, rewardAdLT, rewardAdLayout, rewardAdTV, rewardTV,
          binding_toolbar, withdrawBTN);
    }
    // Resolves the failed ID to its "package:id/name" form for the message, for example
    // "com.selnolio.parttimestudy:id/withdrawBTN".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
