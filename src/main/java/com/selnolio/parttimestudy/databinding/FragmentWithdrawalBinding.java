/*
 * Gives typed access to the fragment_withdrawal layout: three text entry fields, a list of
 * accounts, a checkbox, two clickable text views and two included layouts bound by their own
 * binding classes. The inflate overloads create the tree and pass its root to bind. bind resolves
 * the nine children in a fixed order, binding each included layout as soon as it is found. It
 * returns a binding whose fields are all non-null, or it throws naming the first id that could not
 * be found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnolio.parttimestudy.R;

public final class FragmentWithdrawalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText accountHolderNameET;

  @NonNull
  public final EditText accountNumberET;

  /**
   * A RecyclerView; its adapter and layout manager are set elsewhere, not here.
   */
  @NonNull
  public final RecyclerView accountRecyclerView;

  @NonNull
  public final EditText amountET;

  /**
   * Declared as AppCompatCheckBox, so the view behind R.id.checkbox must be that type or a
   * subclass.
   */
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final TextView confirmBTN;

  /**
   * Binding for the included empty-state layout, not the view itself; its children are reached
   * through it.
   */
  @NonNull
  public final LayoutEmptyBinding emptyLayout;

  @NonNull
  public final TextView selectBankBTN;

  /**
   * Binding for the included toolbar layout.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Private so that only bind, after all nine lookups succeed, can create a binding.
   */
  private FragmentWithdrawalBinding(@NonNull ConstraintLayout rootView, @NonNull EditText accountHolderNameET, @NonNull EditText accountNumberET, @NonNull RecyclerView accountRecyclerView, @NonNull EditText amountET, @NonNull AppCompatCheckBox checkbox, @NonNull TextView confirmBTN, @NonNull LayoutEmptyBinding emptyLayout, @NonNull TextView selectBankBTN, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.accountHolderNameET = accountHolderNameET;
    this.accountNumberET = accountNumberET;
    this.accountRecyclerView = accountRecyclerView;
    this.amountET = amountET;
    this.checkbox = checkbox;
    this.confirmBTN = confirmBTN;
    this.emptyLayout = emptyLayout;
    this.selectBankBTN = selectBankBTN;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent, if any, only shapes the layout params;
    // attachToParent then decides whether to add the root by hand.
    View root = inflater.inflate(R.layout.fragment_withdrawal, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawalBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before looking it up, so the error path below always knows which
    // child failed.
    missingId: {
      id = R.id.accountHolderNameET;
      EditText accountHolderNameET = ViewBindings.findChildViewById(rootView, id);
      if (accountHolderNameET == null) {
        break missingId;
      }

      id = R.id.accountNumberET;
      EditText accountNumberET = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberET == null) {
        break missingId;
      }

      id = R.id.accountRecyclerView;
      RecyclerView accountRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (accountRecyclerView == null) {
        break missingId;
      }

      id = R.id.amountET;
      EditText amountET = ViewBindings.findChildViewById(rootView, id);
      if (amountET == null) {
        break missingId;
      }

      // Example: if checkbox is missing, the three EditTexts and accountRecyclerView pass, id
      // becomes R.id.checkbox, and confirmBTN, emptyLayout, selectBankBTN and toolbar are never
      // checked.
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.confirmBTN;
      TextView confirmBTN = ViewBindings.findChildViewById(rootView, id);
      if (confirmBTN == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Delegates to LayoutEmptyBinding.bind, which can throw for a child missing inside the empty
      // layout before selectBankBTN is even checked.
      LayoutEmptyBinding binding_emptyLayout = LayoutEmptyBinding.bind(emptyLayout);

      id = R.id.selectBankBTN;
      TextView selectBankBTN = ViewBindings.findChildViewById(rootView, id);
      if (selectBankBTN == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound last, so a fault inside it is reported only after every other child
      // has been found.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Requires the layout root to be a ConstraintLayout, or ClassCastException is thrown.
      return new FragmentWithdrawalBinding((ConstraintLayout) rootView, accountHolderNameET, accountNumberET, accountRecyclerView, amountET, checkbox, confirmBTN, binding_emptyLayout, selectBankBTN, binding_toolbar);
    }
    // Looks up the full resource name of the failed id and puts it in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
