/*
 * Gives typed access to the notification screen's views. inflate builds the view tree from
 * R.layout.fragment_notification and passes its root to bind. bind looks up the toolbar include,
 * three text views, a RecyclerView and an empty-state text view by id, and stores them in final
 * fields. bind can also be called on its own with a tree inflated elsewhere. Either way the result
 * has every field set once, or bind throws before any object exists when a required child is
 * missing.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnolio.parttimestudy.R;

public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding for the included toolbar rather than a raw View, so the toolbar's
   * children are reached through that binding's own fields.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView allTV;

  @NonNull
  public final TextView studyTV;

  @NonNull
  public final TextView returnedTV;

  @NonNull
  public final RecyclerView notificationRecyclerView;

  @NonNull
  public final TextView emptyTV;

  /**
   * Private, so instances come only from bind, which passes every reference after checking it for
   * null.
   */
  private FragmentNotificationBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutToolbarBinding toolbar, @NonNull TextView allTV, @NonNull TextView studyTV, @NonNull TextView returnedTV, @NonNull RecyclerView notificationRecyclerView, @NonNull TextView emptyTV) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.allTV = allTV;
    this.studyTV = studyTV;
    this.returnedTV = returnedTV;
    this.notificationRecyclerView = notificationRecyclerView;
    this.emptyTV = emptyTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater take layout parameters from parent without
    // attaching the view, so the attach happens exactly once, in the next step. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. id keeps the last
    // id tried, so the message names the first missing view. For example, a missing allTV gives
    // "Missing required view with ID: com.selnolio.parttimestudy:id/allTV".
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.allTV;
      TextView allTV = ViewBindings.findChildViewById(rootView, id);
      if (allTV == null) {
        break missingId;
      }

      id = R.id.studyTV;
      TextView studyTV = ViewBindings.findChildViewById(rootView, id);
      if (studyTV == null) {
        break missingId;
      }

      id = R.id.returnedTV;
      TextView returnedTV = ViewBindings.findChildViewById(rootView, id);
      if (returnedTV == null) {
        break missingId;
      }

      id = R.id.notificationRecyclerView;
      RecyclerView notificationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyTV;
      TextView emptyTV = ViewBindings.findChildViewById(rootView, id);
      if (emptyTV == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; passing any other kind of root to bind
      // throws ClassCastException here.
      return new FragmentNotificationBinding((ConstraintLayout) rootView, binding_toolbar, allTV, studyTV, returnedTV, notificationRecyclerView, emptyTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
