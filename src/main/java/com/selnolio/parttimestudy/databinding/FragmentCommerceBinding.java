/*
 * Binds the fragment_commerce layout, rooted in a LinearLayout, to a FrameLayout, two
 * RecyclerViews, a TextView, a NestedScrollView, two plain Views and an embedded toolbar binding.
 * Both inflate overloads funnel into bind, which looks up the eight children in order and fails on
 * the first absent one with its resource name. The toolbar is bound partway through the sequence,
 * before track is checked, so a layout lacking only track still runs the toolbar binding before
 * the exception is thrown.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnolio.parttimestudy.R;

public final class FragmentCommerceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adBanner;

  @NonNull
  public final RecyclerView brandRecyclerView;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final TextView itemAllTV;

  @NonNull
  public final NestedScrollView nestScrollLayout;

  /**
   * thumb and track are typed as plain View, so callers get only View methods on them unless they
   * cast.
   */
  @NonNull
  public final View thumb;

  /**
   * Holds the LayoutToolbarBinding built from the toolbar view, not the raw view.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final View track;

  private FragmentCommerceBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adBanner, @NonNull RecyclerView brandRecyclerView, @NonNull RecyclerView categoryRecyclerView, @NonNull TextView itemAllTV, @NonNull NestedScrollView nestScrollLayout, @NonNull View thumb, @NonNull LayoutToolbarBinding toolbar, @NonNull View track) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.brandRecyclerView = brandRecyclerView;
    this.categoryRecyclerView = categoryRecyclerView;
    this.itemAllTV = itemAllTV;
    this.nestScrollLayout = nestScrollLayout;
    this.thumb = thumb;
    this.toolbar = toolbar;
    this.track = track;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is inflated detached and without container layout
   * parameters.
   */
  @NonNull
  public static FragmentCommerceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommerceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the inflated root rather than the parent;
    // parent is still passed so the root gets that container's layout parameters.
    View root = inflater.inflate(R.layout.fragment_commerce, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommerceBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block, and id then still holds the ID that failed.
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

      id = R.id.nestScrollLayout;
      NestedScrollView nestScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (nestScrollLayout == null) {
        break missingId;
      }

      id = R.id.thumb;
      View thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      // Checked before track, so when both toolbar and track are absent the message names toolbar.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs as soon as the toolbar view is found; if track is then missing, this binding is
      // simply dropped when the exception is thrown.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.track;
      View track = ViewBindings.findChildViewById(rootView, id);
      if (track == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a LinearLayout.
      return new FragmentCommerceBinding((LinearLayout) rootView, adBanner, brandRecyclerView, categoryRecyclerView, itemAllTV, nestScrollLayout, thumb, binding_toolbar, track);
    }
    // If only track is absent, id is R.id.track here and the message ends in
    // com.selnolio.parttimestudy:id/track.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
