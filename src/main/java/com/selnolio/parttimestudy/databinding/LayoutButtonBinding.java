/*
 * Binds the layout_button layout: an ImageView, a MaterialButton and a TextView under a
 * ConstraintLayout root. inflate creates the tree and calls bind, which searches for the three IDs
 * in turn. bind builds the object only when all three are present; otherwise it throws a
 * NullPointerException carrying the resource name of the first missing ID.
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

import com.google.android.material.button.MaterialButton;
import com.selnolio.parttimestudy.R;

public final class LayoutButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonIV;

  /**
   * A MaterialButton found under R.id.buttonLayout, not a layout container.
   */
  @NonNull
  public final MaterialButton buttonLayout;

  @NonNull
  public final TextView buttonTV;

  /**
   * Called only from bind, with views already checked for null.
   */
  private LayoutButtonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView buttonIV,
      @NonNull MaterialButton buttonLayout, @NonNull TextView buttonTV) {
    this.rootView = rootView;
    this.buttonIV = buttonIV;
    this.buttonLayout = buttonLayout;
    this.buttonTV = buttonTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below instead of by the inflater; with attachToParent true, a null parent
    // throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.layout_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // The order is buttonIV, buttonLayout, buttonTV; with buttonLayout and buttonTV both missing,
    // buttonLayout is the one named.
    missingId: {
      id = R.id.buttonIV;
      ImageView buttonIV = ViewBindings.findChildViewById(rootView, id);
      if (buttonIV == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      MaterialButton buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.buttonTV;
      TextView buttonTV = ViewBindings.findChildViewById(rootView, id);
      if (buttonTV == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutButtonBinding((ConstraintLayout) rootView, buttonIV, buttonLayout, buttonTV);
    }
    // For example, "com.selnolio.parttimestudy:id/buttonTV".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
