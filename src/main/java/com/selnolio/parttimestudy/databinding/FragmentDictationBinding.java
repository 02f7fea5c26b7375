/*
 * Binds the fragment_dictation layout, exposing a LottieAnimationView, an EditText, a ProgressBar,
 * several text views and the toolbar include as typed fields. The inflate overloads create the
 * view tree and delegate to bind. bind is the only way to reach the private constructor: it either
 * returns a holder with all eight references filled or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selnolio.parttimestudy.R;

public final class FragmentDictationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView bombLT;

  @NonNull
  public final TextView confirmBTN;

  @NonNull
  public final TextView dangerTV;

  @NonNull
  public final EditText dictationET;

  @NonNull
  public final TextView dictationTV;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView timerTV;

  /**
   * Nested binding that wraps the included toolbar's root; unlike the other fields, it is not a
   * View itself.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  private FragmentDictationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView bombLT, @NonNull TextView confirmBTN,
      @NonNull TextView dangerTV, @NonNull EditText dictationET, @NonNull TextView dictationTV,
      @NonNull ProgressBar progress, @NonNull TextView timerTV,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.bombLT = bombLT;
    this.confirmBTN = confirmBTN;
    this.dangerTV = dangerTV;
    this.dictationET = dictationET;
    this.dictationTV = dictationTV;
    this.progress = progress;
    this.timerTV = timerTV;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDictationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result has no parent and must be added to
    // a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDictationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root even when a
    // parent is supplied; only the LayoutParams come from the parent.
    View root = inflater.inflate(R.layout.fragment_dictation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDictationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Here the toolbar is checked last, so a layout lacking both bombLT and toolbar reports
    // bombLT, and the toolbar's nested bind runs only once every other view has been found.
    missingId: {
      id = R.id.bombLT;
      LottieAnimationView bombLT = ViewBindings.findChildViewById(rootView, id);
      if (bombLT == null) {
        break missingId;
      }

      id = R.id.confirmBTN;
      TextView confirmBTN = ViewBindings.findChildViewById(rootView, id);
      if (confirmBTN == null) {
        break missingId;
      }

      id = R.id.dangerTV;
      TextView dangerTV = ViewBindings.findChildViewById(rootView, id);
      if (dangerTV == null) {
        break missingId;
      }

      id = R.id.dictationET;
      EditText dictationET = ViewBindings.findChildViewById(rootView, id);
      if (dictationET == null) {
        break missingId;
      }

      id = R.id.dictationTV;
      TextView dictationTV = ViewBindings.findChildViewById(rootView, id);
      if (dictationTV == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.timerTV;
      TextView timerTV = ViewBindings.findChildViewById(rootView, id);
      if (timerTV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View, since only the include's root is needed before wrapping it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The cast to ConstraintLayout fails with ClassCastException if the layout's root is of
      // another type.
      return new FragmentDictationBinding((ConstraintLayout) rootView, bombLT, confirmBTN,
          dangerTV, dictationET, dictationTV, progress, timerTV, binding_toolbar);
    }
    // id is always one of the R.id constants assigned above, so getResourceName is given an id the
    // app's resources define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
