/*
 * Binds the toolbar layout. inflate creates the view tree from R.layout.layout_toolbar, and bind
 * resolves seven required children (three ImageViews, two plain Views and two TextViews) into
 * final fields beside the ConstraintLayout root. bind either returns a complete binding or throws
 * naming the first id not found, so callers never see a null field.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftIV;

  @NonNull
  public final ImageView right2IV;

  @NonNull
  public final ImageView rightIV;

  /**
   * rightNotification2IV and rightNotificationIV are typed as plain View, so ImageView methods are
   * not available on them without a cast.
   */
  @NonNull
  public final View rightNotification2IV;

  @NonNull
  public final View rightNotificationIV;

  @NonNull
  public final TextView rightNotificationTV;

  @NonNull
  public final TextView title;

  private LayoutToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView leftIV,
      @NonNull ImageView right2IV, @NonNull ImageView rightIV, @NonNull View rightNotification2IV,
      @NonNull View rightNotificationIV, @NonNull TextView rightNotificationTV,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.leftIV = leftIV;
    this.right2IV = right2IV;
    this.rightIV = rightIV;
    this.rightNotification2IV = rightNotification2IV;
    this.rightNotificationIV = rightNotificationIV;
    this.rightNotificationTV = rightNotificationTV;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for a detached tree with no parent; the caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies LayoutParams here; attaching happens once, below, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.leftIV;
      ImageView leftIV = ViewBindings.findChildViewById(rootView, id);
      if (leftIV == null) {
        break missingId;
      }

      // Lookups run in declaration order, so if both right2IV and title are missing, the exception
      // names only right2IV.
      id = R.id.right2IV;
      ImageView right2IV = ViewBindings.findChildViewById(rootView, id);
      if (right2IV == null) {
        break missingId;
      }

      id = R.id.rightIV;
      ImageView rightIV = ViewBindings.findChildViewById(rootView, id);
      if (rightIV == null) {
        break missingId;
      }

      id = R.id.rightNotification2IV;
      View rightNotification2IV = ViewBindings.findChildViewById(rootView, id);
      if (rightNotification2IV == null) {
        break missingId;
      }

      id = R.id.rightNotificationIV;
      View rightNotificationIV = ViewBindings.findChildViewById(rootView, id);
      if (rightNotificationIV == null) {
        break missingId;
      }

      id = R.id.rightNotificationTV;
      TextView rightNotificationTV = ViewBindings.findChildViewById(rootView, id);
      if (rightNotificationTV == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutToolbarBinding((ConstraintLayout) rootView, leftIV, right2IV, rightIV,
          rightNotification2IV, rightNotificationIV, rightNotificationTV, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
