/*
 * Holds typed references to the views of the fragment_deposit_list layout, so callers reach them
 * through fields instead of repeated id lookups. Either inflate overload turns the layout resource
 * into a view tree and passes its root to bind. bind looks up each required id under that root,
 * wraps the two included layouts in their own binding classes, and passes everything to the
 * private constructor. Because bind is the only way to reach the constructor, every public field
 * is non-null once an instance exists. If the layout lacks any required id, bind throws a
 * NullPointerException naming that id instead of returning a partial binding.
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

public final class FragmentDepositListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton allBTN;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final RadioGroup categoryLayout;

  @NonNull
  public final TextView depositTV;

  @NonNull
  public final View divider;

  /**
   * Holds a nested binding, not a View: bind finds the included layout's root by id and wraps it
   * with LayoutEmptyBinding.bind, so that layout's children are reached through this field.
   */
  @NonNull
  public final LayoutEmptyBinding emptyLayout;

  @NonNull
  public final RadioButton endBTN;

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

  @NonNull
  public final LottieAnimationView rewardAdLT;

  @NonNull
  public final ConstraintLayout rewardAdLayout;

  @NonNull
  public final TextView rewardAdTV;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView withdrawBTN;

  /**
   * Private, so bind, which checks every view first, is the only way to create an instance; the
   * arguments are stored unchanged.
   */
  private FragmentDepositListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton allBTN, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout cardLayout, @NonNull RadioGroup categoryLayout,
      @NonNull TextView depositTV, @NonNull View divider, @NonNull LayoutEmptyBinding emptyLayout,
      @NonNull RadioButton endBTN, @NonNull ConstraintLayout headerLayout,
      @NonNull RadioButton inBTN, @NonNull RecyclerView listRecyclerView,
      @NonNull TextView listTitle, @NonNull TextView nicknameTV, @NonNull RadioButton outBTN,
      @NonNull LottieAnimationView rewardAdLT, @NonNull ConstraintLayout rewardAdLayout,
      @NonNull TextView rewardAdTV, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView withdrawBTN) {
    this.rootView = rootView;
    this.allBTN = allBTN;
    this.appBar = appBar;
    this.cardLayout = cardLayout;
    this.categoryLayout = categoryLayout;
    this.depositTV = depositTV;
    this.divider = divider;
    this.emptyLayout = emptyLayout;
    this.endBTN = endBTN;
    this.headerLayout = headerLayout;
    this.inBTN = inBTN;
    this.listRecyclerView = listRecyclerView;
    this.listTitle = listTitle;
    this.nicknameTV = nicknameTV;
    this.outBTN = outBTN;
    this.rewardAdLT = rewardAdLT;
    this.rewardAdLayout = rewardAdLayout;
    this.rewardAdTV = rewardAdTV;
    this.toolbar = toolbar;
    this.withdrawBTN = withdrawBTN;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build LayoutParams suited to
    // that parent while leaving the view detached. The returned view is therefore the layout's own
    // root and not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_deposit_list, parent, false);
    // A true attachToParent needs a non-null parent; with null, the addView call below throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block straight to the error code after it, with
    // id still holding the id that failed; only a run where every lookup succeeds reaches the
    // return inside.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so only one id is ever reported:
      // if both endBTN and withdrawBTN are absent, the exception names endBTN because it is
      // checked first.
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

      id = R.id.depositTV;
      TextView depositTV = ViewBindings.findChildViewById(rootView, id);
      if (depositTV == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The included layout is looked up as a plain View and wrapped only after its null check, so
      // LayoutEmptyBinding.bind always receives a view that was found.
      LayoutEmptyBinding binding_emptyLayout = LayoutEmptyBinding.bind(emptyLayout);

      id = R.id.endBTN;
      RadioButton endBTN = ViewBindings.findChildViewById(rootView, id);
      if (endBTN == null) {
        break missingId;
      }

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

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.withdrawBTN;
      TextView withdrawBTN = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBTN == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout, and it runs only after every
      // lookup has succeeded.
      return new FragmentDepositListBinding((ConstraintLayout) rootView, allBTN, appBar, cardLayout,
          categoryLayout, depositTV, divider, binding_emptyLayout, endBTN, headerLayout, inBTN,
          listRecyclerView, listTitle, nicknameTV, outBTN, rewardAdLT, rewardAdLayout, rewardAdTV,
          binding_toolbar, withdrawBTN);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
