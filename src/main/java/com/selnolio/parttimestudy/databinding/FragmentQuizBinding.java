/*
 * Gives typed access to the quiz layout's views through final fields filled once, including a
 * FrameLayout, three Lottie animation views and several ConstraintLayout containers. Callers
 * obtain an instance through inflate or bind. bind looks up every id under the root and stops at
 * the first absent one with an exception naming it. The included toolbar is exposed as a nested
 * LayoutToolbarBinding. Nothing here changes visibility or content; the fields are handed to
 * callers exactly as found.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * A view binding class for the layout/fragment_quiz.xml layout
 * file.
 */
public final class FragmentQuizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A FrameLayout kept as a container; this class adds no children to it.
   */
  @NonNull
  public final FrameLayout adBanner;

  @NonNull
  public final TextView confirmBTN;

  /**
   * The LottieAnimationView fields (correctLT, particleLT, wrongLT) are bound like any other view.
   * No animation is set or started here.
   */
  @NonNull
  public final LottieAnimationView correctLT;

  @NonNull
  public final ConstraintLayout correctLayout;

  @NonNull
  public final TextView correctMessageTV;

  @NonNull
  public final TextView correctTV;

  @NonNull
  public final TextView countTV;

  @NonNull
  public final ImageView heartIV;

  /**
   * Typed as a plain View, so only View methods are available through this field.
   */
  @NonNull
  public final View marginView;

  @NonNull
  public final TextView noBTN;

  @NonNull
  public final LottieAnimationView particleLT;

  @NonNull
  public final TextView questionTV;

  @NonNull
  public final ConstraintLayout quizLayout;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final LottieAnimationView wrongLT;

  @NonNull
  public final ConstraintLayout wrongLayout;

  @NonNull
  public final TextView wrongMessageTV;

  @NonNull
  public final TextView wrongTV;

  @NonNull
  public final TextView yesBTN;

  /**
   * Private, so bind is the only path in, and bind calls it only once every argument is non-null.
   */
  private FragmentQuizBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adBanner,
      @NonNull TextView confirmBTN, @NonNull LottieAnimationView correctLT,
      @NonNull ConstraintLayout correctLayout, @NonNull TextView correctMessageTV,
      @NonNull TextView correctTV, @NonNull TextView countTV, @NonNull ImageView heartIV,
      @NonNull View marginView, @NonNull TextView noBTN, @NonNull LottieAnimationView particleLT,
      @NonNull TextView questionTV, @NonNull ConstraintLayout quizLayout,
      @NonNull LayoutToolbarBinding toolbar, @NonNull LottieAnimationView wrongLT,
      @NonNull ConstraintLayout wrongLayout, @NonNull TextView wrongMessageTV,
      @NonNull TextView wrongTV, @NonNull TextView yesBTN) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.confirmBTN = confirmBTN;
    this.correctLT = correctLT;
    this.correctLayout = correctLayout;
    this.correctMessageTV = correctMessageTV;
    this.correctTV = correctTV;
    this.countTV = countTV;
    this.heartIV = heartIV;
    this.marginView = marginView;
    this.noBTN = noBTN;
    this.particleLT = particleLT;
    this.questionTV = questionTV;
    this.quizLayout = quizLayout;
    this.toolbar = toolbar;
    this.wrongLT = wrongLT;
    this.wrongLayout = wrongLayout;
    this.wrongMessageTV = wrongMessageTV;
    this.wrongTV = wrongTV;
    this.yesBTN = yesBTN;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root carries no container layout params until the caller
   * adds it somewhere.
   */
  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself. When attachToParent is true, the root is added by
   * addView, which needs a non-null parent.
   */
  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because binding happens after the attach, a missing view throws while the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentQuizBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // id is overwritten before each lookup, so after a break it names the view that was not found.
    // For example, an absent adBanner ends the block at its first check, and nothing else is
    // looked up.
    missingId: {
      id = R.id.adBanner;
      FrameLayout adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.confirmBTN;
      TextView confirmBTN = ViewBindings.findChildViewById(rootView, id);
      if (confirmBTN == null) {
        break missingId;
      }

      id = R.id.correctLT;
      LottieAnimationView correctLT = ViewBindings.findChildViewById(rootView, id);
      if (correctLT == null) {
        break missingId;
      }

      id = R.id.correctLayout;
      ConstraintLayout correctLayout = ViewBindings.findChildViewById(rootView, id);
      if (correctLayout == null) {
        break missingId;
      }

      id = R.id.correctMessageTV;
      TextView correctMessageTV = ViewBindings.findChildViewById(rootView, id);
      if (correctMessageTV == null) {
        break missingId;
      }

      id = R.id.correctTV;
      TextView correctTV = ViewBindings.findChildViewById(rootView, id);
      if (correctTV == null) {
        break missingId;
      }

      id = R.id.countTV;
      TextView countTV = ViewBindings.findChildViewById(rootView, id);
      if (countTV == null) {
        break missingId;
      }

      id = R.id.heartIV;
      ImageView heartIV = ViewBindings.findChildViewById(rootView, id);
      if (heartIV == null) {
        break missingId;
      }

      id = R.id.marginView;
      View marginView = ViewBindings.findChildViewById(rootView, id);
      if (marginView == null) {
        break missingId;
      }

      id = R.id.noBTN;
      TextView noBTN = ViewBindings.findChildViewById(rootView, id);
      if (noBTN == null) {
        break missingId;
      }

      id = R.id.particleLT;
      LottieAnimationView particleLT = ViewBindings.findChildViewById(rootView, id);
      if (particleLT == null) {
        break missingId;
      }

      id = R.id.questionTV;
      TextView questionTV = ViewBindings.findChildViewById(rootView, id);
      if (questionTV == null) {
        break missingId;
      }

      id = R.id.quizLayout;
      ConstraintLayout quizLayout = ViewBindings.findChildViewById(rootView, id);
      if (quizLayout == null) {
        break missingId;
      }

      // The toolbar id is read as a plain View and then wrapped. As a result, the toolbar field
      // exposes the include's own children instead of a single view.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.wrongLT;
      LottieAnimationView wrongLT = ViewBindings.findChildViewById(rootView, id);
      if (wrongLT == null) {
        break missingId;
      }

      id = R.id.wrongLayout;
      ConstraintLayout wrongLayout = ViewBindings.findChildViewById(rootView, id);
      if (wrongLayout == null) {
        break missingId;
      }

      id = R.id.wrongMessageTV;
      TextView wrongMessageTV = ViewBindings.findChildViewById(rootView, id);
      if (wrongMessageTV == null) {
        break missingId;
      }

      id = R.id.wrongTV;
      TextView wrongTV = ViewBindings.findChildViewById(rootView, id);
      if (wrongTV == null) {
        break missingId;
      }

      id = R.id.yesBTN;
      TextView yesBTN = ViewBindings.findChildViewById(rootView, id);
      if (yesBTN == null) {
        break missingId;
      }

      // rootView is cast only at this point, after every lookup. A wrong root type therefore
      // surfaces as ClassCastException rather than as the missing-id exception.
      return new FragmentQuizBinding((ConstraintLayout) rootView, adBanner, confirmBTN, correctLT,
          correctLayout, correctMessageTV, correctTV, countTV, heartIV, marginView, noBTN,
          particleLT, questionTV, quizLayout, binding_toolbar, wrongLT, wrongLayout, wrongMessageTV,
          wrongTV, yesBTN);
    }
    // The numeric id from the failed step is turned into its resource name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
