/*
 * Gives typed access to the three required child views of the dialog_auto_image layout, rooted in
 * a FrameLayout. Both inflate methods create the view tree and end in bind, which looks up each
 * child by id and either builds one holder with final fields or throws naming the first absent id.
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

public final class DialogAutoImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView confirmBTN;

  @NonNull
  public final ImageView rewardTitleIV;

  @NonNull
  public final TextView titleTV;

  private DialogAutoImageBinding(@NonNull FrameLayout rootView, @NonNull TextView confirmBTN,
      @NonNull ImageView rewardTitleIV, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.confirmBTN = confirmBTN;
    this.rewardTitleIV = rewardTitleIV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attachToParent is true, so parent only supplies layout
    // params; addView attaches the root separately before bind runs.
    View root = inflater.inflate(R.layout.dialog_auto_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutoImageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.confirmBTN;
      TextView confirmBTN = ViewBindings.findChildViewById(rootView, id);
      if (confirmBTN == null) {
        break missingId;
      }

      id = R.id.rewardTitleIV;
      ImageView rewardTitleIV = ViewBindings.findChildViewById(rootView, id);
      if (rewardTitleIV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast means a tree whose root is not a
      // FrameLayout fails with ClassCastException.
      return new DialogAutoImageBinding((FrameLayout) rootView, confirmBTN, rewardTitleIV, titleTV);
    }
    // Lookups run confirmBTN, rewardTitleIV, titleTV, so with several absent only the first in
    // that order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
