/*
 * Binds the account sign-up form. inflate builds R.layout.fragment_sign_up_account with a
 * LinearLayout root, and bind finds confirmBTN, three EditTexts, three alert TextViews and the
 * toolbar include. Fields and lookups follow alphabetical id order with the toolbar last, so a
 * missing toolbar is reported only when every other view is present. The result exposes the inputs
 * and alert texts for callers to read and update.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnolio.parttimestudy.R;

public final class FragmentSignUpAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmBTN;

  @NonNull
  public final TextView emailAlertTV;

  @NonNull
  public final EditText emailET;

  @NonNull
  public final TextView passwordAlertTV;

  @NonNull
  public final TextView passwordCheckAlertTV;

  @NonNull
  public final EditText passwordCheckET;

  @NonNull
  public final EditText passwordET;

  /**
   * Unlike the other fields, this is a nested binding, built by LayoutToolbarBinding.bind from the
   * include's root view.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  private FragmentSignUpAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmBTN, @NonNull TextView emailAlertTV, @NonNull EditText emailET, @NonNull TextView passwordAlertTV, @NonNull TextView passwordCheckAlertTV, @NonNull EditText passwordCheckET, @NonNull EditText passwordET, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.confirmBTN = confirmBTN;
    this.emailAlertTV = emailAlertTV;
    this.emailET = emailET;
    this.passwordAlertTV = passwordAlertTV;
    this.passwordCheckAlertTV = passwordCheckAlertTV;
    this.passwordCheckET = passwordCheckET;
    this.passwordET = passwordET;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView is called only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sign_up_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpAccountBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the same order as the fields. For example, a layout lacking both passwordET
    // and the toolbar reports passwordET, since the toolbar lookup comes after it.
    missingId: {
      id = R.id.confirmBTN;
      TextView confirmBTN = ViewBindings.findChildViewById(rootView, id);
      if (confirmBTN == null) {
        break missingId;
      }

      id = R.id.emailAlertTV;
      TextView emailAlertTV = ViewBindings.findChildViewById(rootView, id);
      if (emailAlertTV == null) {
        break missingId;
      }

      id = R.id.emailET;
      EditText emailET = ViewBindings.findChildViewById(rootView, id);
      if (emailET == null) {
        break missingId;
      }

      id = R.id.passwordAlertTV;
      TextView passwordAlertTV = ViewBindings.findChildViewById(rootView, id);
      if (passwordAlertTV == null) {
        break missingId;
      }

      id = R.id.passwordCheckAlertTV;
      TextView passwordCheckAlertTV = ViewBindings.findChildViewById(rootView, id);
      if (passwordCheckAlertTV == null) {
        break missingId;
      }

      id = R.id.passwordCheckET;
      EditText passwordCheckET = ViewBindings.findChildViewById(rootView, id);
      if (passwordCheckET == null) {
        break missingId;
      }

      id = R.id.passwordET;
      EditText passwordET = ViewBindings.findChildViewById(rootView, id);
      if (passwordET == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The cast to LinearLayout ties bind to this layout's root type; passing a root of another
      // type throws ClassCastException.
      return new FragmentSignUpAccountBinding((LinearLayout) rootView, confirmBTN, emailAlertTV, emailET, passwordAlertTV, passwordCheckAlertTV, passwordCheckET, passwordET, binding_toolbar);
    }
    // Only reached after a break; the message carries the full resource name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
