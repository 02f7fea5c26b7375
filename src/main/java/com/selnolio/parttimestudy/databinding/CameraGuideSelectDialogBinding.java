/*
 * Binds the camera_guide_select_dialog layout to eight views: three fields prefixed left and three
 * prefixed right, plus a ConstraintLayout and a title TextView. Each prefixed trio is a TextView,
 * a Lottie animation view and an ImageView. The two inflate overloads funnel into bind, which
 * checks every ID under the given root and builds the binding only when all are found. So each
 * public field is non-null and fixed for the binding's lifetime.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selnolio.parttimestudy.R;

/**
 * Built only by bind through the private constructor; inflate never creates an instance directly.
 */
public final class CameraGuideSelectDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView leftDescription;

  @NonNull
  public final LottieAnimationView leftPhoneLT;

  @NonNull
  public final ImageView leftUnderIV;

  @NonNull
  public final TextView rightDescription;

  @NonNull
  public final LottieAnimationView rightPhoneLT;

  @NonNull
  public final ImageView rightUnderIV;

  @NonNull
  public final ConstraintLayout selectGuideLayout;

  @NonNull
  public final TextView selectTitle;

  /**
   * Each left parameter has the same type as its right counterpart, so swapping them still
   * compiles; keep the order identical to the call in bind.
   */
  private CameraGuideSelectDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView leftDescription, @NonNull LottieAnimationView leftPhoneLT,
      @NonNull ImageView leftUnderIV, @NonNull TextView rightDescription,
      @NonNull LottieAnimationView rightPhoneLT, @NonNull ImageView rightUnderIV,
      @NonNull ConstraintLayout selectGuideLayout, @NonNull TextView selectTitle) {
    this.rootView = rootView;
    this.leftDescription = leftDescription;
    this.leftPhoneLT = leftPhoneLT;
    this.leftUnderIV = leftUnderIV;
    this.rightDescription = rightDescription;
    this.rightPhoneLT = rightPhoneLT;
    this.rightUnderIV = rightUnderIV;
    this.selectGuideLayout = selectGuideLayout;
    this.selectTitle = selectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraGuideSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no container to produce layout params
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraGuideSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches; addView below does that
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.camera_guide_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraGuideSelectDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // Lookups run through the left set, the right set, then selectGuideLayout and selectTitle; the
    // first failure ends the block with id pointing at it.
    missingId: {
      id = R.id.leftDescription;
      TextView leftDescription = ViewBindings.findChildViewById(rootView, id);
      if (leftDescription == null) {
        break missingId;
      }

      id = R.id.leftPhoneLT;
      LottieAnimationView leftPhoneLT = ViewBindings.findChildViewById(rootView, id);
      if (leftPhoneLT == null) {
        break missingId;
      }

      id = R.id.leftUnderIV;
      ImageView leftUnderIV = ViewBindings.findChildViewById(rootView, id);
      if (leftUnderIV == null) {
        break missingId;
      }

      id = R.id.rightDescription;
      TextView rightDescription = ViewBindings.findChildViewById(rootView, id);
      if (rightDescription == null) {
        break missingId;
      }

      id = R.id.rightPhoneLT;
      LottieAnimationView rightPhoneLT = ViewBindings.findChildViewById(rootView, id);
      if (rightPhoneLT == null) {
        break missingId;
      }

      id = R.id.rightUnderIV;
      ImageView rightUnderIV = ViewBindings.findChildViewById(rootView, id);
      if (rightUnderIV == null) {
        break missingId;
      }

      id = R.id.selectGuideLayout;
      ConstraintLayout selectGuideLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectGuideLayout == null) {
        break missingId;
      }

      id = R.id.selectTitle;
      TextView selectTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectTitle == null) {
        break missingId;
      }

      return new CameraGuideSelectDialogBinding((ConstraintLayout) rootView, leftDescription,
          leftPhoneLT, leftUnderIV, rightDescription, rightPhoneLT, rightUnderIV, selectGuideLayout,
          selectTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message, so a
    // missing rightPhoneLT is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
