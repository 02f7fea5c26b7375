/*
 * Maps the dialog_withdraw_detail layout onto a FrameLayout root and thirteen child views: twelve
 * TextViews, including confirmBTN, and one plain View called divider. Inflation flows through the
 * inflate overloads into bind, and bind is the only caller of the private constructor. bind
 * fetches each view once, in a fixed order, and stops at the first missing id with a
 * NullPointerException that names it. A returned binding therefore has every field set and never
 * changes them.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

public final class DialogWithdrawDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout; bind casts the root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView accountTV;

  @NonNull
  public final TextView accountTitle;

  @NonNull
  public final TextView bankTV;

  @NonNull
  public final TextView bankTitle;

  @NonNull
  public final TextView confirmBTN;

  /**
   * Typed as View, so the lookup accepts whatever widget carries the divider id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView guideMessage;

  @NonNull
  public final TextView holderTV;

  @NonNull
  public final TextView holderTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView waitingTitle;

  @NonNull
  public final TextView withdrawTV;

  @NonNull
  public final TextView withdrawTitle;

  /**
   * Parameters follow the same order as the lookups in bind; since most are TextViews, a
   * reordering here would still compile while wiring fields to the wrong views.
   */
  private DialogWithdrawDetailBinding(@NonNull FrameLayout rootView, @NonNull TextView accountTV,
      @NonNull TextView accountTitle, @NonNull TextView bankTV, @NonNull TextView bankTitle,
      @NonNull TextView confirmBTN, @NonNull View divider, @NonNull TextView guideMessage,
      @NonNull TextView holderTV, @NonNull TextView holderTitle, @NonNull TextView title,
      @NonNull TextView waitingTitle, @NonNull TextView withdrawTV,
      @NonNull TextView withdrawTitle) {
    this.rootView = rootView;
    this.accountTV = accountTV;
    this.accountTitle = accountTitle;
    this.bankTV = bankTV;
    this.bankTitle = bankTitle;
    this.confirmBTN = confirmBTN;
    this.divider = divider;
    this.guideMessage = guideMessage;
    this.holderTV = holderTV;
    this.holderTitle = holderTitle;
    this.title = title;
    this.waitingTitle = waitingTitle;
    this.withdrawTV = withdrawTV;
    this.withdrawTitle = withdrawTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate hands back the root itself; attachment, if requested,
    // happens by hand below.
    View root = inflater.inflate(R.layout.dialog_withdraw_detail, parent, false);
    // When attachToParent is true, parent must not be null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup; a null result breaks out of this block with id still
    // holding that view's id, and the code after the block reports it.
    missingId:
    {
      id = R.id.accountTV;
      TextView accountTV = ViewBindings.findChildViewById(rootView, id);
      if (accountTV == null) {
        break missingId;
      }

      id = R.id.accountTitle;
      TextView accountTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountTitle == null) {
        break missingId;
      }

      id = R.id.bankTV;
      TextView bankTV = ViewBindings.findChildViewById(rootView, id);
      if (bankTV == null) {
        break missingId;
      }

      id = R.id.bankTitle;
      TextView bankTitle = ViewBindings.findChildViewById(rootView, id);
      if (bankTitle == null) {
        break missingId;
      }

      id = R.id.confirmBTN;
      TextView confirmBTN = ViewBindings.findChildViewById(rootView, id);
      if (confirmBTN == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideMessage;
      TextView guideMessage = ViewBindings.findChildViewById(rootView, id);
      if (guideMessage == null) {
        break missingId;
      }

      id = R.id.holderTV;
      TextView holderTV = ViewBindings.findChildViewById(rootView, id);
      if (holderTV == null) {
        break missingId;
      }

      id = R.id.holderTitle;
      TextView holderTitle = ViewBindings.findChildViewById(rootView, id);
      if (holderTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.waitingTitle;
      TextView waitingTitle = ViewBindings.findChildViewById(rootView, id);
      if (waitingTitle == null) {
        break missingId;
      }

      id = R.id.withdrawTV;
      TextView withdrawTV = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTV == null) {
        break missingId;
      }

      id = R.id.withdrawTitle;
      TextView withdrawTitle = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the cast to FrameLayout throws
      // ClassCastException if the root is any other type.
      return new DialogWithdrawDetailBinding((FrameLayout) rootView, accountTV, accountTitle,
          bankTV, bankTitle, confirmBTN, divider, guideMessage, holderTV, holderTitle, title,
          waitingTitle, withdrawTV, withdrawTitle);
    }
    // Example: if holderTV is absent, the lookups for accountTV through guideMessage pass, id
    // becomes R.id.holderTV, the break lands here, and the message names holderTV's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
