/*
 * Binds a layout with a FrameLayout root that holds two NumberPicker widgets and one text view.
 * Inflating and binding share one path: both inflate overloads pass the new tree to bind. bind
 * resolves each id in a fixed order and either returns a fully filled binding or throws on the
 * first missing one. This class sets no picker ranges or values; callers configure the pickers
 * after binding.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

/**
 * Holds the views of R.layout.dialog_picker_year_month_.
 */
public final class DialogPickerYearMonthBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts its argument to FrameLayout, so the layout root must keep
   * that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView confirmBTN;

  /**
   * Holds only the reference; minimum, maximum and current value are left as the layout defines
   * them.
   */
  @NonNull
  public final NumberPicker monthPicker;

  @NonNull
  public final NumberPicker yearPicker;

  /**
   * Called only from bind after all three lookups returned non-null.
   */
  private DialogPickerYearMonthBinding(@NonNull FrameLayout rootView, @NonNull TextView confirmBTN, @NonNull NumberPicker monthPicker, @NonNull NumberPicker yearPicker) {
    this.rootView = rootView;
    this.confirmBTN = confirmBTN;
    this.monthPicker = monthPicker;
    this.yearPicker = yearPicker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickerYearMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickerYearMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name ends with an underscore, so this reference must match that exact name;
    // attachToRoot false keeps the inflated root as the returned view.
    View root = inflater.inflate(R.layout.dialog_picker_year_month_, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickerYearMonthBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this block with id naming the failed view; if both pickers
    // are missing, only monthPicker is reported because it is checked first.
    missingId: {
      id = R.id.confirmBTN;
      TextView confirmBTN = ViewBindings.findChildViewById(rootView, id);
      if (confirmBTN == null) {
        break missingId;
      }

      id = R.id.monthPicker;
      NumberPicker monthPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.yearPicker;
      NumberPicker yearPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      return new DialogPickerYearMonthBinding((FrameLayout) rootView, confirmBTN, monthPicker, yearPicker);
    }
    // getResourceName gives the readable name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
