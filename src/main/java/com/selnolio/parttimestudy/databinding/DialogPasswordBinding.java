/*
 * Binds a small layout rooted in a ConstraintLayout that holds three text views and one editable
 * field. Callers either inflate it through one of two overloads or bind an existing tree. Both
 * paths end in bind, which looks up the four ids in a fixed order. When every id resolves, bind
 * returns a binding with final references; otherwise it throws a NullPointerException that names
 * the first missing id.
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

public final class DialogPasswordBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts its argument to ConstraintLayout, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView passwordTitleTV;

  /**
   * The only editable view here; entered text is read from it through the EditText API, since this
   * class stores references and no values.
   */
  @NonNull
  public final EditText passwordET;

  @NonNull
  public final TextView passwordAlertTV;

  @NonNull
  public final TextView confirmBTN;

  /**
   * Only bind constructs the object, after all four lookups succeeded, so none of the fields is
   * null.
   */
  private DialogPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView passwordTitleTV, @NonNull EditText passwordET, @NonNull TextView passwordAlertTV, @NonNull TextView confirmBTN) {
    this.rootView = rootView;
    this.passwordTitleTV = passwordTitleTV;
    this.passwordET = passwordET;
    this.passwordAlertTV = passwordAlertTV;
    this.confirmBTN = confirmBTN;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated view, not the parent, is returned and handed to
    // bind.
    View root = inflater.inflate(R.layout.dialog_password, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null breaks out with id still naming that view, e.g. a
    // missing passwordET is reported even if confirmBTN is also missing.
    missingId: {
      id = R.id.passwordTitleTV;
      TextView passwordTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (passwordTitleTV == null) {
        break missingId;
      }

      id = R.id.passwordET;
      EditText passwordET = ViewBindings.findChildViewById(rootView, id);
      if (passwordET == null) {
        break missingId;
      }

      id = R.id.passwordAlertTV;
      TextView passwordAlertTV = ViewBindings.findChildViewById(rootView, id);
      if (passwordAlertTV == null) {
        break missingId;
      }

      id = R.id.confirmBTN;
      TextView confirmBTN = ViewBindings.findChildViewById(rootView, id);
      if (confirmBTN == null) {
        break missingId;
      }

      return new DialogPasswordBinding((ConstraintLayout) rootView, passwordTitleTV, passwordET, passwordAlertTV, confirmBTN);
    }
    // Converts the numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
