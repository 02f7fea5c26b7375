/*
 * Binds the camera_guide_posture_dialog layout to a Lottie animation view and a ConstraintLayout,
 * the smallest binding here. inflate builds the view tree without letting the inflater attach it
 * and hands the root to bind. bind resolves both IDs under that root and returns a binding that
 * never changes, or throws with the name of the first missing ID.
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

import com.airbnb.lottie.LottieAnimationView;
import com.selnolio.parttimestudy.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class CameraGuidePostureDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView postureGuideLT;

  @NonNull
  public final ConstraintLayout postureGuideLayout;

  private CameraGuidePostureDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView postureGuideLT,
      @NonNull ConstraintLayout postureGuideLayout) {
    this.rootView = rootView;
    this.postureGuideLT = postureGuideLT;
    this.postureGuideLayout = postureGuideLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraGuidePostureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraGuidePostureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.camera_guide_posture_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraGuidePostureDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // Example: if postureGuideLT is present but postureGuideLayout is not, the second check
    // breaks, id equals R.id.postureGuideLayout, and the thrown message ends with that ID's
    // resource name.
    missingId: {
      id = R.id.postureGuideLT;
      LottieAnimationView postureGuideLT = ViewBindings.findChildViewById(rootView, id);
      if (postureGuideLT == null) {
        break missingId;
      }

      id = R.id.postureGuideLayout;
      ConstraintLayout postureGuideLayout = ViewBindings.findChildViewById(rootView, id);
      if (postureGuideLayout == null) {
        break missingId;
      }

      return new CameraGuidePostureDialogBinding((ConstraintLayout) rootView, postureGuideLT,
          postureGuideLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
