/*
 * Holds typed references to the three text views of the item_challenge_daily_calendar_date layout
 * and to its ConstraintLayout root. Both inflate overloads build the view tree from that layout
 * and hand it to bind, so every path runs the same lookups. bind either returns a binding whose
 * final fields are all non-null or throws before any instance exists.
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

public final class ItemChallengeDailyCalendarDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateNumTV;

  @NonNull
  public final TextView datePerTV;

  @NonNull
  public final TextView dateTV;

  private ItemChallengeDailyCalendarDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateNumTV, @NonNull TextView datePerTV, @NonNull TextView dateTV) {
    this.rootView = rootView;
    this.dateNumTV = dateNumTV;
    this.datePerTV = datePerTV;
    this.dateTV = dateTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeDailyCalendarDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeDailyCalendarDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params come from it. Attaching happens in a
    // separate step, so bind gets the same root either way. attachToParent true needs a non-null
    // parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_challenge_daily_calendar_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeDailyCalendarDateBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.dateNumTV;
      TextView dateNumTV = ViewBindings.findChildViewById(rootView, id);
      if (dateNumTV == null) {
        break missingId;
      }

      id = R.id.datePerTV;
      TextView datePerTV = ViewBindings.findChildViewById(rootView, id);
      if (datePerTV == null) {
        break missingId;
      }

      id = R.id.dateTV;
      TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      return new ItemChallengeDailyCalendarDateBinding((ConstraintLayout) rootView, dateNumTV,
          datePerTV, dateTV);
    }
    // After a break, id still holds the ID whose lookup failed. For example, if only dateTV is
    // missing, id ends as R.id.dateTV and the message ends with that resource's full name, such as
    // package:id/dateTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
