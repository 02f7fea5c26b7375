/*
 * Binds the camera_guide_detail_dialog layout to eighteen typed view fields: four
 * ConstraintLayouts and fourteen ImageViews. inflate builds the view tree without letting the
 * inflater attach it, optionally adds it to the parent, and passes the root to bind. bind resolves
 * every ID under that root in alphabetical order and constructs the binding only when all are
 * present, so no field is ever null. After that the instance only hands out references and holds
 * no other state.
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

import com.selnolio.parttimestudy.R;

/**
 * The class is final and its constructor private, so an instance comes only from bind and always
 * holds views found under one root.
 */
public final class CameraGuideDetailDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout allLayout;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final ConstraintLayout firstGuideLayout;

  @NonNull
  public final ImageView guideIV1;

  @NonNull
  public final ImageView guideIV2;

  @NonNull
  public final ImageView guideIV3;

  /**
   * guideText1 to guideText3 are declared as ImageView, so they take image calls, not setText.
   */
  @NonNull
  public final ImageView guideText1;

  @NonNull
  public final ImageView guideText2;

  @NonNull
  public final ImageView guideText3;

  /**
   * The left buttons are numbered 2 and 3 and the right buttons 1 and 2; this binding has no
   * leftBTN1 or rightBTN3 field.
   */
  @NonNull
  public final ImageView leftBTN2;

  @NonNull
  public final ImageView leftBTN3;

  @NonNull
  public final ImageView rightBTN1;

  @NonNull
  public final ImageView rightBTN2;

  @NonNull
  public final ConstraintLayout secondGuideLayout;

  @NonNull
  public final ConstraintLayout thirdGuideLayout;

  @NonNull
  public final ImageView titleIV1;

  @NonNull
  public final ImageView titleIV2;

  @NonNull
  public final ImageView titleIV3;

  /**
   * Parameters are positional and most share the ImageView type, so reordering them here or in the
   * call from bind still compiles but silently swaps views. Keep both in the same alphabetical
   * order as the fields.
   */
  private CameraGuideDetailDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allLayout, @NonNull ImageView cancelBtn,
      @NonNull ConstraintLayout firstGuideLayout, @NonNull ImageView guideIV1,
      @NonNull ImageView guideIV2, @NonNull ImageView guideIV3, @NonNull ImageView guideText1,
      @NonNull ImageView guideText2, @NonNull ImageView guideText3, @NonNull ImageView leftBTN2,
      @NonNull ImageView leftBTN3, @NonNull ImageView rightBTN1, @NonNull ImageView rightBTN2,
      @NonNull ConstraintLayout secondGuideLayout, @NonNull ConstraintLayout thirdGuideLayout,
      @NonNull ImageView titleIV1, @NonNull ImageView titleIV2, @NonNull ImageView titleIV3) {
    this.rootView = rootView;
    this.allLayout = allLayout;
    this.cancelBtn = cancelBtn;
    this.firstGuideLayout = firstGuideLayout;
    this.guideIV1 = guideIV1;
    this.guideIV2 = guideIV2;
    this.guideIV3 = guideIV3;
    this.guideText1 = guideText1;
    this.guideText2 = guideText2;
    this.guideText3 = guideText3;
    this.leftBTN2 = leftBTN2;
    this.leftBTN3 = leftBTN3;
    this.rightBTN1 = rightBTN1;
    this.rightBTN2 = rightBTN2;
    this.secondGuideLayout = secondGuideLayout;
    this.thirdGuideLayout = thirdGuideLayout;
    this.titleIV1 = titleIV1;
    this.titleIV2 = titleIV2;
    this.titleIV3 = titleIV3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraGuideDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraGuideDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the tree itself; a parent, when given, only supplies
    // layout params. Calling with attachToParent true and a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.camera_guide_detail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraGuideDetailDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup, so after any break it still names the view that was not found.
    missingId: {
      id = R.id.allLayout;
      ConstraintLayout allLayout = ViewBindings.findChildViewById(rootView, id);
      if (allLayout == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.firstGuideLayout;
      ConstraintLayout firstGuideLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstGuideLayout == null) {
        break missingId;
      }

      id = R.id.guideIV1;
      ImageView guideIV1 = ViewBindings.findChildViewById(rootView, id);
      if (guideIV1 == null) {
        break missingId;
      }

      id = R.id.guideIV2;
      ImageView guideIV2 = ViewBindings.findChildViewById(rootView, id);
      if (guideIV2 == null) {
        break missingId;
      }

      id = R.id.guideIV3;
      ImageView guideIV3 = ViewBindings.findChildViewById(rootView, id);
      if (guideIV3 == null) {
        break missingId;
      }

      id = R.id.guideText1;
      ImageView guideText1 = ViewBindings.findChildViewById(rootView, id);
      if (guideText1 == null) {
        break missingId;
      }

      id = R.id.guideText2;
      ImageView guideText2 = ViewBindings.findChildViewById(rootView, id);
      if (guideText2 == null) {
        break missingId;
      }

      id = R.id.guideText3;
      ImageView guideText3 = ViewBindings.findChildViewById(rootView, id);
      if (guideText3 == null) {
        break missingId;
      }

      id = R.id.leftBTN2;
      ImageView leftBTN2 = ViewBindings.findChildViewById(rootView, id);
      if (leftBTN2 == null) {
        break missingId;
      }

      id = R.id.leftBTN3;
      ImageView leftBTN3 = ViewBindings.findChildViewById(rootView, id);
      if (leftBTN3 == null) {
        break missingId;
      }

      id = R.id.rightBTN1;
      ImageView rightBTN1 = ViewBindings.findChildViewById(rootView, id);
      if (rightBTN1 == null) {
        break missingId;
      }

      id = R.id.rightBTN2;
      ImageView rightBTN2 = ViewBindings.findChildViewById(rootView, id);
      if (rightBTN2 == null) {
        break missingId;
      }

      id = R.id.secondGuideLayout;
      ConstraintLayout secondGuideLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondGuideLayout == null) {
        break missingId;
      }

      id = R.id.thirdGuideLayout;
      ConstraintLayout thirdGuideLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdGuideLayout == null) {
        break missingId;
      }

      id = R.id.titleIV1;
      ImageView titleIV1 = ViewBindings.findChildViewById(rootView, id);
      if (titleIV1 == null) {
        break missingId;
      }

      id = R.id.titleIV2;
      ImageView titleIV2 = ViewBindings.findChildViewById(rootView, id);
      if (titleIV2 == null) {
        break missingId;
      }

      id = R.id.titleIV3;
      ImageView titleIV3 = ViewBindings.findChildViewById(rootView, id);
      if (titleIV3 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the cast needs the root to be a
      // ConstraintLayout, otherwise it throws ClassCastException.
      return new CameraGuideDetailDialogBinding((ConstraintLayout) rootView, allLayout, cancelBtn,
          firstGuideLayout, guideIV1, guideIV2, guideIV3, guideText1, guideText2, guideText3,
          leftBTN2, leftBTN3, rightBTN1, rightBTN2, secondGuideLayout, thirdGuideLayout, titleIV1,
          titleIV2, titleIV3);
    }
    // Example: if both guideIV2 and titleIV1 are absent, the guideIV2 check breaks first, id still
    // holds R.id.guideIV2, and its full resource name goes into the message; titleIV1 is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
