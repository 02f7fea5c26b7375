/*
 * Binds the dialog_withdraw_selector layout: a FrameLayout root, two ConstraintLayouts named
 * firstLayout and secondLayout, and four TextViews. Instances are created only by bind, either
 * directly or via the inflate overloads. bind resolves the six children once and throws a
 * NullPointerException naming the first one missing.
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

public final class DialogWithdrawSelectorBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the FrameLayout type that bind's cast guarantees.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView exam25TV;

  @NonNull
  public final TextView exam50TV;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final TextView progressTV;

  @NonNull
  public final TextView refundTV;

  @NonNull
  public final ConstraintLayout secondLayout;

  /**
   * Argument order from bind must line up with these parameters; four share the TextView type, so
   * a mismatch would not be caught at compile time.
   */
  private DialogWithdrawSelectorBinding(@NonNull FrameLayout rootView,
      @NonNull TextView exam25TV, @NonNull TextView exam50TV,
      @NonNull ConstraintLayout firstLayout, @NonNull TextView progressTV,
      @NonNull TextView refundTV, @NonNull ConstraintLayout secondLayout) {
    this.rootView = rootView;
    this.exam25TV = exam25TV;
    this.exam50TV = exam50TV;
    this.firstLayout = firstLayout;
    this.progressTV = progressTV;
    this.refundTV = refundTV;
    this.secondLayout = secondLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps layout parameters from the parent while
    // returning the layout root for bind.
    View root = inflater.inflate(R.layout.dialog_withdraw_selector, parent, false);
    // A null parent here with attachToParent true ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawSelectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id first, so breaking out of this labeled block carries the failing id to
    // the throw; children are checked in this order and only the first absent one is reported.
    missingId:
    {
      id = R.id.exam25TV;
      TextView exam25TV = ViewBindings.findChildViewById(rootView, id);
      if (exam25TV == null) {
        break missingId;
      }

      id = R.id.exam50TV;
      TextView exam50TV = ViewBindings.findChildViewById(rootView, id);
      if (exam50TV == null) {
        break missingId;
      }

      id = R.id.firstLayout;
      ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.progressTV;
      TextView progressTV = ViewBindings.findChildViewById(rootView, id);
      if (progressTV == null) {
        break missingId;
      }

      id = R.id.refundTV;
      TextView refundTV = ViewBindings.findChildViewById(rootView, id);
      if (refundTV == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      // All six lookups passed; a root that is not a FrameLayout throws ClassCastException at this
      // cast.
      return new DialogWithdrawSelectorBinding((FrameLayout) rootView, exam25TV, exam50TV,
          firstLayout, progressTV, refundTV, secondLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
