/*
 * Binds the layout_empty_intent layout: an image, two message texts and a TextView used as a
 * button, all under a ConstraintLayout root. inflate hands its view to bind, which checks all four
 * children in a fixed order. bind builds the binding through the private constructor only when
 * every check passes; otherwise it throws a NullPointerException with the first missing id.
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

public final class LayoutEmptyIntentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyIV;

  /**
   * Declared as a TextView, so click and text handling go through TextView methods; no listener is
   * set in this class.
   */
  @NonNull
  public final TextView intentBTN;

  @NonNull
  public final TextView messageTV;

  @NonNull
  public final TextView subMessageTV;

  private LayoutEmptyIntentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView emptyIV,
      @NonNull TextView intentBTN, @NonNull TextView messageTV, @NonNull TextView subMessageTV) {
    this.rootView = rootView;
    this.emptyIV = emptyIV;
    this.intentBTN = intentBTN;
    this.messageTV = messageTV;
    this.subMessageTV = subMessageTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyIntentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyIntentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation, and attaching is done separately
    // below. attachToParent true with a null parent would call addView on null.
    View root = inflater.inflate(R.layout.layout_empty_intent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyIntentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.emptyIV;
      ImageView emptyIV = ViewBindings.findChildViewById(rootView, id);
      if (emptyIV == null) {
        break missingId;
      }

      id = R.id.intentBTN;
      // The lookup order is emptyIV, intentBTN, messageTV, subMessageTV. With intentBTN and
      // messageTV both missing, only intentBTN is reported.
      TextView intentBTN = ViewBindings.findChildViewById(rootView, id);
      if (intentBTN == null) {
        break missingId;
      }

      id = R.id.messageTV;
      TextView messageTV = ViewBindings.findChildViewById(rootView, id);
      if (messageTV == null) {
        break missingId;
      }

      id = R.id.subMessageTV;
      TextView subMessageTV = ViewBindings.findChildViewById(rootView, id);
      if (subMessageTV == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new LayoutEmptyIntentBinding((ConstraintLayout) rootView, emptyIV, intentBTN,
          messageTV, subMessageTV);
    }
    // The message carries the full resource name, e.g.
    // "com.selnolio.parttimestudy:id/subMessageTV", not the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
