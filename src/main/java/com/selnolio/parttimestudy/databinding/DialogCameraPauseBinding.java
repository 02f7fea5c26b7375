/*
 * Wraps the dialog_camera_pause layout, giving final, typed references to its FrameLayout root and
 * to confirmBTN, image and titleTV. Both inflate overloads build the tree with this layout and
 * pass it to bind, which is also the entry point for a tree inflated elsewhere; bind succeeds only
 * when all three children exist under the given root.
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

public final class DialogCameraPauseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView confirmBTN;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView titleTV;

  private DialogCameraPauseBinding(@NonNull FrameLayout rootView, @NonNull TextView confirmBTN,
      @NonNull ImageView image, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.confirmBTN = confirmBTN;
    this.image = image;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCameraPauseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the three-argument form's addView branch is never taken
    // from here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_camera_pause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCameraPauseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Ids are checked confirmBTN, image, titleTV; with several children absent, only the first
      // in that order appears in the exception.
      id = R.id.confirmBTN;
      TextView confirmBTN = ViewBindings.findChildViewById(rootView, id);
      if (confirmBTN == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The cast to FrameLayout requires the bound tree's root to be that type; another root
      // throws ClassCastException.
      return new DialogCameraPauseBinding((FrameLayout) rootView, confirmBTN, image, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
