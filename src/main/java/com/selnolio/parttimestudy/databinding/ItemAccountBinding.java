/*
 * Binds a bank-account list item: one image view and two text views under a ConstraintLayout root.
 * Inflation goes through inflate, which calls bind. bind finds the three views in order and
 * throws, naming the id, at the first one that is missing. It returns a fully populated instance
 * only when all three are found.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

/**
 * Constructed only by bind, so all three view fields are guaranteed non-null.
 */
public final class ItemAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named exactly after its view id R.id.BankIV, including the capital letter, unlike the other
   * fields.
   */
  @NonNull
  public final AppCompatImageView BankIV;

  @NonNull
  public final TextView accountNameTV;

  @NonNull
  public final TextView accountNumberTV;

  private ItemAccountBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView BankIV,
      @NonNull TextView accountNameTV, @NonNull TextView accountNumberTV) {
    this.rootView = rootView;
    this.BankIV = BankIV;
    this.accountNameTV = accountNameTV;
    this.accountNumberTV = accountNumberTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item root carries no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below, not by the inflater; a non-null parent only provides layout
    // params here.
    View root = inflater.inflate(R.layout.item_account, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in order: with both text views missing, only accountNameTV is reported.
      id = R.id.BankIV;
      AppCompatImageView BankIV = ViewBindings.findChildViewById(rootView, id);
      if (BankIV == null) {
        break missingId;
      }

      id = R.id.accountNameTV;
      TextView accountNameTV = ViewBindings.findChildViewById(rootView, id);
      if (accountNameTV == null) {
        break missingId;
      }

      id = R.id.accountNumberTV;
      TextView accountNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberTV == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemAccountBinding((ConstraintLayout) rootView, BankIV, accountNameTV,
          accountNumberTV);
    }
    // id holds the first missing view's id, which is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
