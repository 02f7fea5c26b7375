/*
 * Binds the fragment_find_email layout, rooted in a LinearLayout, to two image views, a TextView,
 * two EditTexts and an embedded toolbar binding. Both inflate overloads end in bind, which looks
 * up the six children in order and throws with the resource name of the first one missing. The
 * toolbar is found last and wrapped by LayoutToolbarBinding.bind before the instance is built.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnolio.parttimestudy.R;

public final class FragmentFindEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView clear1;

  @NonNull
  public final AppCompatImageView clear2;

  @NonNull
  public final TextView confirmBTN;

  @NonNull
  public final EditText nameET;

  @NonNull
  public final EditText phoneET;

  /**
   * Holds the LayoutToolbarBinding for the toolbar view rather than that view.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Private, so instances come only from bind once every child was found.
   */
  private FragmentFindEmailBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView clear1, @NonNull AppCompatImageView clear2, @NonNull TextView confirmBTN, @NonNull EditText nameET, @NonNull EditText phoneET, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.clear1 = clear1;
    this.clear2 = clear2;
    this.confirmBTN = confirmBTN;
    this.nameET = nameET;
    this.phoneET = phoneET;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned for bind, while
    // parent still gives it layout parameters.
    View root = inflater.inflate(R.layout.fragment_find_email, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindEmailBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup returning null breaks out here, leaving id set to the ID that failed.
    missingId: {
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

      id = R.id.nameET;
      EditText nameET = ViewBindings.findChildViewById(rootView, id);
      if (nameET == null) {
        break missingId;
      }

      id = R.id.phoneET;
      EditText phoneET = ViewBindings.findChildViewById(rootView, id);
      if (phoneET == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the five plain views were found.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Throws ClassCastException if the layout's top element is not a LinearLayout.
      return new FragmentFindEmailBinding((LinearLayout) rootView, clear1, clear2, confirmBTN, nameET, phoneET, binding_toolbar);
    }
    // A missing nameET gives a message ending in com.selnolio.parttimestudy:id/nameET.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
