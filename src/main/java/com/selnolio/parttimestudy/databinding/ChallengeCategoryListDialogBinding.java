/*
 * Binds the views of challenge_category_list_dialog, a FrameLayout root holding two TextViews, a
 * RecyclerView and a ConstraintLayout, to final fields. Both inflate overloads inflate the layout
 * and defer to bind. bind finds the four children by id in field order and throws on the first one
 * that is absent.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

/**
 * Unlike CameraSettingDialogBinding, the root here is a FrameLayout, so getRoot and the cast in
 * bind use that type.
 */
public final class ChallengeCategoryListDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView descriptionTV;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView informationRecyclerView;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Stores the four views as given. It is reached only from bind, after every lookup has
   * succeeded.
   */
  private ChallengeCategoryListDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView descriptionTV, @NonNull RecyclerView informationRecyclerView,
      @NonNull TextView titleTV, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.descriptionTV = descriptionTV;
    this.informationRecyclerView = informationRecyclerView;
    this.titleTV = titleTV;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeCategoryListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeCategoryListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching is done below so that bind receives the
    // inflated root, not parent, and a true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.challenge_category_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeCategoryListDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order descriptionTV, informationRecyclerView, titleTV, topLayout. If
      // both titleTV and topLayout are missing, only titleTV is named in the exception.
      id = R.id.descriptionTV;
      TextView descriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTV == null) {
        break missingId;
      }

      id = R.id.informationRecyclerView;
      RecyclerView informationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (informationRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if the inflated root is any other type.
      return new ChallengeCategoryListDialogBinding((FrameLayout) rootView, descriptionTV,
          informationRecyclerView, titleTV, topLayout);
    }
    // Every value id can hold comes from R.id, so getResourceName gets an id the app's resources
    // declare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
