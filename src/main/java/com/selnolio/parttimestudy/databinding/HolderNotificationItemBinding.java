/*
 * Gives typed access to the views of a notification list item: two constraint-layout containers
 * and five text views. inflate builds the item from its layout resource, can attach it to a
 * parent, and then calls bind. bind finds each view by id and stops at the first one that is
 * missing, throwing a NullPointerException that names it. A successful bind returns an instance
 * whose fields are all non-null and final.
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
 * Every field is assigned once, by the private constructor, which bind alone calls.
 */
public final class HolderNotificationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * layoutRemove and swipeView are separate containers under the root; bind checks both of them
   * before any text view.
   */
  @NonNull
  public final ConstraintLayout layoutRemove;

  @NonNull
  public final ConstraintLayout swipeView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  private HolderNotificationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutRemove, @NonNull ConstraintLayout swipeView,
      @NonNull TextView tvDate, @NonNull TextView tvStatus, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutRemove = layoutRemove;
    this.swipeView = swipeView;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    this.tvSubTitle = tvSubTitle;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below rather than by the inflater; a given parent still shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.holder_notification_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderNotificationItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The checks run in this order, so if tvDate and tvTag are both missing, only tvDate is
      // reported.
      id = R.id.layoutRemove;
      ConstraintLayout layoutRemove = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemove == null) {
        break missingId;
      }

      id = R.id.swipeView;
      ConstraintLayout swipeView = ViewBindings.findChildViewById(rootView, id);
      if (swipeView == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new HolderNotificationItemBinding((ConstraintLayout) rootView, layoutRemove, swipeView,
          tvDate, tvStatus, tvSubTitle, tvTag, tvTitle);
    }
    // id still holds the view that was not found; for example, if the tvStatus lookup returned
    // null, the message names tvStatus's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
