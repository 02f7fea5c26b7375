/*
 * Gives typed access to the views of fragment_deposit_withdraw_complete, including a RecyclerView
 * and a nested LayoutToolbarBinding for the toolbar include. Inflation and binding are split, so a
 * view tree obtained elsewhere can be bound directly with bind, while inflate creates the tree
 * first and then delegates to bind. The holder is immutable and exists only when every required
 * view was found, so callers never need to null-check its fields.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

public final class FragmentDepositWithdrawCompleteBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, not a separate container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final TextView confirmBTN;

  @NonNull
  public final TextView receiptBTN;

  /**
   * Typed as the nested binding, so the toolbar's children are reached through it rather than
   * through this class.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView withdrawMessageTitle;

  @NonNull
  public final RecyclerView withdrawRecyclerView;

  @NonNull
  public final TextView withdrawTitle;

  private FragmentDepositWithdrawCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonLayout, @NonNull TextView confirmBTN,
      @NonNull TextView receiptBTN, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView withdrawMessageTitle, @NonNull RecyclerView withdrawRecyclerView,
      @NonNull TextView withdrawTitle) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.confirmBTN = confirmBTN;
    this.receiptBTN = receiptBTN;
    this.toolbar = toolbar;
    this.withdrawMessageTitle = withdrawMessageTitle;
    this.withdrawRecyclerView = withdrawRecyclerView;
    this.withdrawTitle = withdrawTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositWithdrawCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the result is detached, and the root's layout_
    // parameters are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositWithdrawCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always detached at this point, because attaching through inflate would make it
    // return the parent instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_deposit_withdraw_complete, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositWithdrawCompleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in the order buttonLayout, confirmBTN, receiptBTN, toolbar,
    // withdrawMessageTitle, withdrawRecyclerView, withdrawTitle; the first miss breaks out, so
    // later ids are never checked.
    missingId: {
      id = R.id.buttonLayout;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.confirmBTN;
      TextView confirmBTN = ViewBindings.findChildViewById(rootView, id);
      if (confirmBTN == null) {
        break missingId;
      }

      id = R.id.receiptBTN;
      TextView receiptBTN = ViewBindings.findChildViewById(rootView, id);
      if (receiptBTN == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.withdrawMessageTitle;
      TextView withdrawMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (withdrawMessageTitle == null) {
        break missingId;
      }

      id = R.id.withdrawRecyclerView;
      RecyclerView withdrawRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (withdrawRecyclerView == null) {
        break missingId;
      }

      id = R.id.withdrawTitle;
      TextView withdrawTitle = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTitle == null) {
        break missingId;
      }

      // Only this return leaves the block normally; any break falls through to the exception
      // below.
      return new FragmentDepositWithdrawCompleteBinding((ConstraintLayout) rootView, buttonLayout,
          confirmBTN, receiptBTN, binding_toolbar, withdrawMessageTitle, withdrawRecyclerView,
          withdrawTitle);
    }
    // getResourceName gives the full form, e.g. "com.selnolio.parttimestudy:id/confirmBTN" when
    // confirmBTN is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
