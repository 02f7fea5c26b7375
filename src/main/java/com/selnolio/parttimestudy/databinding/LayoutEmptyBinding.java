/*
 * Binds the layout_empty layout, an image and a message text under a ConstraintLayout root.
 * inflate passes its result to bind, which returns a binding only when both children are found and
 * otherwise throws a NullPointerException naming the missing one.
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

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyIV;

  @NonNull
  public final TextView messageTV;

  private LayoutEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView emptyIV,
      @NonNull TextView messageTV) {
    this.rootView = rootView;
    this.emptyIV = emptyIV;
    this.messageTV = messageTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without taking the view. A null parent works only with
    // attachToParent false, because addView would be called on it.
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.emptyIV;
      // emptyIV is checked before messageTV, so if both are missing, only emptyIV is named in the
      // error.
      ImageView emptyIV = ViewBindings.findChildViewById(rootView, id);
      if (emptyIV == null) {
        break missingId;
      }

      id = R.id.messageTV;
      TextView messageTV = ViewBindings.findChildViewById(rootView, id);
      if (messageTV == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutEmptyBinding((ConstraintLayout) rootView, emptyIV, messageTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id is the one set just before the failed lookup, turned into its full resource name for the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
