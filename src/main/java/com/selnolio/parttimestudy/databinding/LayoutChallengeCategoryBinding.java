/*
 * Binds the layout_challenge_category layout to typed fields so callers do not have to look up
 * views again. Both inflate overloads build the view tree and pass its root to bind. bind finds
 * the RecyclerView and the two TextViews by id and wraps them with the root in one immutable
 * binding. getRoot then hands back the root to be shown or attached.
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

public final class LayoutChallengeCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final TextView categorySubTitleTV;

  @NonNull
  public final TextView categoryTitleTV;

  private LayoutChallengeCategoryBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutChallengeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    // The caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChallengeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, while a non-null parent still supplies
    // layout params. addView below does the attaching, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_challenge_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChallengeCategoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break leaves the block with id still holding the lookup that failed. For example, if
    // categorySubTitleTV is absent, the exception names it as package:id/categorySubTitleTV and
    // categoryTitleTV is never searched.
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

      return new LayoutChallengeCategoryBinding((ConstraintLayout) rootView, categoryRecyclerView,
          categorySubTitleTV, categoryTitleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
