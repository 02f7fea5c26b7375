/*
 * Binds R.layout.dialog_refund_detail to a FrameLayout root and five required children, four
 * TextViews and one RecyclerView, held in final fields. inflate creates the layout and hands its
 * root to bind. bind resolves the children by id in a fixed order and calls the private
 * constructor only when all five were found. A missing child ends with a NullPointerException
 * carrying that id's resource name.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

public final class DialogRefundDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final TextView guidBox;

  @NonNull
  public final TextView returnAmountTV;

  @NonNull
  public final TextView returnAmountTitle;

  /**
   * Only the view is bound here; this class sets no adapter or layout manager, and without them
   * the list shows no items.
   */
  @NonNull
  public final RecyclerView withdrawRecyclerView;

  private DialogRefundDetailBinding(@NonNull FrameLayout rootView, @NonNull TextView dateTV,
      @NonNull TextView guidBox, @NonNull TextView returnAmountTV,
      @NonNull TextView returnAmountTitle, @NonNull RecyclerView withdrawRecyclerView) {
    this.rootView = rootView;
    this.dateTV = dateTV;
    this.guidBox = guidBox;
    this.returnAmountTV = returnAmountTV;
    this.returnAmountTitle = returnAmountTitle;
    this.withdrawRecyclerView = withdrawRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, leaving the caller to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout's own root, so bind gets the
    // FrameLayout tree. When the flag is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.dialog_refund_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefundDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dateTV;
      // The generic result is assigned to a TextView, so a view of another class under this id
      // throws ClassCastException here instead of taking the missing-view path.
      TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.guidBox;
      TextView guidBox = ViewBindings.findChildViewById(rootView, id);
      if (guidBox == null) {
        break missingId;
      }

      id = R.id.returnAmountTV;
      TextView returnAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (returnAmountTV == null) {
        break missingId;
      }

      id = R.id.returnAmountTitle;
      TextView returnAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (returnAmountTitle == null) {
        break missingId;
      }

      id = R.id.withdrawRecyclerView;
      RecyclerView withdrawRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (withdrawRecyclerView == null) {
        break missingId;
      }

      // The FrameLayout cast happens only here, after all five children were found. A root of
      // another class therefore fails with ClassCastException.
      return new DialogRefundDetailBinding((FrameLayout) rootView, dateTV, guidBox, returnAmountTV,
          returnAmountTitle, withdrawRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
