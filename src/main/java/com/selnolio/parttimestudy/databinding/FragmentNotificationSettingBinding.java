/*
 * Wraps the notification-settings layout in an object of final view references. inflate builds the
 * tree from R.layout.fragment_notification_setting and hands its root to bind. bind finds the
 * toolbar include, three ConstraintLayout sections and a status TextView by id. Callers reach the
 * whole screen through getRoot and each part through the public fields. A missing child stops
 * construction with a NullPointerException that names that id.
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

public final class FragmentNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * This and the other two ConstraintLayout fields are bound as plain containers, so any children
   * inside them are not exposed by this class and must be looked up on the view itself.
   */
  @NonNull
  public final ConstraintLayout notificationSetLayout;

  @NonNull
  public final TextView notificationStatusTV;

  @NonNull
  public final ConstraintLayout notificationAllDeleteLayout;

  @NonNull
  public final ConstraintLayout challengeNotificationLayout;

  private FragmentNotificationSettingBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutToolbarBinding toolbar, @NonNull ConstraintLayout notificationSetLayout, @NonNull TextView notificationStatusTV, @NonNull ConstraintLayout notificationAllDeleteLayout, @NonNull ConstraintLayout challengeNotificationLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.notificationSetLayout = notificationSetLayout;
    this.notificationStatusTV = notificationStatusTV;
    this.notificationAllDeleteLayout = notificationAllDeleteLayout;
    this.challengeNotificationLayout = challengeNotificationLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and attaches nothing, so the caller decides
    // where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches separately only when asked; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first null. The toolbar is checked first,
      // so a layout missing both the toolbar and notificationStatusTV reports only the toolbar id.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.notificationSetLayout;
      ConstraintLayout notificationSetLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationSetLayout == null) {
        break missingId;
      }

      id = R.id.notificationStatusTV;
      TextView notificationStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (notificationStatusTV == null) {
        break missingId;
      }

      id = R.id.notificationAllDeleteLayout;
      ConstraintLayout notificationAllDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationAllDeleteLayout == null) {
        break missingId;
      }

      id = R.id.challengeNotificationLayout;
      ConstraintLayout challengeNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (challengeNotificationLayout == null) {
        break missingId;
      }

      return new FragmentNotificationSettingBinding((ConstraintLayout) rootView, binding_toolbar, notificationSetLayout, notificationStatusTV, notificationAllDeleteLayout, challengeNotificationLayout);
    }
    // getResourceName turns the stored integer id back into its package:type/entry name for the
    // message. This runs only after a break, never on the success path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
