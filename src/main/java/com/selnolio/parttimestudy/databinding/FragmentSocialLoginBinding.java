/*
 * Binds the social login screen's layout, whose root is a NestedScrollView, to typed references
 * for its login buttons and containers, animation view, hint image, policy and title texts, and a
 * plain view. inflate builds the tree and passes its root to bind. bind finds each of the nine
 * child views by id in a fixed order before calling the private constructor. A missing view stops
 * binding with a NullPointerException naming its id. The fields are final, so a binding stays tied
 * to one tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selnolio.parttimestudy.R;

public final class FragmentSocialLoginBinding implements ViewBinding {
  /**
   * The root here is a NestedScrollView rather than a ConstraintLayout, so getRoot returns that
   * type and bind casts to it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView emailLoginBTN;

  /**
   * The layout element under fireLT must be a LottieAnimationView or a subclass, or the assignment
   * in bind throws a ClassCastException.
   */
  @NonNull
  public final LottieAnimationView fireLT;

  /**
   * A ConstraintLayout container rather than a text view; the text inside it is looked up
   * separately as kakaoLoginTV.
   */
  @NonNull
  public final ConstraintLayout kakaoLogin;

  @NonNull
  public final TextView kakaoLoginTV;

  @NonNull
  public final ImageView loginHintIV;

  @NonNull
  public final TextView policy;

  @NonNull
  public final TextView studyCafeBTN;

  @NonNull
  public final TextView titleTV;

  /**
   * Held as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewLayout;

  private FragmentSocialLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView emailLoginBTN, @NonNull LottieAnimationView fireLT,
      @NonNull ConstraintLayout kakaoLogin, @NonNull TextView kakaoLoginTV,
      @NonNull ImageView loginHintIV, @NonNull TextView policy, @NonNull TextView studyCafeBTN,
      @NonNull TextView titleTV, @NonNull View viewLayout) {
    this.rootView = rootView;
    this.emailLoginBTN = emailLoginBTN;
    this.fireLT = fireLT;
    this.kakaoLogin = kakaoLogin;
    this.kakaoLoginTV = kakaoLoginTV;
    this.loginHintIV = loginHintIV;
    this.policy = policy;
    this.studyCafeBTN = studyCafeBTN;
    this.titleTV = titleTV;
    this.viewLayout = viewLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_social_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    // Nine lookups in constructor order. For example, if emailLoginBTN and fireLT are found but
    // kakaoLogin is absent, the break leaves id as R.id.kakaoLogin, so the error names that view
    // and the remaining six are never checked.
    missingId: {
      id = R.id.emailLoginBTN;
      TextView emailLoginBTN = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginBTN == null) {
        break missingId;
      }

      id = R.id.fireLT;
      LottieAnimationView fireLT = ViewBindings.findChildViewById(rootView, id);
      if (fireLT == null) {
        break missingId;
      }

      id = R.id.kakaoLogin;
      ConstraintLayout kakaoLogin = ViewBindings.findChildViewById(rootView, id);
      if (kakaoLogin == null) {
        break missingId;
      }

      id = R.id.kakaoLoginTV;
      TextView kakaoLoginTV = ViewBindings.findChildViewById(rootView, id);
      if (kakaoLoginTV == null) {
        break missingId;
      }

      id = R.id.loginHintIV;
      ImageView loginHintIV = ViewBindings.findChildViewById(rootView, id);
      if (loginHintIV == null) {
        break missingId;
      }

      id = R.id.policy;
      TextView policy = ViewBindings.findChildViewById(rootView, id);
      if (policy == null) {
        break missingId;
      }

      id = R.id.studyCafeBTN;
      TextView studyCafeBTN = ViewBindings.findChildViewById(rootView, id);
      if (studyCafeBTN == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.viewLayout;
      View viewLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }

      // The cast to NestedScrollView fails if bind is given a root of another type, even when all
      // nine children are found.
      return new FragmentSocialLoginBinding((NestedScrollView) rootView, emailLoginBTN, fireLT,
          kakaoLogin, kakaoLoginTV, loginHintIV, policy, studyCafeBTN, titleTV, viewLayout);
    }
    // getResourceName maps the failing int id back to its full package:type/entry name, so the
    // message names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
