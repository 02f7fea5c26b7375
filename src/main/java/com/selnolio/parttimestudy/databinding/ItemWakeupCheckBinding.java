/*
 * Gives typed access to the six named views of the item_wakeup_check layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate methods, which
 * then delegate to bind, or pass an already inflated view straight to bind. bind looks each id up
 * beneath the root in a fixed order and fails on the first one absent, so an instance exists only
 * when all six views were found. Every field is final and set once by the private constructor.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnolio.parttimestudy.R;

public final class ItemWakeupCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dateCheckLayout;

  @NonNull
  public final TextView dateBox;

  @NonNull
  public final ImageView checkIV;

  @NonNull
  public final TextView timeTV;

  @NonNull
  public final View divider;

  @NonNull
  public final View todayDivider;

  private ItemWakeupCheckBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dateCheckLayout, @NonNull TextView dateBox, @NonNull ImageView checkIV, @NonNull TextView timeTV, @NonNull View divider, @NonNull View todayDivider) {
    this.rootView = rootView;
    this.dateCheckLayout = dateCheckLayout;
    this.dateBox = dateBox;
    this.checkIV = checkIV;
    this.timeTV = timeTV;
    this.divider = divider;
    this.todayDivider = todayDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWakeupCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWakeupCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand afterwards keeps the returned root equal to the
    // inflated layout itself; the parent, when given, still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.item_wakeup_check, parent, false);
    // A true flag needs a non-null parent, since the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWakeupCheckBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed; if dateBox is absent, id is R.id.dateBox and checkIV onward are never searched.
    missingId: {
      id = R.id.dateCheckLayout;
      LinearLayout dateCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateCheckLayout == null) {
        break missingId;
      }

      id = R.id.dateBox;
      TextView dateBox = ViewBindings.findChildViewById(rootView, id);
      if (dateBox == null) {
        break missingId;
      }

      id = R.id.checkIV;
      ImageView checkIV = ViewBindings.findChildViewById(rootView, id);
      if (checkIV == null) {
        break missingId;
      }

      id = R.id.timeTV;
      TextView timeTV = ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.todayDivider;
      View todayDivider = ViewBindings.findChildViewById(rootView, id);
      if (todayDivider == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemWakeupCheckBinding((LinearLayout) rootView, dateCheckLayout, dateBox, checkIV, timeTV, divider, todayDivider);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
