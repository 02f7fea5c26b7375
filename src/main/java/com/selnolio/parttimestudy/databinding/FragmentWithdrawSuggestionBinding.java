/*
 * Binds the fragment_withdraw_suggestion layout: an included toolbar, a text entry field, a text
 * view for message size and a confirm text view. The inflate overloads build the view tree and
 * pass its root to bind. bind finds each child in order and throws as soon as one is absent,
 * naming that one's id.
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

public final class FragmentWithdrawSuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * An EditText, so this field has the editing API, unlike the TextView fields.
   */
  @NonNull
  public final EditText editTextSuggestion;

  @NonNull
  public final TextView messageSizeTV;

  @NonNull
  public final TextView confirmBTN;

  /**
   * Reached only from bind, which passes only non-null views.
   */
  private FragmentWithdrawSuggestionBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutToolbarBinding toolbar, @NonNull EditText editTextSuggestion, @NonNull TextView messageSizeTV, @NonNull TextView confirmBTN) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.editTextSuggestion = editTextSuggestion;
    this.messageSizeTV = messageSizeTV;
    this.confirmBTN = confirmBTN;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the attachToParent flag is applied by the manual addView
    // below instead. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_withdraw_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawSuggestionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it tells which child was missing.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding the included toolbar may throw from LayoutToolbarBinding.bind if that layout lacks
      // its own required children.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.editTextSuggestion;
      EditText editTextSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (editTextSuggestion == null) {
        break missingId;
      }

      // Example: with the toolbar and editTextSuggestion present but messageSizeTV absent, the
      // break leaves id as R.id.messageSizeTV and confirmBTN is not looked up.
      id = R.id.messageSizeTV;
      TextView messageSizeTV = ViewBindings.findChildViewById(rootView, id);
      if (messageSizeTV == null) {
        break missingId;
      }

      id = R.id.confirmBTN;
      TextView confirmBTN = ViewBindings.findChildViewById(rootView, id);
      if (confirmBTN == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a different root type throws ClassCastException.
      return new FragmentWithdrawSuggestionBinding((ConstraintLayout) rootView, binding_toolbar, editTextSuggestion, messageSizeTV, confirmBTN);
    }
    // Reached only through a break, with id holding the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
