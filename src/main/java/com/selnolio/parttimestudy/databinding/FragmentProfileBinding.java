/*
 * Wraps the profile layout's root and its required children in one object of final fields, built
 * only through bind after a lookup of each id. Both inflate overloads inflate the layout and then
 * delegate to bind. The toolbar include is exposed through its own LayoutToolbarBinding rather
 * than as a plain view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

/**
 * A view binding class for the layout/fragment_profile.xml layout
 * file.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Root of the tree, handed out by getRoot. bind casts the given view to ConstraintLayout before
   * it is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView challengeTitleTV1;

  @NonNull
  public final TextView challengeTitleTV2;

  @NonNull
  public final TextView challengeTitleTV3;

  @NonNull
  public final ImageView memberStateIV;

  /**
   * Only the RecyclerView itself is bound; this class sets neither an adapter nor a layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView profileInfoRecyclerView;

  @NonNull
  public final ConstraintLayout situationRankLayout;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView userNameTV;

  /**
   * Private, so every instance comes from bind with each argument already checked for null.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView challengeTitleTV1, @NonNull TextView challengeTitleTV2,
      @NonNull TextView challengeTitleTV3, @NonNull ImageView memberStateIV,
      @NonNull RecyclerView profileInfoRecyclerView,
      @NonNull ConstraintLayout situationRankLayout, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView userNameTV) {
    this.rootView = rootView;
    this.challengeTitleTV1 = challengeTitleTV1;
    this.challengeTitleTV2 = challengeTitleTV2;
    this.challengeTitleTV3 = challengeTitleTV3;
    this.memberStateIV = memberStateIV;
    this.profileInfoRecyclerView = profileInfoRecyclerView;
    this.situationRankLayout = situationRankLayout;
    this.toolbar = toolbar;
    this.userNameTV = userNameTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false and the root is added by hand when attachToParent is true. The
   * returned root is therefore always the layout's own, and parent must be non-null in that case.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A failed lookup leaves the block with id set to the missing view's id. Only when all eight
    // lookups pass does the method return a binding.
    missingId: {
      id = R.id.challengeTitleTV1;
      TextView challengeTitleTV1 = ViewBindings.findChildViewById(rootView, id);
      if (challengeTitleTV1 == null) {
        break missingId;
      }

      id = R.id.challengeTitleTV2;
      TextView challengeTitleTV2 = ViewBindings.findChildViewById(rootView, id);
      if (challengeTitleTV2 == null) {
        break missingId;
      }

      id = R.id.challengeTitleTV3;
      TextView challengeTitleTV3 = ViewBindings.findChildViewById(rootView, id);
      if (challengeTitleTV3 == null) {
        break missingId;
      }

      id = R.id.memberStateIV;
      ImageView memberStateIV = ViewBindings.findChildViewById(rootView, id);
      if (memberStateIV == null) {
        break missingId;
      }

      id = R.id.profileInfoRecyclerView;
      RecyclerView profileInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (profileInfoRecyclerView == null) {
        break missingId;
      }

      id = R.id.situationRankLayout;
      ConstraintLayout situationRankLayout = ViewBindings.findChildViewById(rootView, id);
      if (situationRankLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The found toolbar view is wrapped before userNameTV is checked, so a missing userNameTV is
      // reported after this wrapping has already run.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.userNameTV;
      TextView userNameTV = ViewBindings.findChildViewById(rootView, id);
      if (userNameTV == null) {
        break missingId;
      }

      // The cast on rootView happens only here. A root that is not a ConstraintLayout passes every
      // lookup and then throws ClassCastException.
      return new FragmentProfileBinding((ConstraintLayout) rootView, challengeTitleTV1,
          challengeTitleTV2, challengeTitleTV3, memberStateIV, profileInfoRecyclerView,
          situationRankLayout, binding_toolbar, userNameTV);
    }
    // Converts the id saved at the failing step into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
