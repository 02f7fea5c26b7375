/*
 * Wraps the views of layout_auth_filming: two RecyclerViews, a calendar TextView, an image, a
 * ConstraintLayout, two more TextViews, and an included layout bound through
 * LayoutEmptyIntentBinding. Either inflate overload creates the tree and passes its root to bind.
 * bind checks the eight IDs one after another and builds the nested binding as soon as its view is
 * found. It calls the private constructor only when nothing is missing; otherwise the search ends
 * with a NullPointerException naming the missing view.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

public final class LayoutAuthFilmingBinding implements ViewBinding {
  /**
   * The same ConstraintLayout that was handed to bind, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView authFilmingRecyclerView;

  @NonNull
  public final TextView calendarBTN;

  /**
   * Wraps the included layout's root, so its inner views are reached as fields of this nested
   * binding rather than as fields here.
   */
  @NonNull
  public final LayoutEmptyIntentBinding emptyIntentLayout;

  @NonNull
  public final AppCompatImageView fileIV;

  @NonNull
  public final ConstraintLayout filmingLayout;

  @NonNull
  public final RecyclerView pendingRecyclerView;

  @NonNull
  public final TextView uploadGuideMessageTV;

  @NonNull
  public final TextView uploadNumTitle;

  private LayoutAuthFilmingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView authFilmingRecyclerView, @NonNull TextView calendarBTN,
      @NonNull LayoutEmptyIntentBinding emptyIntentLayout, @NonNull AppCompatImageView fileIV,
      @NonNull ConstraintLayout filmingLayout, @NonNull RecyclerView pendingRecyclerView,
      @NonNull TextView uploadGuideMessageTV, @NonNull TextView uploadNumTitle) {
    this.rootView = rootView;
    this.authFilmingRecyclerView = authFilmingRecyclerView;
    this.calendarBTN = calendarBTN;
    this.emptyIntentLayout = emptyIntentLayout;
    this.fileIV = fileIV;
    this.filmingLayout = filmingLayout;
    this.pendingRecyclerView = pendingRecyclerView;
    this.uploadGuideMessageTV = uploadGuideMessageTV;
    this.uploadNumTitle = uploadNumTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuthFilmingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the returned root has no parent and no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuthFilmingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs the root's layout params here; the addView below does
    // the attaching, and a null parent with attachToParent true fails there with
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_auth_filming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuthFilmingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Lookups run in the order below, so if authFilmingRecyclerView and uploadNumTitle are both
    // absent, the reported ID is authFilmingRecyclerView.
    missingId: {
      id = R.id.authFilmingRecyclerView;
      RecyclerView authFilmingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (authFilmingRecyclerView == null) {
        break missingId;
      }

      id = R.id.calendarBTN;
      TextView calendarBTN = ViewBindings.findChildViewById(rootView, id);
      if (calendarBTN == null) {
        break missingId;
      }

      id = R.id.emptyIntentLayout;
      View emptyIntentLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyIntentLayout == null) {
        break missingId;
      }
      // Runs between the calendarBTN and fileIV lookups, so an exception from the nested bind
      // stops the method before any later view is checked.
      LayoutEmptyIntentBinding binding_emptyIntentLayout = LayoutEmptyIntentBinding.bind(emptyIntentLayout);

      id = R.id.fileIV;
      AppCompatImageView fileIV = ViewBindings.findChildViewById(rootView, id);
      if (fileIV == null) {
        break missingId;
      }

      id = R.id.filmingLayout;
      ConstraintLayout filmingLayout = ViewBindings.findChildViewById(rootView, id);
      if (filmingLayout == null) {
        break missingId;
      }

      id = R.id.pendingRecyclerView;
      RecyclerView pendingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pendingRecyclerView == null) {
        break missingId;
      }

      id = R.id.uploadGuideMessageTV;
      TextView uploadGuideMessageTV = ViewBindings.findChildViewById(rootView, id);
      if (uploadGuideMessageTV == null) {
        break missingId;
      }

      id = R.id.uploadNumTitle;
      TextView uploadNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (uploadNumTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups and the nested bind succeed; the cast needs a
      // ConstraintLayout root.
      return new LayoutAuthFilmingBinding((ConstraintLayout) rootView, authFilmingRecyclerView,
          calendarBTN, binding_emptyIntentLayout, fileIV, filmingLayout, pendingRecyclerView,
          uploadGuideMessageTV, uploadNumTitle);
    }
    // For example, "com.selnolio.parttimestudy:id/uploadNumTitle" when only the last view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
