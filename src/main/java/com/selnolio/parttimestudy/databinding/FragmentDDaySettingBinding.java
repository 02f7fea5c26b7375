/*
 * Binds the fragment_d_day_setting layout, rooted in a ConstraintLayout, to an embedded toolbar
 * binding, two EditTexts and two TextViews. Both inflate overloads end in bind, which finds the
 * five children in a fixed order and throws with the resource name of the first one it cannot
 * find; only then does it call the private constructor.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnolio.parttimestudy.R;

public final class FragmentDDaySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the LayoutToolbarBinding made from the toolbar view, not the view itself.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final EditText titleET;

  @NonNull
  public final EditText dateET;

  @NonNull
  public final TextView dDayTV;

  @NonNull
  public final TextView confirmBTN;

  private FragmentDDaySettingBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutToolbarBinding toolbar, @NonNull EditText titleET, @NonNull EditText dateET, @NonNull TextView dDayTV, @NonNull TextView confirmBTN) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.titleET = titleET;
    this.dateET = dateET;
    this.dDayTV = dDayTV;
    this.confirmBTN = confirmBTN;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDDaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDDaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the inflated root rather than the parent,
    // which bind needs; parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_d_day_setting, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDDaySettingBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block, skipping the return, and id then names the
    // missing view.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound first, so its binding exists before any of the other four views is
      // checked.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.titleET;
      EditText titleET = ViewBindings.findChildViewById(rootView, id);
      if (titleET == null) {
        break missingId;
      }

      id = R.id.dateET;
      EditText dateET = ViewBindings.findChildViewById(rootView, id);
      if (dateET == null) {
        break missingId;
      }

      id = R.id.dDayTV;
      TextView dDayTV = ViewBindings.findChildViewById(rootView, id);
      if (dDayTV == null) {
        break missingId;
      }

      id = R.id.confirmBTN;
      TextView confirmBTN = ViewBindings.findChildViewById(rootView, id);
      if (confirmBTN == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new FragmentDDaySettingBinding((ConstraintLayout) rootView, binding_toolbar, titleET, dateET, dDayTV, confirmBTN);
    }
    // If dateET is absent, id is R.id.dateET and the message ends in
    // com.selnolio.parttimestudy:id/dateET.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
