/*
 * Binds fragment_coupon_list, rooted in a ConstraintLayout, to an embedded toolbar binding, an
 * EditText, two TextViews, a RecyclerView and an embedded emptyLayout binding. Two of the six
 * required children are included layouts: each is found as a plain View, passed to its own binding
 * class's bind, and the field keeps that binding object. Both inflate overloads end in bind, which
 * stops at the first child it cannot find and throws with that child's resource name.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnolio.parttimestudy.R;

public final class FragmentCouponListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final EditText couponNumET;

  @NonNull
  public final TextView couponNumBTN;

  @NonNull
  public final TextView tvCouponCount;

  @NonNull
  public final RecyclerView couponRecyclerView;

  /**
   * Holds what LayoutEmptyBinding.bind returned for the emptyLayout view rather than the view
   * itself.
   */
  @NonNull
  public final LayoutEmptyBinding emptyLayout;

  /**
   * Private, so the only way to get an instance is through bind, after all six children were
   * found.
   */
  private FragmentCouponListBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutToolbarBinding toolbar, @NonNull EditText couponNumET, @NonNull TextView couponNumBTN, @NonNull TextView tvCouponCount, @NonNull RecyclerView couponRecyclerView, @NonNull LayoutEmptyBinding emptyLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.couponNumET = couponNumET;
    this.couponNumBTN = couponNumBTN;
    this.tvCouponCount = tvCouponCount;
    this.couponRecyclerView = couponRecyclerView;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned and handed to bind;
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_coupon_list, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponListBinding bind(@NonNull View rootView) {
    int id;
    // The toolbar is looked up first, so a layout missing both toolbar and couponNumET reports
    // toolbar.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.couponNumET;
      EditText couponNumET = ViewBindings.findChildViewById(rootView, id);
      if (couponNumET == null) {
        break missingId;
      }

      id = R.id.couponNumBTN;
      TextView couponNumBTN = ViewBindings.findChildViewById(rootView, id);
      if (couponNumBTN == null) {
        break missingId;
      }

      id = R.id.tvCouponCount;
      TextView tvCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCount == null) {
        break missingId;
      }

      id = R.id.couponRecyclerView;
      RecyclerView couponRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (couponRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Bound last, after every other child has been found, so a missing emptyLayout is reported
      // only once the rest are present.
      LayoutEmptyBinding binding_emptyLayout = LayoutEmptyBinding.bind(emptyLayout);

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new FragmentCouponListBinding((ConstraintLayout) rootView, binding_toolbar, couponNumET, couponNumBTN, tvCouponCount, couponRecyclerView, binding_emptyLayout);
    }
    // id holds the first ID that failed, e.g. R.id.tvCouponCount gives a message ending in
    // com.selnolio.parttimestudy:id/tvCouponCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
