/*
 * Binds the fragment_word_exam layout: an included toolbar, a timer text view, a ViewPager2, a
 * confirm text view and three Lottie animation views. Callers obtain the binding through inflate
 * or bind. bind looks up each child in the order listed and either returns the full set or throws
 * with the first missing id.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.lottie.LottieAnimationView;
import com.selnolio.parttimestudy.R;

/**
 * The root is a FrameLayout, which lets children such as the three animation views be stacked over
 * the rest of the screen.
 */
public final class FragmentWordExamBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView timerTV;

  /**
   * A ViewPager2; paging and its adapter are handled by the caller.
   */
  @NonNull
  public final ViewPager2 examViewPager;

  @NonNull
  public final TextView confirmBTN;

  /**
   * The three animation views are stored as found; playing them and toggling their visibility are
   * left to the caller.
   */
  @NonNull
  public final LottieAnimationView correctLT;

  @NonNull
  public final LottieAnimationView wrongLT;

  @NonNull
  public final LottieAnimationView particleLT;

  /**
   * Only bind invokes this, and only with non-null values for every parameter.
   */
  private FragmentWordExamBinding(@NonNull FrameLayout rootView, @NonNull LayoutToolbarBinding toolbar, @NonNull TextView timerTV, @NonNull ViewPager2 examViewPager, @NonNull TextView confirmBTN, @NonNull LottieAnimationView correctLT, @NonNull LottieAnimationView wrongLT, @NonNull LottieAnimationView particleLT) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.timerTV = timerTV;
    this.examViewPager = examViewPager;
    this.confirmBTN = confirmBTN;
    this.correctLT = correctLT;
    this.wrongLT = wrongLT;
    this.particleLT = particleLT;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only contributes layout params; the next lines attach
    // the root manually when requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_word_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordExamBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return and lands on the error path, with id naming the
    // lookup that failed.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar is bound straight away, so its own missing children are reported
      // before timerTV is checked.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.timerTV;
      TextView timerTV = ViewBindings.findChildViewById(rootView, id);
      if (timerTV == null) {
        break missingId;
      }

      id = R.id.examViewPager;
      ViewPager2 examViewPager = ViewBindings.findChildViewById(rootView, id);
      if (examViewPager == null) {
        break missingId;
      }

      id = R.id.confirmBTN;
      TextView confirmBTN = ViewBindings.findChildViewById(rootView, id);
      if (confirmBTN == null) {
        break missingId;
      }

      // Example: if correctLT is absent, id is R.id.correctLT at the break, and wrongLT and
      // particleLT are not looked up.
      id = R.id.correctLT;
      LottieAnimationView correctLT = ViewBindings.findChildViewById(rootView, id);
      if (correctLT == null) {
        break missingId;
      }

      id = R.id.wrongLT;
      LottieAnimationView wrongLT = ViewBindings.findChildViewById(rootView, id);
      if (wrongLT == null) {
        break missingId;
      }

      id = R.id.particleLT;
      LottieAnimationView particleLT = ViewBindings.findChildViewById(rootView, id);
      if (particleLT == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new FragmentWordExamBinding((FrameLayout) rootView, binding_toolbar, timerTV, examViewPager, confirmBTN, correctLT, wrongLT, particleLT);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
