/*
 * Wraps an inflated friend-profile layout and exposes its views as typed final fields, two of them
 * nested bindings for included profile-information and toolbar blocks. Both inflate overloads
 * funnel into bind, which can also be called on a view tree the caller already holds. bind looks
 * up each required child by id in a fixed order and constructs the object only when all are found;
 * otherwise it throws a NullPointerException naming the first missing id.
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

public final class FragmentFriendProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView challengeRecyclerView;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final TextView emptyInformationTV;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final LayoutProfileInformationBinding profileInfoLayout;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private FragmentFriendProfileBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView challengeRecyclerView, @NonNull View dividerBottom, @NonNull TextView emptyInformationTV, @NonNull ConstraintLayout emptyLayout, @NonNull LayoutProfileInformationBinding profileInfoLayout, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.challengeRecyclerView = challengeRecyclerView;
    this.dividerBottom = dividerBottom;
    this.emptyInformationTV = emptyInformationTV;
    this.emptyLayout = emptyLayout;
    this.profileInfoLayout = profileInfoLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false and added by hand afterwards, so parent
   * must be non-null whenever attachToParent is true; a non-null parent still supplies the root's
   * layout parameters when it is not attached.
   */
  @NonNull
  public static FragmentFriendProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_friend_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the one that failed:
    // if challengeRecyclerView and dividerBottom are found but emptyInformationTV is not, the
    // message names emptyInformationTV and the later ids are never searched.
    missingId: {
      id = R.id.challengeRecyclerView;
      RecyclerView challengeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (challengeRecyclerView == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.emptyInformationTV;
      TextView emptyInformationTV = ViewBindings.findChildViewById(rootView, id);
      if (emptyInformationTV == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.profileInfoLayout;
      View profileInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileInfoLayout == null) {
        break missingId;
      }
      // The included view becomes the root of its own binding, whose bind may throw for a missing
      // child inside it.
      LayoutProfileInformationBinding binding_profileInfoLayout = LayoutProfileInformationBinding.bind(profileInfoLayout);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      return new FragmentFriendProfileBinding((ConstraintLayout) rootView, challengeRecyclerView, dividerBottom, emptyInformationTV, emptyLayout, binding_profileInfoLayout, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
