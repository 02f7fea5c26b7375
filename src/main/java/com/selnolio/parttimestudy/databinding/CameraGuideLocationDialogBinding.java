/*
 * Binds the camera_guide_location_dialog layout to final fields: a Lottie animation view, a
 * ConstraintLayout and two ImageViews. inflate creates the tree unattached, optionally adds it to
 * a parent, and delegates to bind. bind constructs the binding only once all four IDs resolve
 * under the root.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selnolio.parttimestudy.R;

/**
 * 뷰바인딩을 위한 클래스
 */
public final class CameraGuideLocationDialogBinding implements ViewBinding {

  /**
   * 최상위 layout
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * camera_guide_location_dialog.xml에서 바인딩한 Id 뷰 리스트
   */
  @NonNull
  public final LottieAnimationView locationGuideLT;

  /**
   * selectGuideLayout uses the same ID name as fields in CameraGuideInfoDialogBinding and
   * CameraGuideSelectDialogBinding; each bind searches only under its own root, so the lookups
   * stay separate.
   */
  @NonNull
  public final ConstraintLayout selectGuideLayout;

  @NonNull
  public final ImageView settingHelpIV;

  @NonNull
  public final ImageView settingIV;

  private CameraGuideLocationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView locationGuideLT,
      @NonNull ConstraintLayout selectGuideLayout, @NonNull ImageView settingHelpIV,
      @NonNull ImageView settingIV) {
    this.rootView = rootView;
    this.locationGuideLT = locationGuideLT;
    this.selectGuideLayout = selectGuideLayout;
    this.settingHelpIV = settingHelpIV;
    this.settingIV = settingIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraGuideLocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraGuideLocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.camera_guide_location_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraGuideLocationDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.locationGuideLT;
      // findChildViewById is generic, so assignment casts the result to LottieAnimationView; a
      // view with this ID but of another type throws ClassCastException here.
      LottieAnimationView locationGuideLT = ViewBindings.findChildViewById(rootView, id);
      if (locationGuideLT == null) {
        break missingId;
      }

      id = R.id.selectGuideLayout;
      ConstraintLayout selectGuideLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectGuideLayout == null) {
        break missingId;
      }

      id = R.id.settingHelpIV;
      ImageView settingHelpIV = ViewBindings.findChildViewById(rootView, id);
      if (settingHelpIV == null) {
        break missingId;
      }

      id = R.id.settingIV;
      // settingIV is checked after settingHelpIV, so if both are missing the error names
      // settingHelpIV.
      ImageView settingIV = ViewBindings.findChildViewById(rootView, id);
      if (settingIV == null) {
        break missingId;
      }

      // The root cast succeeds only for a ConstraintLayout; the four child views are passed in
      // lookup order.
      return new CameraGuideLocationDialogBinding((ConstraintLayout) rootView, locationGuideLT,
          selectGuideLayout, settingHelpIV, settingIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
