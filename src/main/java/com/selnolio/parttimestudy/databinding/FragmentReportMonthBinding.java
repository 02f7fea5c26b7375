/*
 * Holds direct, typed references to the views of the fragment_report_month layout, so callers can
 * use them without repeated lookups. Both inflate overloads create the layout and hand its root to
 * bind; bind can also be called on a root that is already inflated. bind finds each required child
 * by ID and passes them all to the private constructor. The included toolbar is stored as its own
 * LayoutToolbarBinding rather than as a bare view. If any required child is missing, bind throws
 * instead of returning a partly filled object, so every public field of a returned instance is
 * non-null.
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
 * All fields are final and set exactly once in the constructor, so an instance keeps the view
 * objects found at bind time for its whole life.
 */
public final class FragmentReportMonthBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns the same object that was passed
   * to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout averageStudyTimeLayout;

  @NonNull
  public final TextView averageStudyTimeTV;

  @NonNull
  public final TextView averageStudyTimeTitle;

  @NonNull
  public final RecyclerView calendarMonthRecyclerView;

  @NonNull
  public final ConstraintLayout dateLayout;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final TextView friTV;

  @NonNull
  public final TextView hourHighTitle;

  @NonNull
  public final TextView hourLowTitle;

  @NonNull
  public final TextView hourMiddleTitle;

  @NonNull
  public final ConstraintLayout informationLayout;

  @NonNull
  public final ImageView leftBTN;

  @NonNull
  public final TextView monTV;

  @NonNull
  public final ImageView rightBTN;

  /**
   * The three sample fields are typed as plain View, so bind needs no particular view class under
   * these IDs; callers must cast if they need a subtype.
   */
  @NonNull
  public final View sampleHighIV;

  @NonNull
  public final View sampleLowIV;

  @NonNull
  public final View sampleMiddleIV;

  @NonNull
  public final TextView satuTV;

  @NonNull
  public final ConstraintLayout scrollLayout;

  @NonNull
  public final TextView sunTV;

  @NonNull
  public final TextView thursTV;

  /**
   * Holds the binding built from the view with ID toolbar, not that view itself.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final ConstraintLayout totalStudyTimeLayout;

  @NonNull
  public final TextView totalStudyTimeTV;

  @NonNull
  public final TextView totalStudyTimeTitle;

  @NonNull
  public final TextView tuesTV;

  @NonNull
  public final TextView wedTV;

  @NonNull
  public final ConstraintLayout weeklyLayout;

  /**
   * Private, so every instance comes from bind after each argument has passed its null check; the
   * parameters follow the same order as the lookups in bind.
   */
  private FragmentReportMonthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout averageStudyTimeLayout, @NonNull TextView averageStudyTimeTV,
      @NonNull TextView averageStudyTimeTitle, @NonNull RecyclerView calendarMonthRecyclerView,
      @NonNull ConstraintLayout dateLayout, @NonNull TextView dateTV, @NonNull TextView friTV,
      @NonNull TextView hourHighTitle, @NonNull TextView hourLowTitle,
      @NonNull TextView hourMiddleTitle, @NonNull ConstraintLayout informationLayout,
      @NonNull ImageView leftBTN, @NonNull TextView monTV, @NonNull ImageView rightBTN,
      @NonNull View sampleHighIV, @NonNull View sampleLowIV, @NonNull View sampleMiddleIV,
      @NonNull TextView satuTV, @NonNull ConstraintLayout scrollLayout, @NonNull TextView sunTV,
      @NonNull TextView thursTV, @NonNull LayoutToolbarBinding toolbar,
      @NonNull ConstraintLayout totalStudyTimeLayout, @NonNull TextView totalStudyTimeTV,
      @NonNull TextView totalStudyTimeTitle, @NonNull TextView tuesTV, @NonNull TextView wedTV,
      @NonNull ConstraintLayout weeklyLayout) {
    this.rootView = rootView;
    this.averageStudyTimeLayout = averageStudyTimeLayout;
    this.averageStudyTimeTV = averageStudyTimeTV;
    this.averageStudyTimeTitle = averageStudyTimeTitle;
    this.calendarMonthRecyclerView = calendarMonthRecyclerView;
    this.dateLayout = dateLayout;
    this.dateTV = dateTV;
    this.friTV = friTV;
    this.hourHighTitle = hourHighTitle;
    this.hourLowTitle = hourLowTitle;
    this.hourMiddleTitle = hourMiddleTitle;
    this.informationLayout = informationLayout;
    this.leftBTN = leftBTN;
    this.monTV = monTV;
    this.rightBTN = rightBTN;
    this.sampleHighIV = sampleHighIV;
    this.sampleLowIV = sampleLowIV;
    this.sampleMiddleIV = sampleMiddleIV;
    this.satuTV = satuTV;
    this.scrollLayout = scrollLayout;
    this.sunTV = sunTV;
    this.thursTV = thursTV;
    this.toolbar = toolbar;
    this.totalStudyTimeLayout = totalStudyTimeLayout;
    this.totalStudyTimeTV = totalStudyTimeTV;
    this.totalStudyTimeTitle = totalStudyTimeTitle;
    this.tuesTV = tuesTV;
    this.wedTV = wedTV;
    this.weeklyLayout = weeklyLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with a null parent the inflater has nothing to
   * build layout parameters from, so the root's own layout_ attributes are not applied until it is
   * added to a container.
   */
  @NonNull
  public static FragmentReportMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot: the parent is given only so that layout parameters are
    // made for it, and attaching is done by hand below, so root is the layout's own root and not
    // the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_report_month, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added, so if it throws, the inflated root stays in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentReportMonthBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id always holds the ID tried last, so after a break it names the view that was not found.
    // For example, if every lookup up to dateLayout succeeds but dateTV is absent, the break
    // leaves id equal to R.id.dateTV.
    missingId: {
      id = R.id.averageStudyTimeLayout;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null rather than throwing when nothing matches.
      ConstraintLayout averageStudyTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (averageStudyTimeLayout == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of the field names, with capitals before lowercase, so
      // averageStudyTimeTV is checked before averageStudyTimeTitle. When several views are
      // missing, the error reports the first one in this order, not the first one in the layout.
      id = R.id.averageStudyTimeTV;
      TextView averageStudyTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (averageStudyTimeTV == null) {
        break missingId;
      }

      id = R.id.averageStudyTimeTitle;
      TextView averageStudyTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (averageStudyTimeTitle == null) {
        break missingId;
      }

      id = R.id.calendarMonthRecyclerView;
      RecyclerView calendarMonthRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (calendarMonthRecyclerView == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      ConstraintLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.dateTV;
      TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.friTV;
      TextView friTV = ViewBindings.findChildViewById(rootView, id);
      if (friTV == null) {
        break missingId;
      }

      id = R.id.hourHighTitle;
      TextView hourHighTitle = ViewBindings.findChildViewById(rootView, id);
      if (hourHighTitle == null) {
        break missingId;
      }

      id = R.id.hourLowTitle;
      TextView hourLowTitle = ViewBindings.findChildViewById(rootView, id);
      if (hourLowTitle == null) {
        break missingId;
      }

      id = R.id.hourMiddleTitle;
      TextView hourMiddleTitle = ViewBindings.findChildViewById(rootView, id);
      if (hourMiddleTitle == null) {
        break missingId;
      }

      id = R.id.informationLayout;
      ConstraintLayout informationLayout = ViewBindings.findChildViewById(rootView, id);
      if (informationLayout == null) {
        break missingId;
      }

      id = R.id.leftBTN;
      ImageView leftBTN = ViewBindings.findChildViewById(rootView, id);
      if (leftBTN == null) {
        break missingId;
      }

      id = R.id.monTV;
      TextView monTV = ViewBindings.findChildViewById(rootView, id);
      if (monTV == null) {
        break missingId;
      }

      id = R.id.rightBTN;
      ImageView rightBTN = ViewBindings.findChildViewById(rootView, id);
      if (rightBTN == null) {
        break missingId;
      }

      id = R.id.sampleHighIV;
      View sampleHighIV = ViewBindings.findChildViewById(rootView, id);
      if (sampleHighIV == null) {
        break missingId;
      }

      id = R.id.sampleLowIV;
      View sampleLowIV = ViewBindings.findChildViewById(rootView, id);
      if (sampleLowIV == null) {
        break missingId;
      }

      id = R.id.sampleMiddleIV;
      View sampleMiddleIV = ViewBindings.findChildViewById(rootView, id);
      if (sampleMiddleIV == null) {
        break missingId;
      }

      id = R.id.satuTV;
      TextView satuTV = ViewBindings.findChildViewById(rootView, id);
      if (satuTV == null) {
        break missingId;
      }

      id = R.id.scrollLayout;
      ConstraintLayout scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.sunTV;
      TextView sunTV = ViewBindings.findChildViewById(rootView, id);
      if (sunTV == null) {
        break missingId;
      }

      id = R.id.thursTV;
      TextView thursTV = ViewBindings.findChildViewById(rootView, id);
      if (thursTV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is only handed to LayoutToolbarBinding.bind; the nested
      // binding is what gets stored.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so it executes even if a later view such as
      // weeklyLayout turns out to be missing.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.totalStudyTimeLayout;
      ConstraintLayout totalStudyTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalStudyTimeLayout == null) {
        break missingId;
      }

      id = R.id.totalStudyTimeTV;
      TextView totalStudyTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (totalStudyTimeTV == null) {
        break missingId;
      }

      id = R.id.totalStudyTimeTitle;
      TextView totalStudyTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalStudyTimeTitle == null) {
        break missingId;
      }

      id = R.id.tuesTV;
      TextView tuesTV = ViewBindings.findChildViewById(rootView, id);
      if (tuesTV == null) {
        break missingId;
      }

      id = R.id.wedTV;
      TextView wedTV = ViewBindings.findChildViewById(rootView, id);
      if (wedTV == null) {
        break missingId;
      }

      id = R.id.weeklyLayout;
      ConstraintLayout weeklyLayout = ViewBindings.findChildViewById(rootView, id);
      if (weeklyLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root class throws
      // ClassCastException here, after all the lookups have succeeded.
      return new FragmentReportMonthBinding((ConstraintLayout) rootView, averageStudyTimeLayout,
          averageStudyTimeTV, averageStudyTimeTitle, calendarMonthRecyclerView, dateLayout, dateTV,
          friTV, hourHighTitle, hourLowTitle, hourMiddleTitle, informationLayout, leftBTN, monTV,
          rightBTN, sampleHighIV, sampleLowIV, sampleMiddleIV, satuTV, scrollLayout, sunTV,
          thursTV, binding_toolbar, totalStudyTimeLayout, totalStudyTimeTV, totalStudyTimeTitle,
          tuesTV, wedTV, weeklyLayout);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.selnolio.parttimestudy:id/dateTV". This makes the message point at the exact layout
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the resource ID, not the field; in this layout each pair matches.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
