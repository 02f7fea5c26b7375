/*
 * Binds fragment_deposit_withdraw_list, giving named access to its text views, a RecyclerView and
 * the toolbar include as a LayoutToolbarBinding. inflate produces the view tree and calls bind,
 * which confirms each id beneath the root in a fixed order before calling the private constructor.
 * The first id not found stops binding with a NullPointerException carrying that id's resource
 * name.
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

public final class FragmentDepositWithdrawListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonMessageTV;

  /**
   * Typed as TextView, and bind looks it up as one, so a view of another type under this id would
   * fail with ClassCastException when bind assigns it.
   */
  @NonNull
  public final TextView snackBarLayout;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView withdrawBTN;

  @NonNull
  public final RecyclerView withdrawRecyclerView;

  @NonNull
  public final TextView withdrawTitle;

  private FragmentDepositWithdrawListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonMessageTV, @NonNull TextView snackBarLayout,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView withdrawBTN,
      @NonNull RecyclerView withdrawRecyclerView, @NonNull TextView withdrawTitle) {
    this.rootView = rootView;
    this.buttonMessageTV = buttonMessageTV;
    this.snackBarLayout = snackBarLayout;
    this.toolbar = toolbar;
    this.withdrawBTN = withdrawBTN;
    this.withdrawRecyclerView = withdrawRecyclerView;
    this.withdrawTitle = withdrawTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositWithdrawListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view without a parent, so the caller decides where and how it is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositWithdrawListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for LayoutParams; attachToRoot stays false so the
    // returned view is the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_deposit_withdraw_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositWithdrawListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Example: if snackBarLayout and withdrawBTN are both missing, id holds the snackBarLayout id
    // when the break runs, so only that name appears in the message.
    missingId: {
      id = R.id.buttonMessageTV;
      TextView buttonMessageTV = ViewBindings.findChildViewById(rootView, id);
      if (buttonMessageTV == null) {
        break missingId;
      }

      id = R.id.snackBarLayout;
      TextView snackBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (snackBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives the toolbar view
      // that was found.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.withdrawBTN;
      TextView withdrawBTN = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBTN == null) {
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

      // All six lookups have passed by this point; the root must be a ConstraintLayout for the
      // cast to succeed.
      return new FragmentDepositWithdrawListBinding((ConstraintLayout) rootView, buttonMessageTV,
          snackBarLayout, binding_toolbar, withdrawBTN, withdrawRecyclerView, withdrawTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
