/*
 * Binds the fragment_find_password layout, rooted in a LinearLayout, to four EditTexts, four
 * TextViews and an embedded toolbar binding. Both inflate overloads end in bind, which checks the
 * nine children one by one in a fixed order and throws with the resource name of the first one it
 * cannot find. The toolbar is checked last and wrapped by LayoutToolbarBinding.bind, so its
 * binding is built only when every other view exists.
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

public final class FragmentFindPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmBTN;

  @NonNull
  public final EditText birthET;

  @NonNull
  public final EditText emailET;

  /**
   * Matches the layout ID forget_email; the field name drops the underscore and capitalises the
   * next letter.
   */
  @NonNull
  public final TextView forgetEmail;

  @NonNull
  public final EditText nameET;

  @NonNull
  public final EditText phoneAuthET;

  @NonNull
  public final TextView phoneAuthMessageTV;

  @NonNull
  public final TextView phoneNumBTN;

  @NonNull
  public final EditText phoneNumET;

  /**
   * Holds the LayoutToolbarBinding for the toolbar view, not the view itself.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Private, so the only way to get an instance is through bind after all nine lookups succeed.
   */
  private FragmentFindPasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmBTN, @NonNull EditText birthET, @NonNull EditText emailET, @NonNull TextView forgetEmail, @NonNull EditText nameET, @NonNull EditText phoneAuthET, @NonNull TextView phoneAuthMessageTV, @NonNull TextView phoneNumBTN, @NonNull EditText phoneNumET, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.confirmBTN = confirmBTN;
    this.birthET = birthET;
    this.emailET = emailET;
    this.forgetEmail = forgetEmail;
    this.nameET = nameET;
    this.phoneAuthET = phoneAuthET;
    this.phoneAuthMessageTV = phoneAuthMessageTV;
    this.phoneNumBTN = phoneNumBTN;
    this.phoneNumET = phoneNumET;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the inflated root for bind rather than the
    // parent; parent still provides layout parameters.
    View root = inflater.inflate(R.layout.fragment_find_password, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindPasswordBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block, and id then names the missing view.
    missingId: {
      // The lookup order sets which ID is reported: a layout missing both confirmBTN and emailET
      // reports confirmBTN.
      id = R.id.confirmBTN;
      TextView confirmBTN = ViewBindings.findChildViewById(rootView, id);
      if (confirmBTN == null) {
        break missingId;
      }

      id = R.id.birthET;
      EditText birthET = ViewBindings.findChildViewById(rootView, id);
      if (birthET == null) {
        break missingId;
      }

      id = R.id.emailET;
      EditText emailET = ViewBindings.findChildViewById(rootView, id);
      if (emailET == null) {
        break missingId;
      }

      // Uses the underscored ID, so if absent the message ends in
      // com.selnolio.parttimestudy:id/forget_email.
      id = R.id.forget_email;
      TextView forgetEmail = ViewBindings.findChildViewById(rootView, id);
      if (forgetEmail == null) {
        break missingId;
      }

      id = R.id.nameET;
      EditText nameET = ViewBindings.findChildViewById(rootView, id);
      if (nameET == null) {
        break missingId;
      }

      id = R.id.phoneAuthET;
      EditText phoneAuthET = ViewBindings.findChildViewById(rootView, id);
      if (phoneAuthET == null) {
        break missingId;
      }

      id = R.id.phoneAuthMessageTV;
      TextView phoneAuthMessageTV = ViewBindings.findChildViewById(rootView, id);
      if (phoneAuthMessageTV == null) {
        break missingId;
      }

      id = R.id.phoneNumBTN;
      TextView phoneNumBTN = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumBTN == null) {
        break missingId;
      }

      id = R.id.phoneNumET;
      EditText phoneNumET = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumET == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Throws ClassCastException if the layout's top element is not a LinearLayout.
      return new FragmentFindPasswordBinding((LinearLayout) rootView, confirmBTN, birthET, emailET, forgetEmail, nameET, phoneAuthET, phoneAuthMessageTV, phoneNumBTN, phoneNumET, binding_toolbar);
    }
    // id still holds the first ID whose lookup returned null, which getResourceName expands to its
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
