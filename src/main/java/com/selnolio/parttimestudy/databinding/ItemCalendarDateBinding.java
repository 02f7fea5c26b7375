/*
 * Binds a calendar date item, a ConstraintLayout root holding three texts: a number, a second
 * labelled text and a date. inflate loads item_calendar_date and hands the root to bind. bind
 * checks each child in turn and returns a binding only when all three exist, so code using the
 * fields never needs a null check.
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

public final class ItemCalendarDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateNumTV;

  @NonNull
  public final TextView datePerTV1;

  @NonNull
  public final TextView dateTV;

  /**
   * Private, so every instance comes from bind with all three children already found.
   */
  private ItemCalendarDateBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView dateNumTV, @NonNull final TextView datePerTV1,
      @NonNull final TextView dateTV) {
    this.rootView = rootView;
    this.dateNumTV = dateNumTV;
    this.datePerTV1 = datePerTV1;
    this.dateTV = dateTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarDateBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarDateBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the view is attached separately so
    // that the item root, not the parent, reaches bind.
    final View root = inflater.inflate(R.layout.item_calendar_date, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarDateBinding bind(@NonNull final View rootView) {
    // Breaks out at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.dateNumTV;
      final TextView dateNumTV = ViewBindings.findChildViewById(rootView, id);
      if (dateNumTV == null) {
        break missingId;
      }

      id = R.id.datePerTV1;
      final TextView datePerTV1 = ViewBindings.findChildViewById(rootView, id);
      if (datePerTV1 == null) {
        break missingId;
      }

      id = R.id.dateTV;
      final TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      // Casting rootView ties the root type to the layout: a non-ConstraintLayout root fails here
      // with ClassCastException.
      return new ItemCalendarDateBinding((ConstraintLayout) rootView, dateNumTV, datePerTV1,
          dateTV);
    }
    // getResourceName turns the int ID back into a readable name, e.g. R.id.datePerTV1 becomes its
    // package:type/entry form, so the error says which view the layout lacks.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
