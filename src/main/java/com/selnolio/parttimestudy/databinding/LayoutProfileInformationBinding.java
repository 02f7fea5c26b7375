/*
 * Binds the profile information layout to typed view references. inflate builds the tree from
 * R.layout.layout_profile_information, and bind resolves seven required children by id and passes
 * them with the root to the private constructor. Callers may also call bind on a tree they
 * inflated themselves. Either way a binding is created only when every child is found; otherwise
 * bind throws and no partial binding exists.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.selnolio.parttimestudy.R;

public final class LayoutProfileInformationBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which ViewBinding requires; the cast in bind
   * guarantees it is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView challengeRankTV;

  /**
   * divider and gradientCircle are typed as plain View, so only base View methods are reachable on
   * them without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View gradientCircle;

  @NonNull
  public final ShapeableImageView memberStateIV;

  @NonNull
  public final TextView messageBTN;

  @NonNull
  public final TextView nicknameTV;

  @NonNull
  public final TextView totalStudyTimeTV;

  private LayoutProfileInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView challengeRankTV, @NonNull View divider, @NonNull View gradientCircle,
      @NonNull ShapeableImageView memberStateIV, @NonNull TextView messageBTN,
      @NonNull TextView nicknameTV, @NonNull TextView totalStudyTimeTV) {
    this.rootView = rootView;
    this.challengeRankTV = challengeRankTV;
    this.divider = divider;
    this.gradientCircle = gradientCircle;
    this.memberStateIV = memberStateIV;
    this.messageBTN = messageBTN;
    this.nicknameTV = nicknameTV;
    this.totalStudyTimeTV = totalStudyTimeTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree: with a null parent no parent LayoutParams apply, and the caller must
    // add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so its LayoutParams apply to root, but attaching is left to the next step;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_profile_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileInformationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.challengeRankTV;
      TextView challengeRankTV = ViewBindings.findChildViewById(rootView, id);
      if (challengeRankTV == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gradientCircle;
      View gradientCircle = ViewBindings.findChildViewById(rootView, id);
      if (gradientCircle == null) {
        break missingId;
      }

      id = R.id.memberStateIV;
      ShapeableImageView memberStateIV = ViewBindings.findChildViewById(rootView, id);
      if (memberStateIV == null) {
        break missingId;
      }

      id = R.id.messageBTN;
      TextView messageBTN = ViewBindings.findChildViewById(rootView, id);
      if (messageBTN == null) {
        break missingId;
      }

      id = R.id.nicknameTV;
      TextView nicknameTV = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTV == null) {
        break missingId;
      }

      id = R.id.totalStudyTimeTV;
      TextView totalStudyTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (totalStudyTimeTV == null) {
        break missingId;
      }

      // The inflated root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutProfileInformationBinding((ConstraintLayout) rootView, challengeRankTV,
          divider, gradientCircle, memberStateIV, messageBTN, nicknameTV, totalStudyTimeTV);
    }
    // id still holds the last id tried, so the message names the missing child: with nicknameTV
    // absent, the text ends in id/nicknameTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
