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

/**
 * Holds the confirm button, description and title of R.layout.single_auto_close_dialog, under a
 * FrameLayout root.
 */
public final class SingleAutoCloseDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * 확인버튼
   */
  @NonNull
  public final TextView confirmBTN;

  /**
   * 설명 TextView
   */
  @NonNull
  public final TextView description;

  /**
   * 타이틀 TextView
   */
  @NonNull
  public final TextView title;

  private SingleAutoCloseDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView confirmBTN,
      @NonNull TextView description, @NonNull TextView title) {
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
  public static SingleAutoCloseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, or addView throws NullPointerException
   * after inflating.
   */
  @NonNull
  public static SingleAutoCloseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_auto_close_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks confirmBTN, description, then title, and the first missing one is named in the
   * NullPointerException. The root must be a FrameLayout, or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static SingleAutoCloseDialogBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id kept for the error message.
    int id;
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

      return new SingleAutoCloseDialogBinding((FrameLayout) rootView, confirmBTN, description,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
