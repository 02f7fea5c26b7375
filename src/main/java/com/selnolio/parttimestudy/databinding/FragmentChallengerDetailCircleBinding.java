/*
 * Binds the fragment_challenger_detail_circle layout: a root LinearLayout, a nested toolbar
 * binding, a RecyclerView, a ViewPager2 and four TextViews. Both inflate overloads end in bind.
 * bind resolves each id in a fixed order and either returns an object with every field set or
 * throws a NullPointerException naming the first missing id.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.selnolio.parttimestudy.R;

public final class FragmentChallengerDetailCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final RecyclerView calendarDateRecyclerView;

  @NonNull
  public final ViewPager2 dailyProgressViewPager;

  @NonNull
  public final TextView viewPagerNumTV;

  @NonNull
  public final TextView certificationHistoryBTN;

  @NonNull
  public final TextView detailBTN;

  @NonNull
  public final TextView playBTN;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private FragmentChallengerDetailCircleBinding(@NonNull LinearLayout rootView, @NonNull LayoutToolbarBinding toolbar, @NonNull RecyclerView calendarDateRecyclerView, @NonNull ViewPager2 dailyProgressViewPager, @NonNull TextView viewPagerNumTV, @NonNull TextView certificationHistoryBTN, @NonNull TextView detailBTN, @NonNull TextView playBTN) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.calendarDateRecyclerView = calendarDateRecyclerView;
    this.dailyProgressViewPager = dailyProgressViewPager;
    this.viewPagerNumTV = viewPagerNumTV;
    this.certificationHistoryBTN = certificationHistoryBTN;
    this.detailBTN = detailBTN;
    this.playBTN = playBTN;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengerDetailCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengerDetailCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching. attachToParent is honored by addView
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_challenger_detail_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengerDetailCircleBinding bind(@NonNull View rootView) {
    int id;
    // If toolbar, calendarDateRecyclerView and dailyProgressViewPager resolve but viewPagerNumTV
    // does not, the break leaves id at R.id.viewPagerNumTV and the later lookups never run.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an include, so its root View is wrapped in its own binding.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.calendarDateRecyclerView;
      RecyclerView calendarDateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (calendarDateRecyclerView == null) {
        break missingId;
      }

      id = R.id.dailyProgressViewPager;
      ViewPager2 dailyProgressViewPager = ViewBindings.findChildViewById(rootView, id);
      if (dailyProgressViewPager == null) {
        break missingId;
      }

      id = R.id.viewPagerNumTV;
      TextView viewPagerNumTV = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerNumTV == null) {
        break missingId;
      }

      id = R.id.certificationHistoryBTN;
      TextView certificationHistoryBTN = ViewBindings.findChildViewById(rootView, id);
      if (certificationHistoryBTN == null) {
        break missingId;
      }

      id = R.id.detailBTN;
      TextView detailBTN = ViewBindings.findChildViewById(rootView, id);
      if (detailBTN == null) {
        break missingId;
      }

      id = R.id.playBTN;
      TextView playBTN = ViewBindings.findChildViewById(rootView, id);
      if (playBTN == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new FragmentChallengerDetailCircleBinding((LinearLayout) rootView, binding_toolbar, calendarDateRecyclerView, dailyProgressViewPager, viewPagerNumTV, certificationHistoryBTN, detailBTN, playBTN);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after a break, with the resource name resolved from id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
