/*
 * Binds a layout holding an EditText, an AppCompatImageView, several TextViews, a divider View, a
 * nested ConstraintLayout and an included toolbar, exposing each as a final field. inflate creates
 * the view tree and passes it to bind, or callers can bind an existing tree directly. bind checks
 * seven ids in a fixed order, wraps the toolbar in its own binding last, and throws a
 * NullPointerException naming the first missing id.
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

public final class FragmentIdNumInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView clearBTN;

  @NonNull
  public final TextView confirmBTN;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final ConstraintLayout myIDNumLayout;

  @NonNull
  public final TextView myIDNumTV;

  /**
   * Typed as EditText, so callers can read and change the entered text without casting.
   */
  @NonNull
  public final EditText titleET;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Private; bind is the only path that calls it, after every argument has been found.
   */
  private FragmentIdNumInviteBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView clearBTN, @NonNull TextView confirmBTN, @NonNull View dividerBottom, @NonNull ConstraintLayout myIDNumLayout, @NonNull TextView myIDNumTV, @NonNull EditText titleET, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.clearBTN = clearBTN;
    this.confirmBTN = confirmBTN;
    this.dividerBottom = dividerBottom;
    this.myIDNumLayout = myIDNumLayout;
    this.myIDNumTV = myIDNumTV;
    this.titleET = titleET;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdNumInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is never attached by the inflater itself; when attachToParent is true it is appended
   * with addView, which places it after parent's existing children and requires parent to be
   * non-null.
   */
  @NonNull
  public static FragmentIdNumInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_id_num_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdNumInviteBinding bind(@NonNull View rootView) {
    int id;
    // clearBTN is searched first and toolbar last, so a layout lacking both reports clearBTN; the
    // toolbar's nested bind runs only once the six plain views have all been found.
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

      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.myIDNumLayout;
      ConstraintLayout myIDNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (myIDNumLayout == null) {
        break missingId;
      }

      id = R.id.myIDNumTV;
      TextView myIDNumTV = ViewBindings.findChildViewById(rootView, id);
      if (myIDNumTV == null) {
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
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      return new FragmentIdNumInviteBinding((ConstraintLayout) rootView, clearBTN, confirmBTN, dividerBottom, myIDNumLayout, myIDNumTV, titleET, binding_toolbar);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
