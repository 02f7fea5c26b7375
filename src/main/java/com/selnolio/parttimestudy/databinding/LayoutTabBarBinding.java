/*
 * Binds a tab bar layout. inflate creates the tree from R.layout.layout_tab_bar, and bind looks up
 * six required children and stores them with the ConstraintLayout root. The constructor is
 * private, so every binding comes from inflate or bind.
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

public final class LayoutTabBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerLeft;

  @NonNull
  public final View dividerRight;

  @NonNull
  public final TextView leftTabBTN;

  @NonNull
  public final TextView rightTabBTN;

  /**
   * A ConstraintLayout found under the root, so it is a separate view from the root; the root
   * itself is reached only through getRoot.
   */
  @NonNull
  public final ConstraintLayout tabLayout;

  private LayoutTabBarBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull View dividerLeft, @NonNull View dividerRight, @NonNull TextView leftTabBTN,
      @NonNull TextView rightTabBTN, @NonNull ConstraintLayout tabLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.dividerLeft = dividerLeft;
    this.dividerRight = dividerRight;
    this.leftTabBTN = leftTabBTN;
    this.rightTabBTN = rightTabBTN;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding; the caller must attach getRoot() to a container before it can be
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the root is never added twice; attachToParent true needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_tab_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerLeft;
      View dividerLeft = ViewBindings.findChildViewById(rootView, id);
      if (dividerLeft == null) {
        break missingId;
      }

      id = R.id.dividerRight;
      View dividerRight = ViewBindings.findChildViewById(rootView, id);
      if (dividerRight == null) {
        break missingId;
      }

      id = R.id.leftTabBTN;
      TextView leftTabBTN = ViewBindings.findChildViewById(rootView, id);
      if (leftTabBTN == null) {
        break missingId;
      }

      id = R.id.rightTabBTN;
      TextView rightTabBTN = ViewBindings.findChildViewById(rootView, id);
      if (rightTabBTN == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The generic lookup is cast at this assignment, so a view with this id that is not a
      // ConstraintLayout throws ClassCastException instead of yielding null.
      ConstraintLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new LayoutTabBarBinding((ConstraintLayout) rootView, divider, dividerLeft, dividerRight,
          leftTabBTN, rightTabBTN, tabLayout);
    }
    // With leftTabBTN missing, for example, id is R.id.leftTabBTN and the exception text ends in
    // id/leftTabBTN.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
