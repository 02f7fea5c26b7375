/*
 * Binds the dialog_challenge_refund_table layout, giving a FrameLayout root plus cancelBTN (an
 * ImageView), explanationRecyclerView and titleTV as final fields. Inflation via either inflate
 * overload and binding of an existing tree both go through bind, which resolves all three children
 * before the private constructor runs, so a binding never holds a null child view.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

public final class DialogChallengeRefundTableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cancelBTN;

  @NonNull
  public final RecyclerView explanationRecyclerView;

  @NonNull
  public final TextView titleTV;

  private DialogChallengeRefundTableBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView cancelBTN, @NonNull RecyclerView explanationRecyclerView,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.cancelBTN = cancelBTN;
    this.explanationRecyclerView = explanationRecyclerView;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root passed to bind; for a tree made by inflate that is the inflated layout
    // root, attached or not.
    return rootView;
  }

  @NonNull
  public static DialogChallengeRefundTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChallengeRefundTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_challenge_refund_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChallengeRefundTableBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The break-out order is cancelBTN, explanationRecyclerView, titleTV, so a layout missing
      // several of them reports only the earliest.
      id = R.id.cancelBTN;
      ImageView cancelBTN = ViewBindings.findChildViewById(rootView, id);
      if (cancelBTN == null) {
        break missingId;
      }

      id = R.id.explanationRecyclerView;
      RecyclerView explanationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (explanationRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The FrameLayout cast means the tree given to bind must have that root type, or a
      // ClassCastException is thrown here.
      return new DialogChallengeRefundTableBinding((FrameLayout) rootView, cancelBTN,
          explanationRecyclerView, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
