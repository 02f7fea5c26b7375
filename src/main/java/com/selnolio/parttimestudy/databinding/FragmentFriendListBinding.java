/*
 * Binds the fragment_friend_list layout, rooted in a ConstraintLayout, to an embedded
 * emptyIntentLayout binding, two TextViews, a RecyclerView and an embedded toolbar binding. Both
 * inflate overloads end in bind, which looks up the five children in order and throws with the
 * resource name of the first one missing. The two included layouts are each found as a plain View
 * and passed to their own binding class's bind, and the fields keep those binding objects.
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

public final class FragmentFriendListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds what LayoutEmptyIntentBinding.bind returned for the emptyIntentLayout view.
   */
  @NonNull
  public final LayoutEmptyIntentBinding emptyIntentLayout;

  @NonNull
  public final TextView friendCountTV;

  @NonNull
  public final TextView friendInviteBTN;

  @NonNull
  public final RecyclerView friendRecyclerView;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Private, so instances come only from bind after all five children are found.
   */
  private FragmentFriendListBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutEmptyIntentBinding emptyIntentLayout, @NonNull TextView friendCountTV, @NonNull TextView friendInviteBTN, @NonNull RecyclerView friendRecyclerView, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.emptyIntentLayout = emptyIntentLayout;
    this.friendCountTV = friendCountTV;
    this.friendInviteBTN = friendInviteBTN;
    this.friendRecyclerView = friendRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned for bind; parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_friend_list, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendListBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out here, and id then holds the ID that failed.
    missingId: {
      id = R.id.emptyIntentLayout;
      View emptyIntentLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyIntentLayout == null) {
        break missingId;
      }
      // Bound first, so this binding already exists even if a later lookup fails and the exception
      // is thrown.
      LayoutEmptyIntentBinding binding_emptyIntentLayout = LayoutEmptyIntentBinding.bind(emptyIntentLayout);

      id = R.id.friendCountTV;
      TextView friendCountTV = ViewBindings.findChildViewById(rootView, id);
      if (friendCountTV == null) {
        break missingId;
      }

      id = R.id.friendInviteBTN;
      TextView friendInviteBTN = ViewBindings.findChildViewById(rootView, id);
      if (friendInviteBTN == null) {
        break missingId;
      }

      id = R.id.friendRecyclerView;
      RecyclerView friendRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (friendRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Bound last, only after the other four children were found.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new FragmentFriendListBinding((ConstraintLayout) rootView, binding_emptyIntentLayout, friendCountTV, friendInviteBTN, friendRecyclerView, binding_toolbar);
    }
    // If friendRecyclerView is absent, the message ends in
    // com.selnolio.parttimestudy:id/friendRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
