/*
 * Wraps the dialog_app_setting layout in an object whose final fields point at its ImageView,
 * RecyclerView and three TextView children. Both inflate overloads inflate the layout, optionally
 * add it to a parent, and then delegate to bind, which is the only path to the private
 * constructor. bind checks the children one by one and builds the object only once all five are
 * found, so callers can use each field without null checks.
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

public final class DialogAppSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView appAddBTN;

  /**
   * Nothing in this class sets an adapter or layout manager; the field is the same RecyclerView
   * instance found in the inflated tree.
   */
  @NonNull
  public final RecyclerView appListRecyclerView;

  @NonNull
  public final TextView confirmBTN;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  private DialogAppSettingBinding(@NonNull FrameLayout rootView, @NonNull ImageView appAddBTN,
      @NonNull RecyclerView appListRecyclerView, @NonNull TextView confirmBTN,
      @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.appAddBTN = appAddBTN;
    this.appListRecyclerView = appListRecyclerView;
    this.confirmBTN = confirmBTN;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_app_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by name.
    int id;
    missingId: {
      id = R.id.appAddBTN;
      ImageView appAddBTN = ViewBindings.findChildViewById(rootView, id);
      if (appAddBTN == null) {
        break missingId;
      }

      // findChildViewById is generic, so the RecyclerView type comes from this variable; if the
      // view with this id has another type, a ClassCastException is thrown on this line rather
      // than reaching the null check.
      id = R.id.appListRecyclerView;
      RecyclerView appListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (appListRecyclerView == null) {
        break missingId;
      }

      id = R.id.confirmBTN;
      TextView confirmBTN = ViewBindings.findChildViewById(rootView, id);
      if (confirmBTN == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast assumes the layout's root is a
      // FrameLayout; any other root type throws ClassCastException here, after the children were
      // already found.
      return new DialogAppSettingBinding((FrameLayout) rootView, appAddBTN, appListRecyclerView,
          confirmBTN, description, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
