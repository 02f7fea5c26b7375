/*
 * Binds the fragment_usage_stats_manager layout: four TextViews, a RecyclerView and an included
 * toolbar under a ConstraintLayout root. The inflate methods create the tree and pass its root to
 * bind. bind looks up each child in order, wraps the toolbar in LayoutToolbarBinding, and stores
 * everything in final fields through the private constructor. A missing child stops bind with an
 * exception naming that child's ID.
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

public final class FragmentUsageStatsManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allCheckBTN;

  @NonNull
  public final TextView appCountTV;

  /**
   * Typed as RecyclerView, so callers can attach an adapter and a layout manager without casting.
   * The view with this ID must be a RecyclerView or a subclass.
   */
  @NonNull
  public final RecyclerView appListRecyclerView;

  @NonNull
  public final TextView cancelBTN;

  @NonNull
  public final TextView confirmBTN;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private FragmentUsageStatsManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allCheckBTN, @NonNull TextView appCountTV,
      @NonNull RecyclerView appListRecyclerView, @NonNull TextView cancelBTN,
      @NonNull TextView confirmBTN, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.allCheckBTN = allCheckBTN;
    this.appCountTV = appCountTV;
    this.appListRecyclerView = appListRecyclerView;
    this.cancelBTN = cancelBTN;
    this.confirmBTN = confirmBTN;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsageStatsManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsageStatsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attachToRoot is false so the returned view is
    // the layout root. If attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_usage_stats_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsageStatsManagerBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, so when several views are missing, only the first one
    // found missing is named. For example, a layout missing both cancelBTN and confirmBTN reports
    // cancelBTN.
    missingId: {
      id = R.id.allCheckBTN;
      TextView allCheckBTN = ViewBindings.findChildViewById(rootView, id);
      if (allCheckBTN == null) {
        break missingId;
      }

      id = R.id.appCountTV;
      TextView appCountTV = ViewBindings.findChildViewById(rootView, id);
      if (appCountTV == null) {
        break missingId;
      }

      id = R.id.appListRecyclerView;
      // The generic return is assigned to RecyclerView, so a view of another type with this ID
      // makes the assignment throw ClassCastException rather than return null.
      RecyclerView appListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (appListRecyclerView == null) {
        break missingId;
      }

      id = R.id.cancelBTN;
      TextView cancelBTN = ViewBindings.findChildViewById(rootView, id);
      if (cancelBTN == null) {
        break missingId;
      }

      id = R.id.confirmBTN;
      TextView confirmBTN = ViewBindings.findChildViewById(rootView, id);
      if (confirmBTN == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Called only after the toolbar lookup returned non-null; the earlier break handles the null
      // case.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Reached only after all six lookups succeeded. The arguments follow the constructor's
      // parameter order, which is the only thing tying each view to the right field.
      return new FragmentUsageStatsManagerBinding((ConstraintLayout) rootView, allCheckBTN,
          appCountTV, appListRecyclerView, cancelBTN, confirmBTN, binding_toolbar);
    }
    // Converts the failing ID to its resource name so the exception message identifies the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
