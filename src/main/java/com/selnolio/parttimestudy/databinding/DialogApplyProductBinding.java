/*
 * Connects the dialog_apply_product layout to code by locating its six required children, a
 * ShapeableImageView and five TextViews, and storing them alongside the FrameLayout root. Control
 * runs from either inflate overload into bind, and bind is the sole caller of the private
 * constructor, so a returned object never has a null field. A layout missing any of these ids
 * makes bind throw at once rather than yield a partial binding.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.selnolio.parttimestudy.R;

public final class DialogApplyProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelBTN;

  @NonNull
  public final TextView confirmBTN;

  @NonNull
  public final TextView descriptionTV;

  /**
   * The only field typed from the Material library; the view under productIV must be a
   * ShapeableImageView or a subclass of it, or the lookup fails with a ClassCastException.
   */
  @NonNull
  public final ShapeableImageView productIV;

  @NonNull
  public final TextView productNameTV;

  @NonNull
  public final TextView title;

  private DialogApplyProductBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelBTN,
      @NonNull TextView confirmBTN, @NonNull TextView descriptionTV,
      @NonNull ShapeableImageView productIV, @NonNull TextView productNameTV,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelBTN = cancelBTN;
    this.confirmBTN = confirmBTN;
    this.descriptionTV = descriptionTV;
    this.productIV = productIV;
    this.productNameTV = productNameTV;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplyProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets layout params for that container, but attachToParent is
    // not forwarded: with attaching on, inflate would return parent instead of the layout root, so
    // the view is added by hand afterwards and bind always receives the layout root itself.
    View root = inflater.inflate(R.layout.dialog_apply_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyProductBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by name.
    int id;
    // Each id is stored in id before its lookup, so when a break leaves the block, id names the
    // view that failed; if cancelBTN and title were both absent, cancelBTN would be reported
    // because it is checked first.
    missingId: {
      id = R.id.cancelBTN;
      TextView cancelBTN = ViewBindings.findChildViewById(rootView, id);
      if (cancelBTN == null) {
        break missingId;
      }

      id = R.id.confirmBTN;
      TextView confirmBTN = ViewBindings.findChildViewById(rootView, id);
      if (confirmBTN == null) {
        break missingId;
      }

      id = R.id.descriptionTV;
      TextView descriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTV == null) {
        break missingId;
      }

      id = R.id.productIV;
      ShapeableImageView productIV = ViewBindings.findChildViewById(rootView, id);
      if (productIV == null) {
        break missingId;
      }

      id = R.id.productNameTV;
      TextView productNameTV = ViewBindings.findChildViewById(rootView, id);
      if (productNameTV == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogApplyProductBinding((FrameLayout) rootView, cancelBTN, confirmBTN,
          descriptionTV, productIV, productNameTV, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
