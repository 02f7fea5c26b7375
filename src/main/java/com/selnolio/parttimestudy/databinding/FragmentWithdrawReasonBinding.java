/*
 * Exposes the fragment_withdraw_reason layout as typed fields: a toolbar binding, a title, four
 * reason text views and a confirm text view. An inflate overload or a direct call to bind produces
 * the instance. bind checks each child in turn and throws with the first missing id, so a returned
 * binding never holds a null view.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnolio.parttimestudy.R;

public final class FragmentWithdrawReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the included toolbar layout rather than a plain view, so the toolbar's
   * own children are reached through this object.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView reasonTV1;

  @NonNull
  public final TextView reasonTV2;

  @NonNull
  public final TextView reasonTV3;

  @NonNull
  public final TextView reasonTV4;

  @NonNull
  public final TextView confirmBTN;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private FragmentWithdrawReasonBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutToolbarBinding toolbar, @NonNull TextView titleTV, @NonNull TextView reasonTV1, @NonNull TextView reasonTV2, @NonNull TextView reasonTV3, @NonNull TextView reasonTV4, @NonNull TextView confirmBTN) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.titleTV = titleTV;
    this.reasonTV1 = reasonTV1;
    this.reasonTV2 = reasonTV2;
    this.reasonTV3 = reasonTV3;
    this.reasonTV4 = reasonTV4;
    this.confirmBTN = confirmBTN;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root has no container to
    // resolve its layout params against and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params; the tree is attached in the
    // next step only if attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_withdraw_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawReasonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound before titleTV is looked up, so a fault inside the toolbar layout
      // surfaces before the remaining ids are checked.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The four reason views are found one by one. If reasonTV3 is missing, id is R.id.reasonTV3
      // at the break, and reasonTV4 and confirmBTN are never checked.
      id = R.id.reasonTV1;
      TextView reasonTV1 = ViewBindings.findChildViewById(rootView, id);
      if (reasonTV1 == null) {
        break missingId;
      }

      id = R.id.reasonTV2;
      TextView reasonTV2 = ViewBindings.findChildViewById(rootView, id);
      if (reasonTV2 == null) {
        break missingId;
      }

      id = R.id.reasonTV3;
      TextView reasonTV3 = ViewBindings.findChildViewById(rootView, id);
      if (reasonTV3 == null) {
        break missingId;
      }

      id = R.id.reasonTV4;
      TextView reasonTV4 = ViewBindings.findChildViewById(rootView, id);
      if (reasonTV4 == null) {
        break missingId;
      }

      id = R.id.confirmBTN;
      TextView confirmBTN = ViewBindings.findChildViewById(rootView, id);
      if (confirmBTN == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentWithdrawReasonBinding((ConstraintLayout) rootView, binding_toolbar, titleTV, reasonTV1, reasonTV2, reasonTV3, reasonTV4, confirmBTN);
    }
    // Turns the numeric id into its full resource name so that the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
