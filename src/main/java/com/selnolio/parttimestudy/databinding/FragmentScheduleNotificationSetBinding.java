/*
 * Gives typed access to the schedule notification setting screen. inflate builds
 * R.layout.fragment_schedule_notification_set, and bind collects the toolbar include, two
 * TextViews, a SwitchCompat, a RecyclerView, an EditText and confirmBTN. Every field is final and
 * set in the private constructor from lookups under a single root, so one binding object never
 * mixes views from different trees. Instances come only from inflate or bind, and bind throws on
 * the first missing view.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnolio.parttimestudy.R;

public final class FragmentScheduleNotificationSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final TextView dateTV;

  /**
   * Typed as SwitchCompat, so its checked state and listeners come from the AppCompat widget. If a
   * view of another type carries this id, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SwitchCompat notificationSwitch;

  @NonNull
  public final RecyclerView calendarRecyclerView;

  /**
   * The only text-entry view on this screen; its contents are read directly through this field.
   */
  @NonNull
  public final EditText messageET;

  @NonNull
  public final TextView confirmBTN;

  private FragmentScheduleNotificationSetBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutToolbarBinding toolbar, @NonNull TextView nameTV, @NonNull TextView dateTV, @NonNull SwitchCompat notificationSwitch, @NonNull RecyclerView calendarRecyclerView, @NonNull EditText messageET, @NonNull TextView confirmBTN) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.nameTV = nameTV;
    this.dateTV = dateTV;
    this.notificationSwitch = notificationSwitch;
    this.calendarRecyclerView = calendarRecyclerView;
    this.messageET = messageET;
    this.confirmBTN = confirmBTN;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleNotificationSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleNotificationSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches separately only when asked; with attachToParent true, the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_schedule_notification_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleNotificationSetBinding bind(@NonNull View rootView) {
    int id;
    // Seven required lookups, checked in order. If both dateTV and messageET are missing, id holds
    // R.id.dateTV at the break because checking stops at the first null.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.dateTV;
      TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.notificationSwitch;
      SwitchCompat notificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }

      id = R.id.calendarRecyclerView;
      RecyclerView calendarRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (calendarRecyclerView == null) {
        break missingId;
      }

      id = R.id.messageET;
      EditText messageET = ViewBindings.findChildViewById(rootView, id);
      if (messageET == null) {
        break missingId;
      }

      id = R.id.confirmBTN;
      TextView confirmBTN = ViewBindings.findChildViewById(rootView, id);
      if (confirmBTN == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last step that can fail; once it passes, all eight
      // references are stored together.
      return new FragmentScheduleNotificationSetBinding((ConstraintLayout) rootView, binding_toolbar, nameTV, dateTV, notificationSwitch, calendarRecyclerView, messageET, confirmBTN);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
