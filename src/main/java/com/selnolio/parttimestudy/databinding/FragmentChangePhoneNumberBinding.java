/*
 * Connects the fragment_change_phone_number layout to typed references for two image views, three
 * text views, two edit fields and an embedded toolbar binding. Both inflate overloads end in bind,
 * and a caller that already has the root view can call bind directly. bind looks up each required
 * child in a fixed order and stops at the first one it cannot find, turning that ID into the
 * exception message. Once built, the object only holds references, and getRoot hands back the top
 * ConstraintLayout.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnolio.parttimestudy.R;

public final class FragmentChangePhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cancelIV1;

  @NonNull
  public final AppCompatImageView cancelIV2;

  @NonNull
  public final TextView confirmBTN;

  @NonNull
  public final EditText editTextET;

  @NonNull
  public final TextView infoTV2;

  @NonNull
  public final TextView numberCheckBTN;

  @NonNull
  public final EditText phoneNumET;

  /**
   * Holds the object that LayoutToolbarBinding.bind returned for the view with ID toolbar, not the
   * view itself.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null
   * before calling this.
   */
  private FragmentChangePhoneNumberBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView cancelIV1, @NonNull AppCompatImageView cancelIV2, @NonNull TextView confirmBTN, @NonNull EditText editTextET, @NonNull TextView infoTV2, @NonNull TextView numberCheckBTN, @NonNull EditText phoneNumET, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.cancelIV1 = cancelIV1;
    this.cancelIV2 = cancelIV2;
    this.confirmBTN = confirmBTN;
    this.editTextET = editTextET;
    this.infoTV2 = infoTV2;
    this.numberCheckBTN = numberCheckBTN;
    this.phoneNumET = phoneNumET;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is inflated detached and gets no layout parameters
   * from a container.
   */
  @NonNull
  public static FragmentChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would otherwise return
    // the parent instead of the inflated root, and bind needs the root; passing parent still gives
    // the root layout parameters from that container.
    View root = inflater.inflate(R.layout.fragment_change_phone_number, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePhoneNumberBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so after a break it names the view that was missing.
    int id;
    // Any lookup that returns null breaks out of this labeled block, skipping the return and
    // falling through to the error path below.
    missingId: {
      id = R.id.cancelIV1;
      AppCompatImageView cancelIV1 = ViewBindings.findChildViewById(rootView, id);
      if (cancelIV1 == null) {
        break missingId;
      }

      id = R.id.cancelIV2;
      AppCompatImageView cancelIV2 = ViewBindings.findChildViewById(rootView, id);
      if (cancelIV2 == null) {
        break missingId;
      }

      id = R.id.confirmBTN;
      TextView confirmBTN = ViewBindings.findChildViewById(rootView, id);
      if (confirmBTN == null) {
        break missingId;
      }

      id = R.id.editTextET;
      EditText editTextET = ViewBindings.findChildViewById(rootView, id);
      if (editTextET == null) {
        break missingId;
      }

      id = R.id.infoTV2;
      TextView infoTV2 = ViewBindings.findChildViewById(rootView, id);
      if (infoTV2 == null) {
        break missingId;
      }

      id = R.id.numberCheckBTN;
      TextView numberCheckBTN = ViewBindings.findChildViewById(rootView, id);
      if (numberCheckBTN == null) {
        break missingId;
      }

      id = R.id.phoneNumET;
      EditText phoneNumET = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumET == null) {
        break missingId;
      }

      // The toolbar is checked last, so its binding is built only after all seven plain views were
      // found.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The cast assumes the layout's top element is a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new FragmentChangePhoneNumberBinding((ConstraintLayout) rootView, cancelIV1, cancelIV2, confirmBTN, editTextET, infoTV2, numberCheckBTN, phoneNumET, binding_toolbar);
    }
    // getResourceName gives the package:type/entry form, so a layout lacking confirmBTN yields a
    // message ending in com.selnolio.parttimestudy:id/confirmBTN.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
