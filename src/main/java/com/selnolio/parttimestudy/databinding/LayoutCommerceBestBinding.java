/*
 * Binds the layout_commerce_best layout: a root ConstraintLayout holding two texts and a
 * ViewPager2. inflate hands the inflated root to bind, which either finds all three children or
 * throws a NullPointerException naming the first one missing.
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
import androidx.viewpager2.widget.ViewPager2;

import com.selnolio.parttimestudy.R;

public final class LayoutCommerceBestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categorySubTitleTV;

  @NonNull
  public final TextView categoryTitleTV;

  @NonNull
  public final ViewPager2 scrollViewPager;

  private LayoutCommerceBestBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categorySubTitleTV, @NonNull TextView categoryTitleTV,
      @NonNull ViewPager2 scrollViewPager) {
    this.rootView = rootView;
    this.categorySubTitleTV = categorySubTitleTV;
    this.categoryTitleTV = categoryTitleTV;
    this.scrollViewPager = scrollViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommerceBestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommerceBestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout parameters come from the parent while
    // root stays the layout's own top view. addView then attaches it only on request, and a null
    // parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_commerce_best, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommerceBestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in the order title subtext, title, pager. If both texts are missing, the
      // message names categorySubTitleTV.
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

      id = R.id.scrollViewPager;
      // The pager is only found here: its adapter is not set in this class, so it shows no pages
      // until the caller provides one.
      ViewPager2 scrollViewPager = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root class throws
      // a ClassCastException here.
      return new LayoutCommerceBestBinding((ConstraintLayout) rootView, categorySubTitleTV,
          categoryTitleTV, scrollViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id still holding the failed lookup's id, which is turned
    // into its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
