/*
 * Binds the splash screen's two views, an ImageView and a LottieAnimationView, from
 * R.layout.fragment_splash. inflate builds the tree, and bind looks up both views by id, throwing
 * a NullPointerException that names the first one missing.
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

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView splashIV;

  /**
   * Typed as the Lottie library's animation view, so playback is controlled through this field's
   * own methods.
   */
  @NonNull
  public final LottieAnimationView splashLT;

  private FragmentSplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView splashIV, @NonNull LottieAnimationView splashLT) {
    this.rootView = rootView;
    this.splashIV = splashIV;
    this.splashLT = splashLT;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.splashIV;
      ImageView splashIV = ViewBindings.findChildViewById(rootView, id);
      if (splashIV == null) {
        break missingId;
      }

      id = R.id.splashLT;
      LottieAnimationView splashLT = ViewBindings.findChildViewById(rootView, id);
      if (splashLT == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new FragmentSplashBinding((ConstraintLayout) rootView, splashIV, splashLT);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
