/*
 * Holds references to the views of one deposit or withdrawal row. These are a root
 * ConstraintLayout, a bank ImageView, an AppCompatCheckBox, a plain View with id line, and five
 * TextViews for the bank name, date, payment and cancel texts. inflate creates
 * item_deposit_withdraw, and bind resolves the nine children in a fixed order. The binding is
 * built only when all nine are found; otherwise bind throws NullPointerException with the missing
 * id's resource name.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

public final class ItemDepositWithdrawBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the inflated layout root cast in bind, not one of the looked-up
   * children.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bankIV;

  @NonNull
  public final TextView bankNameTV;

  @NonNull
  public final TextView cancelAccessPaymentTV;

  @NonNull
  public final TextView cancelPaymentTV;

  @NonNull
  public final TextView cancelTV;

  /**
   * Typed as AppCompatCheckBox, so the view with id checkbox must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final TextView dateTV;

  /**
   * Declared as a plain View, so any view type carrying the id line satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView paymentTV;

  private ItemDepositWithdrawBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bankIV,
      @NonNull TextView bankNameTV, @NonNull TextView cancelAccessPaymentTV,
      @NonNull TextView cancelPaymentTV, @NonNull TextView cancelTV,
      @NonNull AppCompatCheckBox checkbox, @NonNull TextView dateTV, @NonNull View line,
      @NonNull TextView paymentTV) {
    this.rootView = rootView;
    this.bankIV = bankIV;
    this.bankNameTV = bankNameTV;
    this.cancelAccessPaymentTV = cancelAccessPaymentTV;
    this.cancelPaymentTV = cancelPaymentTV;
    this.cancelTV = cancelTV;
    this.checkbox = checkbox;
    this.dateTV = dateTV;
    this.line = line;
    this.paymentTV = paymentTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepositWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepositWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the returned view is the item root rather than the parent. The
    // manual addView then attaches it and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_deposit_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepositWithdrawBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup, so the first null result leaves it pointing at that
      // child for the message after the block.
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

      id = R.id.cancelAccessPaymentTV;
      TextView cancelAccessPaymentTV = ViewBindings.findChildViewById(rootView, id);
      if (cancelAccessPaymentTV == null) {
        break missingId;
      }

      id = R.id.cancelPaymentTV;
      TextView cancelPaymentTV = ViewBindings.findChildViewById(rootView, id);
      if (cancelPaymentTV == null) {
        break missingId;
      }

      id = R.id.cancelTV;
      TextView cancelTV = ViewBindings.findChildViewById(rootView, id);
      if (cancelTV == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.dateTV;
      TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.paymentTV;
      TextView paymentTV = ViewBindings.findChildViewById(rootView, id);
      if (paymentTV == null) {
        break missingId;
      }

      // Only reached when all nine lookups succeeded. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ItemDepositWithdrawBinding((ConstraintLayout) rootView, bankIV, bankNameTV,
          cancelAccessPaymentTV, cancelPaymentTV, cancelTV, checkbox, dateTV, line, paymentTV);
    }
    // For instance, a layout without line but with the six views looked up before it reports
    // com.selnolio.parttimestudy:id/line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
