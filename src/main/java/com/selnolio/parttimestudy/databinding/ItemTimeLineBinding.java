/*
 * Binds the item_time_line layout, exposing two text views, studyTimeTV and timeTV. inflate
 * creates the tree and bind looks up both children in that order. bind throws with the id of the
 * first one that is absent.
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

public final class ItemTimeLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView studyTimeTV;

  @NonNull
  public final TextView timeTV;

  /**
   * Private, so instances come only from bind with both views present.
   */
  private ItemTimeLineBinding(@NonNull ConstraintLayout rootView, @NonNull TextView studyTimeTV, @NonNull TextView timeTV) {
    this.rootView = rootView;
    this.studyTimeTV = studyTimeTV;
    this.timeTV = timeTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching happens below only if attachToParent is set, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_time_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // studyTimeTV is checked first. If both views are missing, only R.id.studyTimeTV is
      // reported, because the break skips the second lookup.
      id = R.id.studyTimeTV;
      TextView studyTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (studyTimeTV == null) {
        break missingId;
      }

      id = R.id.timeTV;
      TextView timeTV = ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      // A non-ConstraintLayout root makes this cast throw ClassCastException.
      return new ItemTimeLineBinding((ConstraintLayout) rootView, studyTimeTV, timeTV);
    }
    // Reached only by a break; reports the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
