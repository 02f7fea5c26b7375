/*
 * Wraps an inflated brand item whose ConstraintLayout root holds an image and a name text, and
 * exposes those two children as fields. Both inflate overloads end in bind, and a caller holding
 * an already inflated view can call bind directly. bind looks each child up by ID and builds the
 * object only once every one is found, so each field is non-null for the life of the instance.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.selnolio.parttimestudy.R;

public final class ItemBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView brandIV;

  @NonNull
  public final TextView brandNameTV;

  /**
   * Private, so bind is the only way to get an instance and its non-null checks can't be skipped.
   */
  private ItemBrandBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ShapeableImageView brandIV, @NonNull final TextView brandNameTV) {
    this.rootView = rootView;
    this.brandIV = brandIV;
    this.brandNameTV = brandNameTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Giving the inflater the parent while passing false lets it build layout params from that
    // parent but still return the item root itself; attaching is then done by hand below.
    final View root = inflater.inflate(R.layout.item_brand, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandBinding bind(@NonNull final View rootView) {
    // Breaks out at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.brandIV;
      final ShapeableImageView brandIV = ViewBindings.findChildViewById(rootView, id);
      if (brandIV == null) {
        break missingId;
      }

      id = R.id.brandNameTV;
      final TextView brandNameTV = ViewBindings.findChildViewById(rootView, id);
      if (brandNameTV == null) {
        break missingId;
      }

      return new ItemBrandBinding((ConstraintLayout) rootView, brandIV, brandNameTV);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
