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

/**
 * Holds the views of R.layout.single_auto_close_dialog_camera. Its button field is named confirm
 * rather than confirmBTN, and it also requires pencilIV.
 */
public final class SingleAutoCloseDialogCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView pencilIV;

  @NonNull
  public final TextView title;

  private SingleAutoCloseDialogCameraBinding(@NonNull FrameLayout rootView,
      @NonNull TextView confirm, @NonNull TextView description, @NonNull ImageView pencilIV,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.description = description;
    this.pencilIV = pencilIV;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleAutoCloseDialogCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, or addView throws NullPointerException
   * after inflating.
   */
  @NonNull
  public static SingleAutoCloseDialogCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_auto_close_dialog_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks confirm, description, pencilIV, then title, and the first missing one is named in the
   * NullPointerException. The root must be a FrameLayout, or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static SingleAutoCloseDialogCameraBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.pencilIV;
      ImageView pencilIV = ViewBindings.findChildViewById(rootView, id);
      if (pencilIV == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SingleAutoCloseDialogCameraBinding((FrameLayout) rootView, confirm, description,
          pencilIV, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
