/*
 * Binds the fragment_customer_service layout, rooted in a LinearLayout, to a RecyclerView, a
 * TextView and an embedded toolbar binding. Both inflate overloads end in bind, which checks the
 * three children in order and throws with the resource name of the first one that is missing.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnolio.parttimestudy.R;

public final class FragmentCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name keeps the ID's spelling exactly, leading capitals included.
   */
  @NonNull
  public final RecyclerView QnARecyclerView;

  @NonNull
  public final TextView customerTV;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private FragmentCustomerServiceBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView QnARecyclerView, @NonNull TextView customerTV, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.QnARecyclerView = QnARecyclerView;
    this.customerTV = customerTV;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned for bind; parent, if given, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_customer_service, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerServiceBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id still holding the ID that failed.
    missingId: {
      id = R.id.QnARecyclerView;
      RecyclerView QnARecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (QnARecyclerView == null) {
        break missingId;
      }

      id = R.id.customerTV;
      TextView customerTV = ViewBindings.findChildViewById(rootView, id);
      if (customerTV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped by LayoutToolbarBinding.bind, and the field stores that
      // result.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Throws ClassCastException if the layout's top element is not a LinearLayout.
      return new FragmentCustomerServiceBinding((LinearLayout) rootView, QnARecyclerView, customerTV, binding_toolbar);
    }
    // For a missing customerTV, the message ends in com.selnolio.parttimestudy:id/customerTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
