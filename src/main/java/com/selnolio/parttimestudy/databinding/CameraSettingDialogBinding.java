/*
 * Binds the views of the camera_setting_dialog layout to typed fields, so callers reach them
 * without doing their own lookups. Either inflate overload inflates the layout and hands its root
 * to bind. bind finds each required child by id, in the order the fields are declared, and passes
 * them all to the private constructor. bind can also be called directly on a view inflated
 * elsewhere. Every reference is final and instances come only from these static methods, so a
 * binding is never built with a missing view.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

/**
 * Holds one final reference per required view. getRoot returns the layout's top ConstraintLayout,
 * which is the view to hand to a dialog or parent.
 */
public final class CameraSettingDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as ConstraintLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named with a capital letter because bind looks it up by R.id.AllLayout, and the field keeps
   * that exact spelling.
   */
  @NonNull
  public final ConstraintLayout AllLayout;

  /**
   * batteryActiveTV, batteryLayout, batterySwitch and batteryTV share one prefix. The guideBox and
   * timer fields below repeat the same set: a ConstraintLayout, a SwitchCompat and two TextViews.
   */
  @NonNull
  public final TextView batteryActiveTV;

  @NonNull
  public final ConstraintLayout batteryLayout;

  @NonNull
  public final SwitchCompat batterySwitch;

  @NonNull
  public final TextView batteryTV;

  @NonNull
  public final TextView guideBoxActiveTV;

  @NonNull
  public final ConstraintLayout guideBoxLayout;

  @NonNull
  public final SwitchCompat guideBoxSwitch;

  @NonNull
  public final TextView guideBoxTV;

  /**
   * left and right are RadioButtons, and locationRadioBox is a RadioGroup. bind finds each of them
   * by its own lookup and does not check that the buttons sit inside the group.
   */
  @NonNull
  public final RadioButton left;

  @NonNull
  public final ConstraintLayout locationLayout;

  @NonNull
  public final RadioGroup locationRadioBox;

  @NonNull
  public final TextView locationTV;

  @NonNull
  public final RadioButton right;

  @NonNull
  public final ConstraintLayout screenBrightLayout;

  /**
   * The only SeekBar here. This class sets neither its range nor its progress.
   */
  @NonNull
  public final SeekBar screenBrightSeekbar;

  @NonNull
  public final TextView screenBrightTV;

  @NonNull
  public final TextView timerActiveTV;

  @NonNull
  public final ConstraintLayout timerLayout;

  @NonNull
  public final SwitchCompat timerSwitch;

  @NonNull
  public final TextView timerTV;

  /**
   * Private, so only bind builds an instance. It stores the arguments as given, in the order bind
   * finds them, and does no checks of its own because bind has already rejected any null.
   */
  private CameraSettingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout AllLayout, @NonNull TextView batteryActiveTV,
      @NonNull ConstraintLayout batteryLayout, @NonNull SwitchCompat batterySwitch,
      @NonNull TextView batteryTV, @NonNull TextView guideBoxActiveTV,
      @NonNull ConstraintLayout guideBoxLayout, @NonNull SwitchCompat guideBoxSwitch,
      @NonNull TextView guideBoxTV, @NonNull RadioButton left,
      @NonNull ConstraintLayout locationLayout, @NonNull RadioGroup locationRadioBox,
      @NonNull TextView locationTV, @NonNull RadioButton right,
      @NonNull ConstraintLayout screenBrightLayout, @NonNull SeekBar screenBrightSeekbar,
      @NonNull TextView screenBrightTV, @NonNull TextView timerActiveTV,
      @NonNull ConstraintLayout timerLayout, @NonNull SwitchCompat timerSwitch,
      @NonNull TextView timerTV) {
    this.rootView = rootView;
    this.AllLayout = AllLayout;
    this.batteryActiveTV = batteryActiveTV;
    this.batteryLayout = batteryLayout;
    this.batterySwitch = batterySwitch;
    this.batteryTV = batteryTV;
    this.guideBoxActiveTV = guideBoxActiveTV;
    this.guideBoxLayout = guideBoxLayout;
    this.guideBoxSwitch = guideBoxSwitch;
    this.guideBoxTV = guideBoxTV;
    this.left = left;
    this.locationLayout = locationLayout;
    this.locationRadioBox = locationRadioBox;
    this.locationTV = locationTV;
    this.right = right;
    this.screenBrightLayout = screenBrightLayout;
    this.screenBrightSeekbar = screenBrightSeekbar;
    this.screenBrightTV = screenBrightTV;
    this.timerActiveTV = timerActiveTV;
    this.timerLayout = timerLayout;
    this.timerSwitch = timerSwitch;
    this.timerTV = timerTV;
  }

  /**
   * Returns the same view bind received, now typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for the root from, so the
   * root comes back unattached and without them.
   */
  @NonNull
  public static CameraSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params, and attaching is
    // always false here. Attaching is done below with addView so that bind runs on the layout's
    // own root; inflating with attach true would return parent instead.
    View root = inflater.inflate(R.layout.camera_setting_dialog, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraSettingDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      id = R.id.AllLayout;
      ConstraintLayout AllLayout = ViewBindings.findChildViewById(rootView, id);
      if (AllLayout == null) {
        break missingId;
      }

      id = R.id.batteryActiveTV;
      TextView batteryActiveTV = ViewBindings.findChildViewById(rootView, id);
      if (batteryActiveTV == null) {
        break missingId;
      }

      id = R.id.batteryLayout;
      ConstraintLayout batteryLayout = ViewBindings.findChildViewById(rootView, id);
      if (batteryLayout == null) {
        break missingId;
      }

      id = R.id.batterySwitch;
      SwitchCompat batterySwitch = ViewBindings.findChildViewById(rootView, id);
      if (batterySwitch == null) {
        break missingId;
      }

      id = R.id.batteryTV;
      TextView batteryTV = ViewBindings.findChildViewById(rootView, id);
      if (batteryTV == null) {
        break missingId;
      }

      id = R.id.guideBoxActiveTV;
      TextView guideBoxActiveTV = ViewBindings.findChildViewById(rootView, id);
      if (guideBoxActiveTV == null) {
        break missingId;
      }

      id = R.id.guideBoxLayout;
      ConstraintLayout guideBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideBoxLayout == null) {
        break missingId;
      }

      id = R.id.guideBoxSwitch;
      SwitchCompat guideBoxSwitch = ViewBindings.findChildViewById(rootView, id);
      if (guideBoxSwitch == null) {
        break missingId;
      }

      id = R.id.guideBoxTV;
      TextView guideBoxTV = ViewBindings.findChildViewById(rootView, id);
      if (guideBoxTV == null) {
        break missingId;
      }

      id = R.id.left;
      RadioButton left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.locationLayout;
      ConstraintLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.locationRadioBox;
      RadioGroup locationRadioBox = ViewBindings.findChildViewById(rootView, id);
      if (locationRadioBox == null) {
        break missingId;
      }

      id = R.id.locationTV;
      TextView locationTV = ViewBindings.findChildViewById(rootView, id);
      if (locationTV == null) {
        break missingId;
      }

      id = R.id.right;
      RadioButton right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.screenBrightLayout;
      ConstraintLayout screenBrightLayout = ViewBindings.findChildViewById(rootView, id);
      if (screenBrightLayout == null) {
        break missingId;
      }

      id = R.id.screenBrightSeekbar;
      SeekBar screenBrightSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (screenBrightSeekbar == null) {
        break missingId;
      }

      id = R.id.screenBrightTV;
      TextView screenBrightTV = ViewBindings.findChildViewById(rootView, id);
      if (screenBrightTV == null) {
        break missingId;
      }

      id = R.id.timerActiveTV;
      TextView timerActiveTV = ViewBindings.findChildViewById(rootView, id);
      if (timerActiveTV == null) {
        break missingId;
      }

      id = R.id.timerLayout;
      ConstraintLayout timerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerLayout == null) {
        break missingId;
      }

      id = R.id.timerSwitch;
      SwitchCompat timerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (timerSwitch == null) {
        break missingId;
      }

      id = R.id.timerTV;
      TextView timerTV = ViewBindings.findChildViewById(rootView, id);
      if (timerTV == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even when every child was found.
      return new CameraSettingDialogBinding((ConstraintLayout) rootView, AllLayout, batteryActiveTV,
          batteryLayout, batterySwitch, batteryTV, guideBoxActiveTV, guideBoxLayout, guideBoxSwitch,
          guideBoxTV, left, locationLayout, locationRadioBox, locationTV, right, screenBrightLayout,
          screenBrightSeekbar, screenBrightTV, timerActiveTV, timerLayout, timerSwitch, timerTV);
    }
    // The message carries the full resource name, such as com.selnolio.parttimestudy:id/timerTV,
    // so the missing view can be identified without looking up the int.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. A successful bind returns from inside the block and never
    // calls getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
