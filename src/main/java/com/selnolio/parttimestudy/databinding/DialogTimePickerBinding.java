/*
 * Binds a dialog_time_picker layout with a FrameLayout root to three TextViews, a plain View and a
 * NumberPicker from the imported numberpicker library. inflate builds the tree and passes it to
 * bind, which resolves the five children in field order. A missing child stops the lookups and
 * raises a NullPointerException carrying its resource name, so a returned binding never holds a
 * null field.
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

import com.shawnlin.numberpicker.NumberPicker;
import com.selnolio.parttimestudy.R;

public final class DialogTimePickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelBTN;

  @NonNull
  public final TextView confirmBTN;

  @NonNull
  public final TextView dateTitle;

  /**
   * Typed only as View, so bind accepts any view class at R.id.divider, and callers get no
   * widget-specific methods through this field.
   */
  @NonNull
  public final View divider;

  /**
   * This is the imported com.shawnlin.numberpicker.NumberPicker, not android.widget.NumberPicker.
   * The layout must place that class or a subclass at R.id.timePicker, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final NumberPicker timePicker;

  private DialogTimePickerBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelBTN,
      @NonNull TextView confirmBTN, @NonNull TextView dateTitle, @NonNull View divider,
      @NonNull NumberPicker timePicker) {
    this.rootView = rootView;
    this.cancelBTN = cancelBTN;
    this.confirmBTN = confirmBTN;
    this.dateTitle = dateTitle;
    this.divider = divider;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so the root returned here is always the layout's own
    // FrameLayout; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimePickerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each null result breaks out with id left at the failing lookup. If only timePicker is
    // absent, id ends as R.id.timePicker after four successful lookups.
    missingId: {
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

      id = R.id.dateTitle;
      TextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.timePicker;
      NumberPicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child is found, so a wrong root class
      // surfaces as ClassCastException, not as the missing-id error.
      return new DialogTimePickerBinding((FrameLayout) rootView, cancelBTN, confirmBTN, dateTitle,
          divider, timePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
