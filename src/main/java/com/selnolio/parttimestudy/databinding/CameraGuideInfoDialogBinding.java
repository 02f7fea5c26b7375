/*
 * Binds the camera_guide_info_dialog layout to six typed views: two ImageViews, three TextViews
 * and one ConstraintLayout. Both inflate overloads end in bind, which resolves each ID under the
 * given root. bind then returns a fully populated binding that never changes, or throws naming the
 * first ID it could not find.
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

import com.selnolio.parttimestudy.R;

/**
 * 뷰바인딩을 위한 클래스
 */
public final class CameraGuideInfoDialogBinding implements ViewBinding {

  /**
   * 최상위 layout
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * camera_guide_info_dialog.xml에서 바인딩한 Id 뷰 리스트
   */
  @NonNull
  public final ImageView guideExclamationIV;

  /**
   * The three recordingInfo text views are each found by their own ID; bind fails if any is
   * absent, so none of them is null here.
   */
  @NonNull
  public final TextView recordingInfoDescription;

  @NonNull
  public final TextView recordingInfoSubTitle;

  @NonNull
  public final TextView recordingInfoTitle;

  @NonNull
  public final ImageView rightBTN;

  @NonNull
  public final ConstraintLayout selectGuideLayout;

  /**
   * Arguments arrive in the order bind resolves them; three are TextView, so a swapped pair would
   * still compile.
   */
  private CameraGuideInfoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView guideExclamationIV, @NonNull TextView recordingInfoDescription,
      @NonNull TextView recordingInfoSubTitle, @NonNull TextView recordingInfoTitle,
      @NonNull ImageView rightBTN, @NonNull ConstraintLayout selectGuideLayout) {
    this.rootView = rootView;
    this.guideExclamationIV = guideExclamationIV;
    this.recordingInfoDescription = recordingInfoDescription;
    this.recordingInfoSubTitle = recordingInfoSubTitle;
    this.recordingInfoTitle = recordingInfoTitle;
    this.rightBTN = rightBTN;
    this.selectGuideLayout = selectGuideLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraGuideInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraGuideInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; with a parent it only borrows layout params, and the
    // explicit addView below is the one place the tree joins the parent.
    View root = inflater.inflate(R.layout.camera_guide_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraGuideInfoDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // Each lookup writes its ID into id before testing, so the code after this block knows which
    // view broke the chain.
    missingId: {
      id = R.id.guideExclamationIV;
      ImageView guideExclamationIV = ViewBindings.findChildViewById(rootView, id);
      if (guideExclamationIV == null) {
        break missingId;
      }

      id = R.id.recordingInfoDescription;
      TextView recordingInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (recordingInfoDescription == null) {
        break missingId;
      }

      id = R.id.recordingInfoSubTitle;
      TextView recordingInfoSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (recordingInfoSubTitle == null) {
        break missingId;
      }

      id = R.id.recordingInfoTitle;
      TextView recordingInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (recordingInfoTitle == null) {
        break missingId;
      }

      id = R.id.rightBTN;
      ImageView rightBTN = ViewBindings.findChildViewById(rootView, id);
      if (rightBTN == null) {
        break missingId;
      }

      id = R.id.selectGuideLayout;
      ConstraintLayout selectGuideLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectGuideLayout == null) {
        break missingId;
      }

      return new CameraGuideInfoDialogBinding((ConstraintLayout) rootView, guideExclamationIV,
          recordingInfoDescription, recordingInfoSubTitle, recordingInfoTitle, rightBTN,
          selectGuideLayout);
    }
    // Example: a layout lacking recordingInfoTitle passes the first three lookups and breaks at
    // the fourth, so the message carries that ID's full resource name; rightBTN and
    // selectGuideLayout are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
