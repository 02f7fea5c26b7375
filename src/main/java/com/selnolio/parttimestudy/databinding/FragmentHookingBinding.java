/*
 * Binds a layout with a ConstraintLayout root and four TextViews to final fields. The inflate
 * overloads create the view tree and call bind, which looks up the four ids in order and
 * constructs the binding only when none is missing; a missing id is reported by resource name in a
 * NullPointerException.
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

public final class FragmentHookingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmBTN;

  @NonNull
  public final TextView descriptionTV;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final TextView titleTV;

  private FragmentHookingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView confirmBTN, @NonNull TextView descriptionTV, @NonNull TextView indicator, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.confirmBTN = confirmBTN;
    this.descriptionTV = descriptionTV;
    this.indicator = indicator;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater give the root layout parameters from
   * parent without attaching it; attachment happens only through the explicit addView, which needs
   * a non-null parent.
   */
  @NonNull
  public static FragmentHookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hooking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHookingBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is confirmBTN, descriptionTV, indicator, titleTV; the first null stops the
    // sequence, so only one missing id is ever reported even if several are absent.
    missingId: {
      id = R.id.confirmBTN;
      TextView confirmBTN = ViewBindings.findChildViewById(rootView, id);
      if (confirmBTN == null) {
        break missingId;
      }

      id = R.id.descriptionTV;
      TextView descriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTV == null) {
        break missingId;
      }

      id = R.id.indicator;
      TextView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a ConstraintLayout; a different root type
      // fails here with a ClassCastException rather than with the missing-id error.
      return new FragmentHookingBinding((ConstraintLayout) rootView, confirmBTN, descriptionTV, indicator, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
