/*
 * Binds an apply-history list item to three typed text views. inflate builds the layout, can
 * attach it to a parent, and calls bind. bind finds each view by id in order and throws, naming
 * the id, at the first one that is missing. It returns an instance only when all three views are
 * found.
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

/**
 * Only bind creates instances, so each field is non-null and set once.
 */
public final class ItemApplyHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applyCancelTV;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final TextView titleTV;

  private ItemApplyHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applyCancelTV, @NonNull TextView dateTV, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.applyCancelTV = applyCancelTV;
    this.dateTV = dateTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the check below; the parent, if any, still sets the root's layout
    // params.
    View root = inflater.inflate(R.layout.item_apply_history, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in declaration order, so if dateTV and titleTV are both missing, dateTV is
      // reported.
      id = R.id.applyCancelTV;
      TextView applyCancelTV = ViewBindings.findChildViewById(rootView, id);
      if (applyCancelTV == null) {
        break missingId;
      }

      id = R.id.dateTV;
      TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemApplyHistoryBinding((ConstraintLayout) rootView, applyCancelTV, dateTV,
          titleTV);
    }
    // Turns the id left by the break into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
