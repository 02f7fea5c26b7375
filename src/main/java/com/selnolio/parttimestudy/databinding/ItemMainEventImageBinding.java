/*
 * Binds the item_main_event_image layout to a holder that exposes its ConstraintLayout root and
 * one ImageView, eventIV. inflate creates the view tree without attaching it, adds it to parent if
 * asked, and passes it to bind. bind looks up eventIV and throws NullPointerException with the
 * resource name if it is absent.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

public final class ItemMainEventImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView eventIV;

  private ItemMainEventImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView eventIV) {
    this.rootView = rootView;
    this.eventIV = eventIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainEventImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainEventImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent produce layout parameters for the
    // root, while this method keeps control of addView.
    View root = inflater.inflate(R.layout.item_main_event_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainEventImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.eventIV;
      ImageView eventIV = ViewBindings.findChildViewById(rootView, id);
      if (eventIV == null) {
        break missingId;
      }

      // Reached only when eventIV was found; the root cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new ItemMainEventImageBinding((ConstraintLayout) rootView, eventIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
