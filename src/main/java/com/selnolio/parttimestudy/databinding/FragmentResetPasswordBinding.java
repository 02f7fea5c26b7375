/*
 * Holds typed references to the views of the fragment_reset_password layout, so callers can reach
 * them without further lookups. inflate creates the root and hands it to bind, and bind finds each
 * required view by ID and builds the instance through the private constructor. If a required view
 * is missing, bind throws an error naming the first ID that failed. The included toolbar is kept
 * as a nested LayoutToolbarBinding.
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

/**
 * Every field is final and non-null once built, because the only constructor is private and is
 * reached only from bind after all lookups succeed.
 */
public final class FragmentResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView clear1;

  @NonNull
  public final AppCompatImageView clear2;

  /**
   * Typed as TextView, so the view under confirmBTN only needs to be a TextView or a subclass of
   * it.
   */
  @NonNull
  public final TextView confirmBTN;

  @NonNull
  public final TextView passwordAlert;

  @NonNull
  public final TextView passwordCheckAlert;

  @NonNull
  public final EditText passwordCheckET;

  @NonNull
  public final TextView passwordCheckTitle;

  @NonNull
  public final EditText passwordET;

  @NonNull
  public final TextView passwordTitle;

  /**
   * A nested binding for the included toolbar layout rather than a raw view.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  private FragmentResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView clear1, @NonNull AppCompatImageView clear2,
      @NonNull TextView confirmBTN, @NonNull TextView passwordAlert,
      @NonNull TextView passwordCheckAlert, @NonNull EditText passwordCheckET,
      @NonNull TextView passwordCheckTitle, @NonNull EditText passwordET,
      @NonNull TextView passwordTitle, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.clear1 = clear1;
    this.clear2 = clear2;
    this.confirmBTN = confirmBTN;
    this.passwordAlert = passwordAlert;
    this.passwordCheckAlert = passwordCheckAlert;
    this.passwordCheckET = passwordCheckET;
    this.passwordCheckTitle = passwordCheckTitle;
    this.passwordET = passwordET;
    this.passwordTitle = passwordTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with the parent passed only for layout parameters; attaching by hand
    // keeps root as the layout's own root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the field names, so when several views are
      // missing, the error names the first one in that order.
      id = R.id.clear1;
      AppCompatImageView clear1 = ViewBindings.findChildViewById(rootView, id);
      if (clear1 == null) {
        break missingId;
      }

      id = R.id.clear2;
      AppCompatImageView clear2 = ViewBindings.findChildViewById(rootView, id);
      if (clear2 == null) {
        break missingId;
      }

      id = R.id.confirmBTN;
      TextView confirmBTN = ViewBindings.findChildViewById(rootView, id);
      if (confirmBTN == null) {
        break missingId;
      }

      // Several IDs use underscores while the fields use camel case, so the field passwordAlert is
      // filled from R.id.password_alert. An error message shows the ID form, such as
      // password_alert, not the field name.
      id = R.id.password_alert;
      TextView passwordAlert = ViewBindings.findChildViewById(rootView, id);
      if (passwordAlert == null) {
        break missingId;
      }

      id = R.id.password_check_alert;
      TextView passwordCheckAlert = ViewBindings.findChildViewById(rootView, id);
      if (passwordCheckAlert == null) {
        break missingId;
      }

      id = R.id.password_checkET;
      EditText passwordCheckET = ViewBindings.findChildViewById(rootView, id);
      if (passwordCheckET == null) {
        break missingId;
      }

      id = R.id.password_check_title;
      TextView passwordCheckTitle = ViewBindings.findChildViewById(rootView, id);
      if (passwordCheckTitle == null) {
        break missingId;
      }

      id = R.id.passwordET;
      EditText passwordET = ViewBindings.findChildViewById(rootView, id);
      if (passwordET == null) {
        break missingId;
      }

      id = R.id.password_title;
      TextView passwordTitle = ViewBindings.findChildViewById(rootView, id);
      if (passwordTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View only to be wrapped by LayoutToolbarBinding.bind on the next
      // step.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The cast requires the layout's root to be a ConstraintLayout; any other class throws
      // ClassCastException once all the lookups have passed.
      return new FragmentResetPasswordBinding((ConstraintLayout) rootView, clear1, clear2,
          confirmBTN, passwordAlert, passwordCheckAlert, passwordCheckET, passwordCheckTitle,
          passwordET, passwordTitle, binding_toolbar);
    }
    // If clear1 through passwordET are found but password_title is not, id still holds
    // R.id.password_title, and the message ends in id/password_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
