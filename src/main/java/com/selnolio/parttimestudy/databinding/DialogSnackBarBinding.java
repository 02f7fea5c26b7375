/*
 * Binds dialog_snack_bar and, unlike the other dialog bindings here, expects a ConstraintLayout
 * root: getRoot returns one and bind casts to it. The inflate methods build the tree and call
 * bind. bind requires the two TextViews confirmBTN and messageTV and throws if either is missing.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

public final class DialogSnackBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmBTN;

  @NonNull
  public final TextView messageTV;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private DialogSnackBarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView confirmBTN,
      @NonNull TextView messageTV) {
    this.rootView = rootView;
    this.confirmBTN = confirmBTN;
    this.messageTV = messageTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSnackBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSnackBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the ConstraintLayout root itself; parent, if
    // any, only supplies layout params until it is added below.
    View root = inflater.inflate(R.layout.dialog_snack_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSnackBarBinding bind(@NonNull View rootView) {
    int id;
    // messageTV is checked only after confirmBTN is found; a break leaves id set to the id that
    // failed.
    missingId: {
      id = R.id.confirmBTN;
      TextView confirmBTN = ViewBindings.findChildViewById(rootView, id);
      if (confirmBTN == null) {
        break missingId;
      }

      id = R.id.messageTV;
      TextView messageTV = ViewBindings.findChildViewById(rootView, id);
      if (messageTV == null) {
        break missingId;
      }

      // A layout whose root element is not a ConstraintLayout throws ClassCastException here, even
      // when both children were found.
      return new DialogSnackBarBinding((ConstraintLayout) rootView, confirmBTN, messageTV);
    }
    // Resolves the failing int id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
