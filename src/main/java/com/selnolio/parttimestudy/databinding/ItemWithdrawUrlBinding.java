/*
 * Binds the item_withdraw_url layout, a ConstraintLayout root with two required TextViews,
 * amountTV and titleTV. Both inflate paths end in bind, which searches for amountTV first and
 * titleTV second, and returns a binding only when both are present.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnolio.parttimestudy.R;

public final class ItemWithdrawUrlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTV;

  @NonNull
  public final TextView titleTV;

  private ItemWithdrawUrlBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountTV, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.amountTV = amountTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument overload arrives here with a null parent and false, so the root is
    // inflated without parent layout parameters and left unattached.
    View root = inflater.inflate(R.layout.item_withdraw_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawUrlBinding bind(@NonNull View rootView) {
    int id;
    // If amountTV is missing, the block is left at once and the error names amountTV even when
    // titleTV is missing too, because only the first failure is reported.
    missingId: {
      id = R.id.amountTV;
      TextView amountTV = ViewBindings.findChildViewById(rootView, id);
      if (amountTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ItemWithdrawUrlBinding((ConstraintLayout) rootView, amountTV, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
