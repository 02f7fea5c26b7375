/*
 * Binds the single_dialog_camera layout: a FrameLayout root with three required TextViews,
 * confirmBTN, description and title. inflate creates the tree and passes it to bind, which
 * resolves the three ids in that order and throws a NullPointerException naming the first one not
 * found. Once built, the binding only hands out these final references and the root.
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
import com.selnolio.parttimestudy.R;

public final class SingleDialogCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView confirmBTN;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  private SingleDialogCameraBinding(@NonNull FrameLayout rootView, @NonNull TextView confirmBTN, @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.confirmBTN = confirmBTN;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleDialogCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleDialogCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_dialog_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleDialogCameraBinding bind(@NonNull View rootView) {
    int id;
    // Each null result jumps past the return to the throw below, leaving id set to the view that
    // failed; with description missing, the message names description and title is never searched.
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root view has to be a FrameLayout here, or the cast throws ClassCastException.
      return new SingleDialogCameraBinding((FrameLayout) rootView, confirmBTN, description, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
