/*
 * Binds a calendar record item: a ConstraintLayout root with date and time texts, a nested image
 * layout holding a pencil image, and a divider view. inflate loads item_calendar_record and defers
 * to bind. bind finds the five children in a fixed order and stops at the first one missing, so a
 * binding exists only when every field is set.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

public final class ItemCalendarRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ImageView pencilIV;

  @NonNull
  public final TextView timeTV;

  @NonNull
  public final View todayDivider;

  /**
   * Private; bind is the only caller and has checked every argument for null beforehand.
   */
  private ItemCalendarRecordBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView dateTV, @NonNull final ConstraintLayout imageLayout,
      @NonNull final ImageView pencilIV, @NonNull final TextView timeTV,
      @NonNull final View todayDivider) {
    this.rootView = rootView;
    this.dateTV = dateTV;
    this.imageLayout = imageLayout;
    this.pencilIV = pencilIV;
    this.timeTV = timeTV;
    this.todayDivider = todayDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarRecordBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarRecordBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent supplies layout params but is not attached to here, so the returned view is the
    // item root that bind expects.
    final View root = inflater.inflate(R.layout.item_calendar_record, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarRecordBinding bind(@NonNull final View rootView) {
    // Breaks out at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.dateTV;
      final TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      // findChildViewById returns whatever type the variable asks for; if the view with this ID is
      // not a ConstraintLayout, the assignment throws ClassCastException.
      final ConstraintLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.pencilIV;
      final ImageView pencilIV = ViewBindings.findChildViewById(rootView, id);
      if (pencilIV == null) {
        break missingId;
      }

      id = R.id.timeTV;
      final TextView timeTV = ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      id = R.id.todayDivider;
      // Typed as plain View, so whatever widget the layout uses under this ID is accepted.
      final View todayDivider = ViewBindings.findChildViewById(rootView, id);
      if (todayDivider == null) {
        break missingId;
      }

      return new ItemCalendarRecordBinding((ConstraintLayout) rootView, dateTV, imageLayout,
          pencilIV, timeTV, todayDivider);
    }
    // id names the lookup that failed; with dateTV present but imageLayout absent, it is
    // R.id.imageLayout, and that resource's name ends the exception message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
