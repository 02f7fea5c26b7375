/*
 * Assembles the record screen from four included layouts. inflate builds R.layout.fragment_record,
 * then bind finds each include by id and wraps it in its own binding class, including
 * FragmentStatisticsBinding from this package. Callers reach views two levels deep, for example
 * statisticsIC.calendarRecycler, through chains of final fields. All four includes must be
 * present, or bind throws before returning.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnolio.parttimestudy.R;

public final class FragmentRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * analysisIC and statisticsIC are both whole-screen bindings held as includes, so both nested
   * view trees exist at once inside this root.
   */
  @NonNull
  public final FragmentAnalysisBinding analysisIC;

  @NonNull
  public final FragmentStatisticsBinding statisticsIC;

  @NonNull
  public final LayoutTabBarBinding tabIC;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private FragmentRecordBinding(@NonNull ConstraintLayout rootView, @NonNull FragmentAnalysisBinding analysisIC, @NonNull FragmentStatisticsBinding statisticsIC, @NonNull LayoutTabBarBinding tabIC, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.analysisIC = analysisIC;
    this.statisticsIC = statisticsIC;
    this.tabIC = tabIC;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only when attachToParent is true; that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each include is located as a plain View and passed to the matching bind method, which
      // builds the nested binding from it. The outer lookup only checks that the include's root
      // exists.
      id = R.id.analysisIC;
      View analysisIC = ViewBindings.findChildViewById(rootView, id);
      if (analysisIC == null) {
        break missingId;
      }
      FragmentAnalysisBinding binding_analysisIC = FragmentAnalysisBinding.bind(analysisIC);

      id = R.id.statisticsIC;
      View statisticsIC = ViewBindings.findChildViewById(rootView, id);
      if (statisticsIC == null) {
        break missingId;
      }
      FragmentStatisticsBinding binding_statisticsIC = FragmentStatisticsBinding.bind(statisticsIC);

      id = R.id.tabIC;
      View tabIC = ViewBindings.findChildViewById(rootView, id);
      if (tabIC == null) {
        break missingId;
      }
      LayoutTabBarBinding binding_tabIC = LayoutTabBarBinding.bind(tabIC);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The root cast to ConstraintLayout throws ClassCastException if bind is given any other
      // kind of view.
      return new FragmentRecordBinding((ConstraintLayout) rootView, binding_analysisIC, binding_statisticsIC, binding_tabIC, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
