/*
 * Binds dialog_first_challenge_guide4, a FrameLayout root with a title and two buttons, cancelBTN
 * and confirmBTN. Inflation always passes through bind, which finds cancelBTN, confirmBTN and
 * titleTV in that order. It throws naming the first one absent, so no binding is built with a null
 * view.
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

import com.selnolio.parttimestudy.R;

/**
 * Holds the views of R.layout.dialog_first_challenge_guide4.
 */
public final class DialogFirstChallengeGuide4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelBTN;

  @NonNull
  public final TextView confirmBTN;

  @NonNull
  public final TextView titleTV;

  /**
   * Private, and called only by bind once all three views are found.
   */
  private DialogFirstChallengeGuide4Binding(@NonNull FrameLayout rootView, @NonNull TextView cancelBTN, @NonNull TextView confirmBTN, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.cancelBTN = cancelBTN;
    this.confirmBTN = confirmBTN;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstChallengeGuide4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstChallengeGuide4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's root rather than parent. A parent, when
    // present, only supplies layout params, and attachment is done by hand below.
    View root = inflater.inflate(R.layout.dialog_first_challenge_guide4, parent, false);
    // parent must not be null here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstChallengeGuide4Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so if cancelBTN and titleTV were both absent, the
    // message would name cancelBTN.
    missingId: {
      id = R.id.cancelBTN;
      TextView cancelBTN = ViewBindings.findChildViewById(rootView, id);
      if (cancelBTN == null) {
        break missingId;
      }

      id = R.id.confirmBTN;
      TextView confirmBTN = ViewBindings.findChildViewById(rootView, id);
      if (confirmBTN == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a FrameLayout.
      return new DialogFirstChallengeGuide4Binding((FrameLayout) rootView, cancelBTN, confirmBTN, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
