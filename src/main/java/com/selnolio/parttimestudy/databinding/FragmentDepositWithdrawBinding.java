/*
 * Binds the fragment_deposit_withdraw layout. The inflate overloads build the view tree, and bind
 * resolves the required views beneath its root, including the toolbar include wrapped as a
 * LayoutToolbarBinding, before constructing the immutable holder. A failed lookup stops binding
 * and throws with the resource name of the first absent id.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

public final class FragmentDepositWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final EditText depositET;

  @NonNull
  public final TextView depositTV;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView withdrawBTN;

  @NonNull
  public final TextView withdrawTitle;

  private FragmentDepositWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull EditText depositET,
      @NonNull TextView depositTV, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView withdrawBTN, @NonNull TextView withdrawTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.depositET = depositET;
    this.depositTV = depositTV;
    this.toolbar = toolbar;
    this.withdrawBTN = withdrawBTN;
    this.withdrawTitle = withdrawTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so inflate returns the layout root and
    // not the parent. The parent only supplies LayoutParams, and attaching happens below only when
    // requested.
    View root = inflater.inflate(R.layout.fragment_deposit_withdraw, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositWithdrawBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookup order decides what gets reported: if both checkbox and withdrawTitle are absent, the
    // exception names checkbox, since it is checked first and the break skips the rest.
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.depositET;
      EditText depositET = ViewBindings.findChildViewById(rootView, id);
      if (depositET == null) {
        break missingId;
      }

      id = R.id.depositTV;
      TextView depositTV = ViewBindings.findChildViewById(rootView, id);
      if (depositTV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar include is fetched as a plain View and turned into a LayoutToolbarBinding only
      // after it is known to be non-null.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.withdrawBTN;
      TextView withdrawBTN = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBTN == null) {
        break missingId;
      }

      id = R.id.withdrawTitle;
      TextView withdrawTitle = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTitle == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new FragmentDepositWithdrawBinding((ConstraintLayout) rootView, checkbox, depositET,
          depositTV, binding_toolbar, withdrawBTN, withdrawTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
