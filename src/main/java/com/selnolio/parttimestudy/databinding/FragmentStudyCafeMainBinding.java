/*
 * Binds seven children of the main study cafe layout to typed fields. Either inflate overload
 * inflates the layout and passes its root to bind, which finds each child by id in order, wraps
 * the toolbar in its own LayoutToolbarBinding and then builds the instance, or throws a
 * NullPointerException that names the first id it could not find.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

public final class FragmentStudyCafeMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the FrameLayout container is bound; this class puts nothing inside it.
   */
  @NonNull
  public final FrameLayout adBanner;

  @NonNull
  public final RecyclerView brandRecyclerView;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final TextView itemAllTV;

  @NonNull
  public final TextView itemBrandTV;

  @NonNull
  public final NestedScrollView nestScrollLayout;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private FragmentStudyCafeMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adBanner, @NonNull RecyclerView brandRecyclerView,
      @NonNull RecyclerView categoryRecyclerView, @NonNull TextView itemAllTV,
      @NonNull TextView itemBrandTV, @NonNull NestedScrollView nestScrollLayout,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.brandRecyclerView = brandRecyclerView;
    this.categoryRecyclerView = categoryRecyclerView;
    this.itemAllTV = itemAllTV;
    this.itemBrandTV = itemBrandTV;
    this.nestScrollLayout = nestScrollLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyCafeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and attaches with addView itself, so the root passed to bind is the
   * layout root, not parent; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentStudyCafeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_study_cafe_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyCafeMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup jumps past the return to the exception below, with id holding the id that
    // failed; if only itemBrandTV is absent, the message names it, and nestScrollLayout and
    // toolbar are never looked up.
    missingId: {
      id = R.id.adBanner;
      FrameLayout adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.brandRecyclerView;
      RecyclerView brandRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (brandRecyclerView == null) {
        break missingId;
      }

      id = R.id.categoryRecyclerView;
      RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.itemAllTV;
      TextView itemAllTV = ViewBindings.findChildViewById(rootView, id);
      if (itemAllTV == null) {
        break missingId;
      }

      id = R.id.itemBrandTV;
      TextView itemBrandTV = ViewBindings.findChildViewById(rootView, id);
      if (itemBrandTV == null) {
        break missingId;
      }

      id = R.id.nestScrollLayout;
      NestedScrollView nestScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (nestScrollLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The field stores this nested binding rather than the toolbar view found above.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The cast assumes the layout root is a ConstraintLayout, which matches getRoot's return
      // type; any other root class throws ClassCastException here.
      return new FragmentStudyCafeMainBinding((ConstraintLayout) rootView, adBanner,
          brandRecyclerView, categoryRecyclerView, itemAllTV, itemBrandTV, nestScrollLayout,
          binding_toolbar);
    }
    // Turns the failing numeric id into its resource name for the message; this runs only when a
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
