/*
 * Binds the two TextViews and one RecyclerView of the coupon_list_dialog layout to final fields
 * under a FrameLayout root. The inflate overloads inflate the layout and call bind. bind builds
 * the binding only when all three children are found by id; otherwise it throws, naming the first
 * absent id.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

public final class CouponListDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView couponCountTV;

  @NonNull
  public final TextView couponTitle;

  /**
   * Named recyclerView after its id. This class sets no adapter on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; only bind calls it, passing the views in the order it found them.
   */
  private CouponListDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView couponCountTV,
      @NonNull TextView couponTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.couponCountTV = couponCountTV;
    this.couponTitle = couponTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so bind always gets
    // the layout's own root. A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.coupon_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponListDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked in the order couponCountTV, couponTitle, recyclerView. The first missing one
      // leaves id set to its value when the block is left.
      id = R.id.couponCountTV;
      TextView couponCountTV = ViewBindings.findChildViewById(rootView, id);
      if (couponCountTV == null) {
        break missingId;
      }

      id = R.id.couponTitle;
      TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new CouponListDialogBinding((FrameLayout) rootView, couponCountTV, couponTitle,
          recyclerView);
    }
    // Only a break reaches this line. The message is built from the resource name of the id the
    // break left in place.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
