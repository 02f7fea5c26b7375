/*
 * Binds a dialog_top_image_single layout with a FrameLayout root to three TextViews and an
 * ImageView. A caller either inflates the resource through inflate or passes an existing tree to
 * bind. bind looks up the four ids in field order and stops at the first one missing, throwing a
 * NullPointerException with that id's resource name instead of returning a partial binding.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

public final class DialogTopImageSingleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView confirmBTN;

  @NonNull
  public final TextView description;

  /**
   * bind assigns the view at R.id.image to an ImageView variable, so a view of another class there
   * fails with ClassCastException during binding.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private DialogTopImageSingleBinding(@NonNull FrameLayout rootView, @NonNull TextView confirmBTN,
      @NonNull TextView description, @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.confirmBTN = confirmBTN;
    this.description = description;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopImageSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopImageSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so the view passed to bind is always the layout
    // root; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_top_image_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopImageSingleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // If, for instance, confirmBTN and description resolve but image is absent, the break leaves
    // id as R.id.image and the throw below names it.
    missingId: {
      id = R.id.confirmBTN;
      TextView confirmBTN = ViewBindings.findChildViewById(rootView, id);
      if (confirmBTN == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four children exist; the root must be a FrameLayout or this cast
      // throws ClassCastException.
      return new DialogTopImageSingleBinding((FrameLayout) rootView, confirmBTN, description, image,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
