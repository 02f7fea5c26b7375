/*
 * Binds the two ImageViews of the dialog_camera_guide2 layout, whose root is a ConstraintLayout.
 * inflate creates the tree and delegates to bind, which finds cancelBTN then image by id and
 * returns one holder, or throws a NullPointerException carrying the resource name of the first id
 * not found.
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

public final class DialogCameraGuide2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelBTN;

  @NonNull
  public final ImageView image;

  private DialogCameraGuide2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancelBTN, @NonNull ImageView image) {
    this.rootView = rootView;
    this.cancelBTN = cancelBTN;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCameraGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_camera_guide2, parent, false);
    // Runs only when attachToParent is true, which requires a non-null parent; the inflater call
    // above never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCameraGuide2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cancelBTN;
      ImageView cancelBTN = ViewBindings.findChildViewById(rootView, id);
      if (cancelBTN == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new DialogCameraGuide2Binding((ConstraintLayout) rootView, cancelBTN, image);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
