/*
 * Binds dialog_exam_check, whose FrameLayout root holds two title-and-text pairs, each inside its
 * own ConstraintLayout: one for progress and one for refund. Both inflate overloads funnel into
 * bind, which finds the six child views in turn and throws with the resource name of the first one
 * absent.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

/**
 * Holds the views of R.layout.dialog_exam_check.
 */
public final class DialogExamCheckBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final TextView progressTV;

  @NonNull
  public final TextView progressTitle;

  @NonNull
  public final ConstraintLayout refundLayout;

  @NonNull
  public final TextView refundTV;

  @NonNull
  public final TextView refundTitle;

  /**
   * Private: only bind creates instances, and only after each of the six lookups returned a view.
   */
  private DialogExamCheckBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout progressLayout, @NonNull TextView progressTV, @NonNull TextView progressTitle, @NonNull ConstraintLayout refundLayout, @NonNull TextView refundTV, @NonNull TextView refundTitle) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
    this.progressTV = progressTV;
    this.progressTitle = progressTitle;
    this.refundLayout = refundLayout;
    this.refundTV = refundTV;
    this.refundTitle = refundTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExamCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExamCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns this layout's root instead of parent. A given
    // parent only lends layout params, and the view is attached manually next.
    View root = inflater.inflate(R.layout.dialog_exam_check, parent, false);
    // Requires a non-null parent when true, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExamCheckBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view just searched,
    // which skips construction.
    missingId: {
      id = R.id.progressLayout;
      ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progressTV;
      TextView progressTV = ViewBindings.findChildViewById(rootView, id);
      if (progressTV == null) {
        break missingId;
      }

      id = R.id.progressTitle;
      TextView progressTitle = ViewBindings.findChildViewById(rootView, id);
      if (progressTitle == null) {
        break missingId;
      }

      id = R.id.refundLayout;
      ConstraintLayout refundLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundLayout == null) {
        break missingId;
      }

      id = R.id.refundTV;
      TextView refundTV = ViewBindings.findChildViewById(rootView, id);
      if (refundTV == null) {
        break missingId;
      }

      id = R.id.refundTitle;
      TextView refundTitle = ViewBindings.findChildViewById(rootView, id);
      if (refundTitle == null) {
        break missingId;
      }

      // Casting rootView requires the dialog layout's top element to be a FrameLayout.
      return new DialogExamCheckBinding((FrameLayout) rootView, progressLayout, progressTV, progressTitle, refundLayout, refundTV, refundTitle);
    }
    // getResourceName gives the full name, such as com.selnolio.parttimestudy:id/refundTV when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
