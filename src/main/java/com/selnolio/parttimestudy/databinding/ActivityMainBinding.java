/*
 * Binds the main screen layout activity_main and keeps each required child as a final field: the
 * bottom navigation buttons, ad containers, a badge, a timer text, a Lottie animation and several
 * overlay layouts. Both inflate overloads end in bind, the only place the views are looked up. A
 * missing id stops binding with an exception that names that id. The root is typed as
 * ConstraintLayout, so the layout's top element must be one.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.selnolio.parttimestudy.R;

/**
 * Implements ViewBinding so callers can treat it like any other binding and reach the root through
 * getRoot. The private constructor sets every field once.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adCenterBanner;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final TextView badgeTV;

  @NonNull
  public final LinearLayout bottomNav;

  @NonNull
  public final AppCompatImageView cancelIV;

  @NonNull
  public final ConstraintLayout centerBannerLayout;

  @NonNull
  public final TextView challengerBTN;

  @NonNull
  public final TextView characterBTN;

  @NonNull
  public final ConstraintLayout characterLayout;

  @NonNull
  public final LottieAnimationView characterUpdateLT;

  @NonNull
  public final TextView closeBTN;

  @NonNull
  public final TextView dayCloseBTN;

  @NonNull
  public final TextView mainBTN;

  @NonNull
  public final TextView reportBTN;

  @NonNull
  public final TextView settingBTN;

  @NonNull
  public final TextView timerTV;

  @NonNull
  public final ConstraintLayout toolTipLayout;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adCenterBanner, @NonNull FrameLayout adViewContainer, @NonNull TextView badgeTV, @NonNull LinearLayout bottomNav, @NonNull AppCompatImageView cancelIV, @NonNull ConstraintLayout centerBannerLayout, @NonNull TextView challengerBTN, @NonNull TextView characterBTN, @NonNull ConstraintLayout characterLayout, @NonNull LottieAnimationView characterUpdateLT, @NonNull TextView closeBTN, @NonNull TextView dayCloseBTN, @NonNull TextView mainBTN, @NonNull TextView reportBTN, @NonNull TextView settingBTN, @NonNull TextView timerTV, @NonNull ConstraintLayout toolTipLayout) {
    this.rootView = rootView;
    this.adCenterBanner = adCenterBanner;
    this.adViewContainer = adViewContainer;
    this.badgeTV = badgeTV;
    this.bottomNav = bottomNav;
    this.cancelIV = cancelIV;
    this.centerBannerLayout = centerBannerLayout;
    this.challengerBTN = challengerBTN;
    this.characterBTN = characterBTN;
    this.characterLayout = characterLayout;
    this.characterUpdateLT = characterUpdateLT;
    this.closeBTN = closeBTN;
    this.dayCloseBTN = dayCloseBTN;
    this.mainBTN = mainBTN;
    this.reportBTN = reportBTN;
    this.settingBTN = settingBTN;
    this.timerTV = timerTV;
    this.toolTipLayout = toolTipLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, while a non-null parent
    // still supplies its layout params. The root is added by hand below, so bind receives it
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the resource id most recently looked up, so after a break it names the view that
    // was missing.
    int id;
    // In this labeled block, any failed lookup breaks out to the throw below and skips the
    // constructor. The lookups run in field order, so the first absent view is the one reported.
    missingId: {
      id = R.id.adCenterBanner;
      // findChildViewById searches below rootView and returns null when no view carries the id.
      FrameLayout adCenterBanner = ViewBindings.findChildViewById(rootView, id);
      if (adCenterBanner == null) {
        break missingId;
      }

      id = R.id.adViewContainer;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.badgeTV;
      TextView badgeTV = ViewBindings.findChildViewById(rootView, id);
      if (badgeTV == null) {
        break missingId;
      }

      id = R.id.bottomNav;
      LinearLayout bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.cancelIV;
      AppCompatImageView cancelIV = ViewBindings.findChildViewById(rootView, id);
      if (cancelIV == null) {
        break missingId;
      }

      id = R.id.centerBannerLayout;
      ConstraintLayout centerBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerBannerLayout == null) {
        break missingId;
      }

      id = R.id.challengerBTN;
      TextView challengerBTN = ViewBindings.findChildViewById(rootView, id);
      if (challengerBTN == null) {
        break missingId;
      }

      id = R.id.characterBTN;
      TextView characterBTN = ViewBindings.findChildViewById(rootView, id);
      if (characterBTN == null) {
        break missingId;
      }

      id = R.id.characterLayout;
      ConstraintLayout characterLayout = ViewBindings.findChildViewById(rootView, id);
      if (characterLayout == null) {
        break missingId;
      }

      id = R.id.characterUpdateLT;
      // The generic lookup is cast to the declared type on assignment, so a view of another class
      // with this id throws ClassCastException here instead of breaking out.
      LottieAnimationView characterUpdateLT = ViewBindings.findChildViewById(rootView, id);
      if (characterUpdateLT == null) {
        break missingId;
      }

      id = R.id.closeBTN;
      TextView closeBTN = ViewBindings.findChildViewById(rootView, id);
      if (closeBTN == null) {
        break missingId;
      }

      id = R.id.dayCloseBTN;
      TextView dayCloseBTN = ViewBindings.findChildViewById(rootView, id);
      if (dayCloseBTN == null) {
        break missingId;
      }

      id = R.id.mainBTN;
      TextView mainBTN = ViewBindings.findChildViewById(rootView, id);
      if (mainBTN == null) {
        break missingId;
      }

      id = R.id.reportBTN;
      TextView reportBTN = ViewBindings.findChildViewById(rootView, id);
      if (reportBTN == null) {
        break missingId;
      }

      id = R.id.settingBTN;
      TextView settingBTN = ViewBindings.findChildViewById(rootView, id);
      if (settingBTN == null) {
        break missingId;
      }

      id = R.id.timerTV;
      TextView timerTV = ViewBindings.findChildViewById(rootView, id);
      if (timerTV == null) {
        break missingId;
      }

      id = R.id.toolTipLayout;
      ConstraintLayout toolTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolTipLayout == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. Casting rootView assumes the layout's
      // top element is a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, adCenterBanner, adViewContainer, badgeTV, bottomNav, cancelIV, centerBannerLayout, challengerBTN, characterBTN, characterLayout, characterUpdateLT, closeBTN, dayCloseBTN, mainBTN, reportBTN, settingBTN, timerTV, toolTipLayout);
    }
    // Turns the numeric id into its full name for the message, so a missing timerTV is reported as
    // com.selnolio.parttimestudy:id/timerTV rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
