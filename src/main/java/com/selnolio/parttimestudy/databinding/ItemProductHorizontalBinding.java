/*
 * Gives typed access to the six views of the item_product_horizontal layout. inflate creates the
 * tree and hands it to bind. bind resolves each id and builds the object only when every view is
 * found; otherwise it throws a NullPointerException naming the first missing id.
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

public final class ItemProductHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brandNameTV;

  @NonNull
  public final TextView dateFinishTV;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ShapeableImageView productIV;

  @NonNull
  public final TextView productNameTV;

  /**
   * Only bind calls this, after checking each argument for null. The three TextView parameters
   * must stay in the same order as bind's call.
   */
  private ItemProductHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brandNameTV, @NonNull TextView dateFinishTV, @NonNull TextView dateTV,
      @NonNull ConstraintLayout infoLayout, @NonNull ShapeableImageView productIV,
      @NonNull TextView productNameTV) {
    this.rootView = rootView;
    this.brandNameTV = brandNameTV;
    this.dateFinishTV = dateFinishTV;
    this.dateTV = dateTV;
    this.infoLayout = infoLayout;
    this.productIV = productIV;
    this.productNameTV = productNameTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the layout root comes back. A non-null parent only
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_product_horizontal, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductHorizontalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id holds the id being tried, so a break leaves it at the missing view; success returns from
    // inside the block and skips the throw.
    missingId: {
      id = R.id.brandNameTV;
      TextView brandNameTV = ViewBindings.findChildViewById(rootView, id);
      if (brandNameTV == null) {
        break missingId;
      }

      id = R.id.dateFinishTV;
      // The first missing view in this order is the one reported. With dateFinishTV and
      // productNameTV both gone, the message names dateFinishTV.
      TextView dateFinishTV = ViewBindings.findChildViewById(rootView, id);
      if (dateFinishTV == null) {
        break missingId;
      }

      id = R.id.dateTV;
      TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.productIV;
      // The result is assigned to ShapeableImageView, so a plain ImageView under this id throws
      // ClassCastException.
      ShapeableImageView productIV = ViewBindings.findChildViewById(rootView, id);
      if (productIV == null) {
        break missingId;
      }

      id = R.id.productNameTV;
      TextView productNameTV = ViewBindings.findChildViewById(rootView, id);
      if (productNameTV == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemProductHorizontalBinding((ConstraintLayout) rootView, brandNameTV,
          dateFinishTV, dateTV, infoLayout, productIV, productNameTV);
    }
    // Turns the numeric id into a name ending in id/ plus the view's id name, so the message can
    // be read as it stands.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
