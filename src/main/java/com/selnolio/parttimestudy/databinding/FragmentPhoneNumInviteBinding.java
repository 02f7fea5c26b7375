/*
 * Binds the fragment_phone_num_invite layout to typed fields. Either inflate overload builds the
 * view tree and passes its root to bind. bind looks up four required children by id and either
 * builds the binding or throws, naming the first id it could not find. The toolbar child is
 * wrapped in a LayoutToolbarBinding instead of being kept as a view.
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

public final class FragmentPhoneNumInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView clearBTN;

  @NonNull
  public final TextView confirmBTN;

  @NonNull
  public final EditText titleET;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private FragmentPhoneNumInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView clearBTN, @NonNull TextView confirmBTN, @NonNull EditText titleET,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.clearBTN = clearBTN;
    this.confirmBTN = confirmBTN;
    this.titleET = titleET;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneNumInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneNumInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always done by hand below, because with attach set the inflater would return the parent
    // instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_phone_num_invite, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneNumInviteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order below, so if both confirmBTN and titleET are absent, the exception
    // names confirmBTN.
    missingId: {
      id = R.id.clearBTN;
      AppCompatImageView clearBTN = ViewBindings.findChildViewById(rootView, id);
      if (clearBTN == null) {
        break missingId;
      }

      id = R.id.confirmBTN;
      TextView confirmBTN = ViewBindings.findChildViewById(rootView, id);
      if (confirmBTN == null) {
        break missingId;
      }

      id = R.id.titleET;
      EditText titleET = ViewBindings.findChildViewById(rootView, id);
      if (titleET == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is found as a plain View, and what the toolbar field stores is the result
      // of this nested bind, not the view.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentPhoneNumInviteBinding((ConstraintLayout) rootView, clearBTN, confirmBTN,
          titleET, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
