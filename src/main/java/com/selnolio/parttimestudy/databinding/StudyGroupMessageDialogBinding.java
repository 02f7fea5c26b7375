/*
 * Resolves the study_group_message_dialog layout into a FrameLayout root with two TextViews and an
 * EditText. Both inflate overloads end in bind, which looks up confirmBTN, messageET and titleTV
 * in that order and throws a NullPointerException naming the first absent view. messageET is typed
 * as EditText, so callers can read and change the entered text through it directly.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

/**
 * Holds the views of R.layout.study_group_message_dialog.
 */
public final class StudyGroupMessageDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView confirmBTN;

  @NonNull
  public final EditText messageET;

  @NonNull
  public final TextView titleTV;

  private StudyGroupMessageDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView confirmBTN, @NonNull EditText messageET, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.confirmBTN = confirmBTN;
    this.messageET = messageET;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyGroupMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyGroupMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root is the dialog layout itself; a non-null
    // parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.study_group_message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyGroupMessageDialogBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out here with id holding that view's id; if messageET is
    // missing, titleTV is never searched and the error names messageET.
    missingId: {
      id = R.id.confirmBTN;
      TextView confirmBTN = ViewBindings.findChildViewById(rootView, id);
      if (confirmBTN == null) {
        break missingId;
      }

      id = R.id.messageET;
      EditText messageET = ViewBindings.findChildViewById(rootView, id);
      if (messageET == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The dialog layout's root has to be a FrameLayout for this cast to succeed.
      return new StudyGroupMessageDialogBinding((FrameLayout) rootView, confirmBTN, messageET, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
