/*
 * Holds typed references into the layout_challenge_category_vertical layout. That layout carries
 * the same three ids as the horizontal category layout: a RecyclerView plus a title and a subtitle
 * TextView. inflate creates the views and delegates to bind, which resolves every id once, then
 * stores the results in final fields read directly by callers. The binding holds no other state
 * after construction.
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

public final class LayoutChallengeCategoryVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final TextView categorySubTitleTV;

  @NonNull
  public final TextView categoryTitleTV;

  private LayoutChallengeCategoryVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoryRecyclerView, @NonNull TextView categorySubTitleTV,
      @NonNull TextView categoryTitleTV) {
    this.rootView = rootView;
    this.categoryRecyclerView = categoryRecyclerView;
    this.categorySubTitleTV = categorySubTitleTV;
    this.categoryTitleTV = categoryTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChallengeCategoryVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the detached root for the caller to
    // add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChallengeCategoryVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, parent.addView does it, which
    // fails on a null parent.
    View root = inflater.inflate(R.layout.layout_challenge_category_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChallengeCategoryVerticalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order and stop at the first null. Only that single id reaches
    // getResourceName for the exception message.
    missingId: {
      id = R.id.categoryRecyclerView;
      RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.categorySubTitleTV;
      TextView categorySubTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (categorySubTitleTV == null) {
        break missingId;
      }

      id = R.id.categoryTitleTV;
      TextView categoryTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleTV == null) {
        break missingId;
      }

      // Reached only when all three views were found, so every @NonNull field of the binding is
      // set.
      return new LayoutChallengeCategoryVerticalBinding((ConstraintLayout) rootView,
          categoryRecyclerView, categorySubTitleTV, categoryTitleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
