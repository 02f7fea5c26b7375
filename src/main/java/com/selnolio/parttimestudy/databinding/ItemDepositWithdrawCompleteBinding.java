/*
 * Holds references to the views of a completed deposit or withdrawal row: a root ConstraintLayout,
 * a bank ImageView, and TextViews for the bank name and payment. inflate creates
 * item_deposit_withdraw_complete and passes its root to bind. bind checks the three children in
 * order and throws NullPointerException naming the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

public final class ItemDepositWithdrawCompleteBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bankIV;

  @NonNull
  public final TextView bankNameTV;

  @NonNull
  public final TextView paymentTV;

  /**
   * Private, so instances come only from bind, with every view already resolved.
   */
  private ItemDepositWithdrawCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bankIV, @NonNull TextView bankNameTV, @NonNull TextView paymentTV) {
    this.rootView = rootView;
    this.bankIV = bankIV;
    this.bankNameTV = bankNameTV;
    this.paymentTV = paymentTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepositWithdrawCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepositWithdrawCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind receives the inflated root rather than the
    // parent. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_deposit_withdraw_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepositWithdrawCompleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With bankIV present but bankNameTV missing, the break leaves id as R.id.bankNameTV, which
      // the message then names.
      id = R.id.bankIV;
      ImageView bankIV = ViewBindings.findChildViewById(rootView, id);
      if (bankIV == null) {
        break missingId;
      }

      id = R.id.bankNameTV;
      TextView bankNameTV = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTV == null) {
        break missingId;
      }

      id = R.id.paymentTV;
      TextView paymentTV = ViewBindings.findChildViewById(rootView, id);
      if (paymentTV == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemDepositWithdrawCompleteBinding((ConstraintLayout) rootView, bankIV, bankNameTV,
          paymentTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
