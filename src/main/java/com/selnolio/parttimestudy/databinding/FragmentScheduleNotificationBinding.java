/*
 * Binds the schedule-notification screen. inflate builds R.layout.fragment_schedule_notification,
 * and bind gathers the toolbar include, a title TextView, a RecyclerView and a second include,
 * emptyIntentLayout, into final fields. The two includes are wrapped in their own binding classes,
 * while the plain views are stored directly. A missing view aborts bind with a
 * NullPointerException naming its id.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnolio.parttimestudy.R;

public final class FragmentScheduleNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final RecyclerView scheduleRecyclerView;

  /**
   * Holds a nested LayoutEmptyIntentBinding rather than a View. bind requires both this include
   * and scheduleRecyclerView, so both are always present in the tree.
   */
  @NonNull
  public final LayoutEmptyIntentBinding emptyIntentLayout;

  private FragmentScheduleNotificationBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutToolbarBinding toolbar, @NonNull TextView titleTV, @NonNull RecyclerView scheduleRecyclerView, @NonNull LayoutEmptyIntentBinding emptyIntentLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.titleTV = titleTV;
    this.scheduleRecyclerView = scheduleRecyclerView;
    this.emptyIntentLayout = emptyIntentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent, when given, supplies layout parameters; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_schedule_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.scheduleRecyclerView;
      RecyclerView scheduleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleRecyclerView == null) {
        break missingId;
      }

      // The include is looked up as a plain View and then wrapped; the outer check confirms only
      // that its root exists.
      id = R.id.emptyIntentLayout;
      View emptyIntentLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyIntentLayout == null) {
        break missingId;
      }
      LayoutEmptyIntentBinding binding_emptyIntentLayout = LayoutEmptyIntentBinding.bind(emptyIntentLayout);

      return new FragmentScheduleNotificationBinding((ConstraintLayout) rootView, binding_toolbar, titleTV, scheduleRecyclerView, binding_emptyIntentLayout);
    }
    // Reached only through a break; id then holds the failed lookup, which is turned into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
