/*
 * Binds a certification item: a ConstraintLayout root holding an animation view, title,
 * study-time, refund and effect texts, image views, text buttons and several divider views.
 * inflate loads item_certification and passes the root to bind. bind looks up the children one by
 * one and throws at the first absent ID; the root itself is not looked up and is used as the
 * information box. A binding therefore exists only when every one of its 24 child views was found.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selnolio.parttimestudy.R;

public final class ItemCertificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LottieAnimationView from the Lottie library; bind needs the view under this ID to be of that
   * type.
   */
  @NonNull
  public final LottieAnimationView analysisLT;

  @NonNull
  public final TextView analysisTV;

  @NonNull
  public final TextView challengeTitle;

  /**
   * The dividers are typed as plain View, so any widget type under these IDs binds.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView downloadBTN;

  @NonNull
  public final TextView effectTV;

  /**
   * Holds the same object as rootView, so getRoot() and this field reach the same layout.
   */
  @NonNull
  public final ConstraintLayout informationBoxLayout;

  @NonNull
  public final ConstraintLayout informationLayout;

  @NonNull
  public final AppCompatImageView markIV;

  @NonNull
  public final TextView numTV;

  @NonNull
  public final TextView realStudyTimeTV;

  @NonNull
  public final TextView realStudyTimeTitle;

  @NonNull
  public final TextView reanalysisBTN;

  @NonNull
  public final TextView refundTV;

  @NonNull
  public final TextView refundTitle;

  @NonNull
  public final TextView studyTimeTV;

  @NonNull
  public final TextView studyTimeTitle;

  @NonNull
  public final AppCompatImageView timeImage;

  @NonNull
  public final TextView totalStudy;

  @NonNull
  public final TextView trashBTN;

  @NonNull
  public final View verticalDivider1;

  @NonNull
  public final View verticalDivider2;

  @NonNull
  public final View verticalDivider3;

  /**
   * The 25 parameters must arrive in this exact order; many neighbours share a type, so the
   * compiler would not catch a swapped argument.
   */
  private ItemCertificationBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final LottieAnimationView analysisLT, @NonNull final TextView analysisTV,
      @NonNull final TextView challengeTitle, @NonNull final View divider1,
      @NonNull final View divider2, @NonNull final TextView downloadBTN,
      @NonNull final TextView effectTV, @NonNull final ConstraintLayout informationBoxLayout,
      @NonNull final ConstraintLayout informationLayout, @NonNull final AppCompatImageView markIV,
      @NonNull final TextView numTV, @NonNull final TextView realStudyTimeTV,
      @NonNull final TextView realStudyTimeTitle, @NonNull final TextView reanalysisBTN,
      @NonNull final TextView refundTV, @NonNull final TextView refundTitle,
      @NonNull final TextView studyTimeTV, @NonNull final TextView studyTimeTitle,
      @NonNull final AppCompatImageView timeImage, @NonNull final TextView totalStudy,
      @NonNull final TextView trashBTN, @NonNull final View verticalDivider1,
      @NonNull final View verticalDivider2, @NonNull final View verticalDivider3) {
    this.rootView = rootView;
    this.analysisLT = analysisLT;
    this.analysisTV = analysisTV;
    this.challengeTitle = challengeTitle;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.downloadBTN = downloadBTN;
    this.effectTV = effectTV;
    this.informationBoxLayout = informationBoxLayout;
    this.informationLayout = informationLayout;
    this.markIV = markIV;
    this.numTV = numTV;
    this.realStudyTimeTV = realStudyTimeTV;
    this.realStudyTimeTitle = realStudyTimeTitle;
    this.reanalysisBTN = reanalysisBTN;
    this.refundTV = refundTV;
    this.refundTitle = refundTitle;
    this.studyTimeTV = studyTimeTV;
    this.studyTimeTitle = studyTimeTitle;
    this.timeImage = timeImage;
    this.totalStudy = totalStudy;
    this.trashBTN = trashBTN;
    this.verticalDivider1 = verticalDivider1;
    this.verticalDivider2 = verticalDivider2;
    this.verticalDivider3 = verticalDivider3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCertificationBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertificationBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent only supplies layout params here; bind needs the item root, which inflating with
    // false returns.
    final View root = inflater.inflate(R.layout.item_certification, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertificationBinding bind(@NonNull final View rootView) {
    // Breaks out at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Lookups go in character order of the field names, and only the first missing view is
      // reported: if both divider1 and markIV are absent, the message names only divider1.
      id = R.id.analysisLT;
      final LottieAnimationView analysisLT = ViewBindings.findChildViewById(rootView, id);
      if (analysisLT == null) {
        break missingId;
      }

      id = R.id.analysisTV;
      final TextView analysisTV = ViewBindings.findChildViewById(rootView, id);
      if (analysisTV == null) {
        break missingId;
      }

      id = R.id.challengeTitle;
      final TextView challengeTitle = ViewBindings.findChildViewById(rootView, id);
      if (challengeTitle == null) {
        break missingId;
      }

      id = R.id.divider1;
      final View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      final View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.downloadBTN;
      final TextView downloadBTN = ViewBindings.findChildViewById(rootView, id);
      if (downloadBTN == null) {
        break missingId;
      }

      id = R.id.effectTV;
      final TextView effectTV = ViewBindings.findChildViewById(rootView, id);
      if (effectTV == null) {
        break missingId;
      }

      // The root layout itself is the information box.
      final ConstraintLayout informationBoxLayout = (ConstraintLayout) rootView;

      id = R.id.informationLayout;
      final ConstraintLayout informationLayout = ViewBindings.findChildViewById(rootView, id);
      if (informationLayout == null) {
        break missingId;
      }

      id = R.id.markIV;
      final AppCompatImageView markIV = ViewBindings.findChildViewById(rootView, id);
      if (markIV == null) {
        break missingId;
      }

      id = R.id.numTV;
      final TextView numTV = ViewBindings.findChildViewById(rootView, id);
      if (numTV == null) {
        break missingId;
      }

      id = R.id.realStudyTimeTV;
      final TextView realStudyTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (realStudyTimeTV == null) {
        break missingId;
      }

      id = R.id.realStudyTimeTitle;
      final TextView realStudyTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (realStudyTimeTitle == null) {
        break missingId;
      }

      id = R.id.reanalysisBTN;
      final TextView reanalysisBTN = ViewBindings.findChildViewById(rootView, id);
      if (reanalysisBTN == null) {
        break missingId;
      }

      id = R.id.refundTV;
      final TextView refundTV = ViewBindings.findChildViewById(rootView, id);
      if (refundTV == null) {
        break missingId;
      }

      id = R.id.refundTitle;
      final TextView refundTitle = ViewBindings.findChildViewById(rootView, id);
      if (refundTitle == null) {
        break missingId;
      }

      id = R.id.studyTimeTV;
      final TextView studyTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (studyTimeTV == null) {
        break missingId;
      }

      id = R.id.studyTimeTitle;
      final TextView studyTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (studyTimeTitle == null) {
        break missingId;
      }

      // The field timeImage is found under the layout ID time_image, and totalStudy under
      // total_study, so the field names and layout IDs differ in spelling.
      id = R.id.time_image;
      final AppCompatImageView timeImage = ViewBindings.findChildViewById(rootView, id);
      if (timeImage == null) {
        break missingId;
      }

      id = R.id.total_study;
      final TextView totalStudy = ViewBindings.findChildViewById(rootView, id);
      if (totalStudy == null) {
        break missingId;
      }

      id = R.id.trashBTN;
      final TextView trashBTN = ViewBindings.findChildViewById(rootView, id);
      if (trashBTN == null) {
        break missingId;
      }

      id = R.id.verticalDivider1;
      final View verticalDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider1 == null) {
        break missingId;
      }

      id = R.id.verticalDivider2;
      final View verticalDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider2 == null) {
        break missingId;
      }

      id = R.id.verticalDivider3;
      final View verticalDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider3 == null) {
        break missingId;
      }

      // rootView goes in both as the root and as informationBoxLayout; the cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemCertificationBinding((ConstraintLayout) rootView, analysisLT, analysisTV,
          challengeTitle, divider1, divider2, downloadBTN, effectTV, informationBoxLayout,
          informationLayout, markIV, numTV, realStudyTimeTV, realStudyTimeTitle, reanalysisBTN,
          refundTV, refundTitle, studyTimeTV, studyTimeTitle, timeImage, totalStudy, trashBTN,
          verticalDivider1, verticalDivider2, verticalDivider3);
    }
    // id holds the failing lookup's ID, e.g. R.id.trashBTN if that is the first absent view, and
    // getResourceName adds its package:type/entry name to the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
