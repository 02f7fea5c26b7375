/*
 * Binds the daily_calendar_dialog_item layout, a ConstraintLayout root with three ImageViews and
 * four TextViews, to final fields. The inflate overloads inflate the layout and call bind. bind
 * finds the seven children by id in field order and builds the binding only if all of them exist;
 * otherwise it throws with the name of the first missing id. Calling inflate(inflater, parent,
 * false) gives the root layout params from parent while leaving it unattached, as a view handed to
 * a RecyclerView adapter must be.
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

/**
 * The root is a ConstraintLayout, so getRoot and the cast in bind use that type rather than
 * FrameLayout.
 */
public final class DailyCalendarDialogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * centerIV, endIV and startIV are the ImageViews; dayNumTV, dayTimeTV, endTimeTV and startTimeTV
   * are the TextViews.
   */
  @NonNull
  public final ImageView centerIV;

  @NonNull
  public final TextView dayNumTV;

  @NonNull
  public final TextView dayTimeTV;

  @NonNull
  public final ImageView endIV;

  @NonNull
  public final TextView endTimeTV;

  @NonNull
  public final ImageView startIV;

  @NonNull
  public final TextView startTimeTV;

  /**
   * Private; it stores the seven views in the order bind found them and does no checks of its own.
   */
  private DailyCalendarDialogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView centerIV, @NonNull TextView dayNumTV, @NonNull TextView dayTimeTV,
      @NonNull ImageView endIV, @NonNull TextView endTimeTV, @NonNull ImageView startIV,
      @NonNull TextView startTimeTV) {
    this.rootView = rootView;
    this.centerIV = centerIV;
    this.dayNumTV = dayNumTV;
    this.dayTimeTV = dayTimeTV;
    this.endIV = endIV;
    this.endTimeTV = endTimeTV;
    this.startIV = startIV;
    this.startTimeTV = startTimeTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyCalendarDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyCalendarDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. addView below does the attaching, so bind always gets
    // the item's own root. A true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.daily_calendar_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyCalendarDialogItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order is centerIV, dayNumTV, dayTimeTV, endIV, endTimeTV, startIV, startTimeTV. For
      // example, with startIV missing, the five earlier checks pass and id holds R.id.startIV at
      // the break.
      id = R.id.centerIV;
      ImageView centerIV = ViewBindings.findChildViewById(rootView, id);
      if (centerIV == null) {
        break missingId;
      }

      id = R.id.dayNumTV;
      TextView dayNumTV = ViewBindings.findChildViewById(rootView, id);
      if (dayNumTV == null) {
        break missingId;
      }

      id = R.id.dayTimeTV;
      TextView dayTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (dayTimeTV == null) {
        break missingId;
      }

      id = R.id.endIV;
      ImageView endIV = ViewBindings.findChildViewById(rootView, id);
      if (endIV == null) {
        break missingId;
      }

      id = R.id.endTimeTV;
      TextView endTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTV == null) {
        break missingId;
      }

      id = R.id.startIV;
      ImageView startIV = ViewBindings.findChildViewById(rootView, id);
      if (startIV == null) {
        break missingId;
      }

      id = R.id.startTimeTV;
      TextView startTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new DailyCalendarDialogItemBinding((ConstraintLayout) rootView, centerIV, dayNumTV,
          dayTimeTV, endIV, endTimeTV, startIV, startTimeTV);
    }
    // Reached only after a break, with id still holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
