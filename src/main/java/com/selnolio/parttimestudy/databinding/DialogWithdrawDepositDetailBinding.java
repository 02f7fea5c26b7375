/*
 * Holds typed references to the FrameLayout root and ten child views of the
 * dialog_withdraw_deposit_detail layout, among them a RecyclerView, two ConstraintLayouts
 * (emptyLayout and listLayout) and several TextViews. The inflate overloads turn the layout into
 * views and hand the root to bind, the only code path that calls the private constructor. bind
 * checks every child in declaration order and throws a NullPointerException naming the first
 * absent id, so all public fields are non-null once a binding exists.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

public final class DialogWithdrawDepositDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView depositTV;

  @NonNull
  public final ImageView emptyIV;

  @NonNull
  public final ConstraintLayout emptyLayout;

  /**
   * Declared as plain View, so any view type carrying this id satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout listLayout;

  @NonNull
  public final TextView messageTV;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView withdrawDepositTotalTV;

  @NonNull
  public final TextView withdrawDepositTotalTitle;

  @NonNull
  public final RecyclerView withdrawRecyclerView;

  /**
   * Parameter order must match the argument order in bind's constructor call; swapping two
   * same-typed parameters such as the two ConstraintLayouts would compile but bind the wrong
   * views.
   */
  private DialogWithdrawDepositDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView depositTV, @NonNull ImageView emptyIV,
      @NonNull ConstraintLayout emptyLayout, @NonNull View line,
      @NonNull ConstraintLayout listLayout, @NonNull TextView messageTV, @NonNull TextView titleTV,
      @NonNull TextView withdrawDepositTotalTV, @NonNull TextView withdrawDepositTotalTitle,
      @NonNull RecyclerView withdrawRecyclerView) {
    this.rootView = rootView;
    this.depositTV = depositTV;
    this.emptyIV = emptyIV;
    this.emptyLayout = emptyLayout;
    this.line = line;
    this.listLayout = listLayout;
    this.messageTV = messageTV;
    this.titleTV = titleTV;
    this.withdrawDepositTotalTV = withdrawDepositTotalTV;
    this.withdrawDepositTotalTitle = withdrawDepositTotalTitle;
    this.withdrawRecyclerView = withdrawRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawDepositDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawDepositDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attachToRoot false keeps the returned view as the layout's
    // own root, which bind needs for its FrameLayout cast.
    View root = inflater.inflate(R.layout.dialog_withdraw_deposit_detail, parent, false);
    // A true flag needs a non-null parent; with the no-parent overload it is always false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawDepositDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step below assigns id before the lookup, so a break leaves id pointing at the missing
    // view for the message after the block.
    missingId:
    {
      id = R.id.depositTV;
      TextView depositTV = ViewBindings.findChildViewById(rootView, id);
      if (depositTV == null) {
        break missingId;
      }

      id = R.id.emptyIV;
      ImageView emptyIV = ViewBindings.findChildViewById(rootView, id);
      if (emptyIV == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.listLayout;
      ConstraintLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.messageTV;
      TextView messageTV = ViewBindings.findChildViewById(rootView, id);
      if (messageTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.withdrawDepositTotalTV;
      TextView withdrawDepositTotalTV = ViewBindings.findChildViewById(rootView, id);
      if (withdrawDepositTotalTV == null) {
        break missingId;
      }

      id = R.id.withdrawDepositTotalTitle;
      TextView withdrawDepositTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (withdrawDepositTotalTitle == null) {
        break missingId;
      }

      id = R.id.withdrawRecyclerView;
      RecyclerView withdrawRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (withdrawRecyclerView == null) {
        break missingId;
      }

      // Only reached after all ten lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new DialogWithdrawDepositDetailBinding((FrameLayout) rootView, depositTV, emptyIV,
          emptyLayout, line, listLayout, messageTV, titleTV, withdrawDepositTotalTV,
          withdrawDepositTotalTitle, withdrawRecyclerView);
    }
    // getResourceName converts the numeric id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
