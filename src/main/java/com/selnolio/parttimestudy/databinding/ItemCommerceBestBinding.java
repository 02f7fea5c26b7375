/*
 * Binds item_commerce_best: a ConstraintLayout root with one ImageView and three TextViews.
 * inflate turns the layout into views and passes the root to bind, which checks the four children
 * in order and constructs the binding only when all are present. Otherwise it throws naming the
 * first missing id. getRoot returns the root that bind received.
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

public final class ItemCommerceBestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageIV;

  @NonNull
  public final TextView itemTV;

  @NonNull
  public final TextView newTV;

  @NonNull
  public final TextView numTV;

  /**
   * Private, so bind is the only way to create an instance; argument order matches the lookup
   * order in bind.
   */
  private ItemCommerceBestBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageIV,
      @NonNull TextView itemTV, @NonNull TextView newTV, @NonNull TextView numTV) {
    this.rootView = rootView;
    this.imageIV = imageIV;
    this.itemTV = itemTV;
    this.newTV = newTV;
    this.numTV = numTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommerceBestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommerceBestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here, and addView below must have a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_commerce_best, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommerceBestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.imageIV;
      ImageView imageIV = ViewBindings.findChildViewById(rootView, id);
      if (imageIV == null) {
        break missingId;
      }

      id = R.id.itemTV;
      TextView itemTV = ViewBindings.findChildViewById(rootView, id);
      if (itemTV == null) {
        break missingId;
      }

      id = R.id.newTV;
      TextView newTV = ViewBindings.findChildViewById(rootView, id);
      if (newTV == null) {
        break missingId;
      }

      id = R.id.numTV;
      TextView numTV = ViewBindings.findChildViewById(rootView, id);
      if (numTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout. When newTV and
      // numTV are both absent, only newTV is reported.
      return new ItemCommerceBestBinding((ConstraintLayout) rootView, imageIV, itemTV, newTV, numTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
