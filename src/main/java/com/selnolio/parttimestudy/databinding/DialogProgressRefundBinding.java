/*
 * Binds a layout with a FrameLayout root that contains two ConstraintLayout containers and one
 * text view. Both inflate overloads inflate the tree and pass it to bind. bind resolves the three
 * ids in a fixed order and only then builds the binding. If any id is missing, it throws a
 * NullPointerException that names the first one not found. The class holds references only; what
 * each container shows is set by its callers.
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
 * Holds the views of R.layout.dialog_progress_refund.
 */
public final class DialogProgressRefundBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts its argument to FrameLayout, so a different root type
   * fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A container view found below the root, kept apart from refundLayout, which has the same type.
   */
  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final TextView progressTV;

  @NonNull
  public final ConstraintLayout refundLayout;

  /**
   * Only bind calls this, after every lookup succeeded; progressLayout and refundLayout share a
   * type, so swapping the arguments would still compile.
   */
  private DialogProgressRefundBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout progressLayout, @NonNull TextView progressTV, @NonNull ConstraintLayout refundLayout) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
    this.progressTV = progressTV;
    this.refundLayout = refundLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root itself; parent only lends layout parameters.
    View root = inflater.inflate(R.layout.dialog_progress_refund, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressRefundBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends any null lookup to the error path; if progressTV and refundLayout
    // are both missing, progressTV is reported because it is checked first.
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

      id = R.id.refundLayout;
      ConstraintLayout refundLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundLayout == null) {
        break missingId;
      }

      return new DialogProgressRefundBinding((FrameLayout) rootView, progressLayout, progressTV, refundLayout);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
