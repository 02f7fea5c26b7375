/*
 * Binds a calendar item layout whose ConstraintLayout root holds a date shadow image, date, time
 * and week texts, and a nested week layout. inflate turns the item_calendar resource into a view
 * and passes it to bind. bind resolves the five children in declaration order and either returns a
 * binding with every field set or throws, naming the first absent ID.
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

public final class ItemCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dateShadowIV;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final TextView timeTV;

  @NonNull
  public final ConstraintLayout weekLayout;

  @NonNull
  public final TextView weekTV;

  private ItemCalendarBinding(@NonNull final ConstraintLayout rootView, @NonNull final ImageView dateShadowIV,
      @NonNull final TextView dateTV, @NonNull final TextView timeTV,
      @NonNull final ConstraintLayout weekLayout, @NonNull final TextView weekTV) {
    this.rootView = rootView;
    this.dateShadowIV = dateShadowIV;
    this.dateTV = dateTV;
    this.timeTV = timeTV;
    this.weekLayout = weekLayout;
    this.weekTV = weekTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not turned into params by this call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.item_calendar, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; the one-argument overload passes null, which is why it also
      // passes false here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarBinding bind(@NonNull final View rootView) {
    // Breaks out at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.dateShadowIV;
      final ImageView dateShadowIV = ViewBindings.findChildViewById(rootView, id);
      if (dateShadowIV == null) {
        break missingId;
      }

      id = R.id.dateTV;
      final TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.timeTV;
      final TextView timeTV = ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      id = R.id.weekLayout;
      final ConstraintLayout weekLayout = ViewBindings.findChildViewById(rootView, id);
      if (weekLayout == null) {
        break missingId;
      }

      id = R.id.weekTV;
      final TextView weekTV = ViewBindings.findChildViewById(rootView, id);
      if (weekTV == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException rather than the missing-ID error.
      return new ItemCalendarBinding((ConstraintLayout) rootView, dateShadowIV, dateTV, timeTV,
          weekLayout, weekTV);
    }
    // id still holds the last ID tried: if timeTV is absent it is R.id.timeTV, and the message
    // ends with that resource's package:type/entry name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
