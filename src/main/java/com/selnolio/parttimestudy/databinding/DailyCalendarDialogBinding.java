/*
 * Binds the daily_calendar_dialog layout to final fields: a FrameLayout root with a RecyclerView,
 * a dateTV TextView, two ImageViews, seven TextViews named for weekdays and a ConstraintLayout.
 * inflate inflates the layout and passes its root to bind. bind finds all twelve children by id in
 * field order and hands them to the private constructor. Any missing child stops binding with a
 * NullPointerException that names it, so no partly filled binding is returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

/**
 * Fields follow the alphabetical order of their ids rather than weekday order, which is why monTV
 * sits between leftIV and rightIV. bind and the constructor use this same order.
 */
public final class DailyCalendarDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView calendarRecycler;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final TextView friTV;

  /**
   * leftIV and rightIV are plain ImageViews; this class attaches no click handling to them.
   */
  @NonNull
  public final ImageView leftIV;

  @NonNull
  public final TextView monTV;

  @NonNull
  public final ImageView rightIV;

  /**
   * The weekday fields keep their ids' spellings as they stand, such as satuTV and thursTV,
   * because bind looks them up by those exact names.
   */
  @NonNull
  public final TextView satuTV;

  @NonNull
  public final TextView sunTV;

  @NonNull
  public final TextView thursTV;

  @NonNull
  public final TextView tuesTV;

  @NonNull
  public final TextView wedTV;

  @NonNull
  public final ConstraintLayout weeklyLayout;

  /**
   * Private, so instances come only from bind. It assigns the twelve views with no checks, relying
   * on bind to have rejected any null.
   */
  private DailyCalendarDialogBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView calendarRecycler, @NonNull TextView dateTV, @NonNull TextView friTV,
      @NonNull ImageView leftIV, @NonNull TextView monTV, @NonNull ImageView rightIV,
      @NonNull TextView satuTV, @NonNull TextView sunTV, @NonNull TextView thursTV,
      @NonNull TextView tuesTV, @NonNull TextView wedTV, @NonNull ConstraintLayout weeklyLayout) {
    this.rootView = rootView;
    this.calendarRecycler = calendarRecycler;
    this.dateTV = dateTV;
    this.friTV = friTV;
    this.leftIV = leftIV;
    this.monTV = monTV;
    this.rightIV = rightIV;
    this.satuTV = satuTV;
    this.sunTV = sunTV;
    this.thursTV = thursTV;
    this.tuesTV = tuesTV;
    this.wedTV = wedTV;
    this.weeklyLayout = weeklyLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyCalendarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyCalendarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done below so bind sees the inflated root.
    // A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.daily_calendar_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyCalendarDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Twelve lookups follow, and each sets id first so a break leaves the failed id behind. For
      // example, a layout that lacks sunTV passes seven checks and breaks at the eighth lookup.
      id = R.id.calendarRecycler;
      RecyclerView calendarRecycler = ViewBindings.findChildViewById(rootView, id);
      if (calendarRecycler == null) {
        break missingId;
      }

      id = R.id.dateTV;
      TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.friTV;
      TextView friTV = ViewBindings.findChildViewById(rootView, id);
      if (friTV == null) {
        break missingId;
      }

      id = R.id.leftIV;
      ImageView leftIV = ViewBindings.findChildViewById(rootView, id);
      if (leftIV == null) {
        break missingId;
      }

      id = R.id.monTV;
      TextView monTV = ViewBindings.findChildViewById(rootView, id);
      if (monTV == null) {
        break missingId;
      }

      id = R.id.rightIV;
      ImageView rightIV = ViewBindings.findChildViewById(rootView, id);
      if (rightIV == null) {
        break missingId;
      }

      id = R.id.satuTV;
      TextView satuTV = ViewBindings.findChildViewById(rootView, id);
      if (satuTV == null) {
        break missingId;
      }

      id = R.id.sunTV;
      TextView sunTV = ViewBindings.findChildViewById(rootView, id);
      if (sunTV == null) {
        break missingId;
      }

      id = R.id.thursTV;
      TextView thursTV = ViewBindings.findChildViewById(rootView, id);
      if (thursTV == null) {
        break missingId;
      }

      id = R.id.tuesTV;
      TextView tuesTV = ViewBindings.findChildViewById(rootView, id);
      if (tuesTV == null) {
        break missingId;
      }

      id = R.id.wedTV;
      TextView wedTV = ViewBindings.findChildViewById(rootView, id);
      if (wedTV == null) {
        break missingId;
      }

      id = R.id.weeklyLayout;
      ConstraintLayout weeklyLayout = ViewBindings.findChildViewById(rootView, id);
      if (weeklyLayout == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other type throws ClassCastException even after
      // all twelve lookups succeed.
      return new DailyCalendarDialogBinding((FrameLayout) rootView, calendarRecycler, dateTV, friTV,
          leftIV, monTV, rightIV, satuTV, sunTV, thursTV, tuesTV, wedTV, weeklyLayout);
    }
    // Names the first missing view in full, for example com.selnolio.parttimestudy:id/wedTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
