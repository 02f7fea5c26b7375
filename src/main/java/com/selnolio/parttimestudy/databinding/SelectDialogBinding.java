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
 * Holds the five views of R.layout.select_dialog. An instance exists only when all of them were
 * found and the root is a FrameLayout.
 */
public final class SelectDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * 아이콘 이미지뷰
   */
  @NonNull
  public final ImageView ImageIV;

  /**
   * 취소버튼
   */
  @NonNull
  public final TextView cancelBTN;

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

  private SelectDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView ImageIV,
      @NonNull TextView cancelBTN, @NonNull TextView confirmBTN, @NonNull TextView description,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.ImageIV = ImageIV;
    this.cancelBTN = cancelBTN;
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
  public static SelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the returned root is the dialog layout itself, then attaches by
   * hand. If attachToParent is true, parent must not be null, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static SelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDialogBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id kept for the error message.
    int id;
    // Checks ImageIV, cancelBTN, confirmBTN, description, then title. When several are missing,
    // the error names the first in that order.
    missingId: {
      id = R.id.ImageIV;
      ImageView ImageIV = ViewBindings.findChildViewById(rootView, id);
      if (ImageIV == null) {
        break missingId;
      }

      id = R.id.cancelBTN;
      TextView cancelBTN = ViewBindings.findChildViewById(rootView, id);
      if (cancelBTN == null) {
        break missingId;
      }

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

      // The FrameLayout cast runs only after every lookup succeeds, so a root of another type
      // throws ClassCastException here.
      return new SelectDialogBinding((FrameLayout) rootView, ImageIV, cancelBTN, confirmBTN,
          description, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
