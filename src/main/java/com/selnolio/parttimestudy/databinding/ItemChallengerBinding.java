/*
 * Binds item_challenger, a ConstraintLayout root with eleven required children. These are six
 * TextViews, two ShapeableImageViews, two nested ConstraintLayouts and a LottieAnimationView.
 * inflate turns the layout into views and gives the root to bind, which finds each child in a
 * fixed order and builds the binding only when every one exists. Any missing child stops the
 * lookups and raises NullPointerException with that child's resource name. Callers then use the
 * public final fields and getRoot without any further lookups.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.selnolio.parttimestudy.R;

public final class ItemChallengerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView achievementTV;

  /**
   * Bound like the other views; nothing in this class loads, starts or stops an animation on it.
   */
  @NonNull
  public final LottieAnimationView analysisLT;

  @NonNull
  public final TextView analysisTV;

  @NonNull
  public final ShapeableImageView cafeThumbnailIV;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final ConstraintLayout informationLayout;

  /**
   * Declared as a TextView despite its name, so only TextView members are available without a
   * cast.
   */
  @NonNull
  public final TextView playButton;

  @NonNull
  public final ShapeableImageView thumbnailIV;

  @NonNull
  public final ConstraintLayout thumbnailLayout;

  @NonNull
  public final TextView timeTV;

  @NonNull
  public final TextView titleTV;

  /**
   * The twelve parameters follow the order in which bind collects the views. Several share a type
   * (six TextViews, two ShapeableImageViews, two ConstraintLayouts), so swapping two of the same
   * type would still compile but would bind views to the wrong fields.
   */
  private ItemChallengerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView achievementTV, @NonNull LottieAnimationView analysisLT,
      @NonNull TextView analysisTV, @NonNull ShapeableImageView cafeThumbnailIV,
      @NonNull TextView dateTV, @NonNull ConstraintLayout informationLayout,
      @NonNull TextView playButton, @NonNull ShapeableImageView thumbnailIV,
      @NonNull ConstraintLayout thumbnailLayout, @NonNull TextView timeTV,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.achievementTV = achievementTV;
    this.analysisLT = analysisLT;
    this.analysisTV = analysisTV;
    this.cafeThumbnailIV = cafeThumbnailIV;
    this.dateTV = dateTV;
    this.informationLayout = informationLayout;
    this.playButton = playButton;
    this.thumbnailIV = thumbnailIV;
    this.thumbnailLayout = thumbnailLayout;
    this.timeTV = timeTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and attaching happens by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_challenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.achievementTV;
      TextView achievementTV = ViewBindings.findChildViewById(rootView, id);
      if (achievementTV == null) {
        break missingId;
      }

      id = R.id.analysisLT;
      LottieAnimationView analysisLT = ViewBindings.findChildViewById(rootView, id);
      if (analysisLT == null) {
        break missingId;
      }

      id = R.id.analysisTV;
      TextView analysisTV = ViewBindings.findChildViewById(rootView, id);
      if (analysisTV == null) {
        break missingId;
      }

      id = R.id.cafeThumbnailIV;
      ShapeableImageView cafeThumbnailIV = ViewBindings.findChildViewById(rootView, id);
      if (cafeThumbnailIV == null) {
        break missingId;
      }

      id = R.id.dateTV;
      TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.informationLayout;
      ConstraintLayout informationLayout = ViewBindings.findChildViewById(rootView, id);
      if (informationLayout == null) {
        break missingId;
      }

      id = R.id.playButton;
      TextView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.thumbnailIV;
      ShapeableImageView thumbnailIV = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailIV == null) {
        break missingId;
      }

      id = R.id.thumbnailLayout;
      ConstraintLayout thumbnailLayout = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailLayout == null) {
        break missingId;
      }

      id = R.id.timeTV;
      TextView timeTV = ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      // This is the last of eleven checks, so reaching it means all ten earlier views were found.
      // If, say, dateTV and titleTV were both missing, the exception would name dateTV, because
      // its check comes fifth.
      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemChallengerBinding((ConstraintLayout) rootView, achievementTV, analysisLT,
          analysisTV, cafeThumbnailIV, dateTV, informationLayout, playButton, thumbnailIV,
          thumbnailLayout, timeTV, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
