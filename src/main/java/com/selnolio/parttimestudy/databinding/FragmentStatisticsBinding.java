/*
 * Binds the statistics screen, which FragmentRecordBinding also wraps as its statisticsIC include.
 * inflate builds R.layout.fragment_statistics, and bind finds the total and average TextViews, a
 * calendar title, a calendar RecyclerView, and two ImageViews named leftBTN and rightBTN. When
 * reached through the record screen, only bind is used, on the view found under that include's id.
 * Either way, all six views must be present.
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

public final class FragmentStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView averageStudyTimeTV;

  @NonNull
  public final RecyclerView calendarRecycler;

  @NonNull
  public final TextView calendarTitle;

  /**
   * leftBTN and rightBTN are ImageViews, so click listeners are set through View methods rather
   * than a Button type.
   */
  @NonNull
  public final ImageView leftBTN;

  @NonNull
  public final ImageView rightBTN;

  @NonNull
  public final TextView totalStudyTimeTV;

  private FragmentStatisticsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView averageStudyTimeTV, @NonNull RecyclerView calendarRecycler, @NonNull TextView calendarTitle, @NonNull ImageView leftBTN, @NonNull ImageView rightBTN, @NonNull TextView totalStudyTimeTV) {
    this.rootView = rootView;
    this.averageStudyTimeTV = averageStudyTimeTV;
    this.calendarRecycler = calendarRecycler;
    this.calendarTitle = calendarTitle;
    this.leftBTN = leftBTN;
    this.rightBTN = rightBTN;
    this.totalStudyTimeTV = totalStudyTimeTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds to parent only on request; a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow alphabetical id order. A layout missing both calendarTitle and leftBTN
    // reports calendarTitle, because it is checked first.
    missingId: {
      id = R.id.averageStudyTimeTV;
      TextView averageStudyTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (averageStudyTimeTV == null) {
        break missingId;
      }

      id = R.id.calendarRecycler;
      RecyclerView calendarRecycler = ViewBindings.findChildViewById(rootView, id);
      if (calendarRecycler == null) {
        break missingId;
      }

      id = R.id.calendarTitle;
      TextView calendarTitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarTitle == null) {
        break missingId;
      }

      id = R.id.leftBTN;
      ImageView leftBTN = ViewBindings.findChildViewById(rootView, id);
      if (leftBTN == null) {
        break missingId;
      }

      id = R.id.rightBTN;
      ImageView rightBTN = ViewBindings.findChildViewById(rootView, id);
      if (rightBTN == null) {
        break missingId;
      }

      id = R.id.totalStudyTimeTV;
      TextView totalStudyTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (totalStudyTimeTV == null) {
        break missingId;
      }

      // When bound through FragmentRecordBinding, rootView is the include's root, so that root
      // must also be a ConstraintLayout for this cast to succeed.
      return new FragmentStatisticsBinding((ConstraintLayout) rootView, averageStudyTimeTV, calendarRecycler, calendarTitle, leftBTN, rightBTN, totalStudyTimeTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
