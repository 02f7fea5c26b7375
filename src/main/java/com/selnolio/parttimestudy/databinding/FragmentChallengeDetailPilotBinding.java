/*
 * Holds typed references to the views of the fragment_challenge_detail_pilot layout: its root
 * ConstraintLayout, a nested toolbar binding and seven child views. Both inflate overloads end in
 * bind, which can also be called directly on a view that is already inflated. bind looks up each
 * child by id in a fixed order and throws at the first one it cannot find, so a returned object
 * always has every field set.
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

public final class FragmentChallengeDetailPilotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final ImageView thumbnailIV;

  @NonNull
  public final TextView challengeNameTV;

  @NonNull
  public final TextView refundTV;

  @NonNull
  public final TextView totalNumTV;

  @NonNull
  public final TextView descriptionTV;

  @NonNull
  public final ImageView explanationIV;

  @NonNull
  public final TextView applyBTN;

  private FragmentChallengeDetailPilotBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutToolbarBinding toolbar, @NonNull ImageView thumbnailIV, @NonNull TextView challengeNameTV, @NonNull TextView refundTV, @NonNull TextView totalNumTV, @NonNull TextView descriptionTV, @NonNull ImageView explanationIV, @NonNull TextView applyBTN) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.thumbnailIV = thumbnailIV;
    this.challengeNameTV = challengeNameTV;
    this.refundTV = refundTV;
    this.totalNumTV = totalNumTV;
    this.descriptionTV = descriptionTV;
    this.explanationIV = explanationIV;
    this.applyBTN = applyBTN;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeDetailPilotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeDetailPilotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params, and
    // addView below does the attaching. With attachToParent true, parent must not be null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_challenge_detail_pilot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeDetailPilotBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the first missing id. If
    // toolbar and thumbnailIV exist but challengeNameTV does not, the message names
    // challengeNameTV.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so the found View is wrapped in its own binding instead
      // of being stored directly.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.thumbnailIV;
      ImageView thumbnailIV = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailIV == null) {
        break missingId;
      }

      id = R.id.challengeNameTV;
      TextView challengeNameTV = ViewBindings.findChildViewById(rootView, id);
      if (challengeNameTV == null) {
        break missingId;
      }

      id = R.id.refundTV;
      TextView refundTV = ViewBindings.findChildViewById(rootView, id);
      if (refundTV == null) {
        break missingId;
      }

      id = R.id.totalNumTV;
      TextView totalNumTV = ViewBindings.findChildViewById(rootView, id);
      if (totalNumTV == null) {
        break missingId;
      }

      id = R.id.descriptionTV;
      TextView descriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTV == null) {
        break missingId;
      }

      id = R.id.explanationIV;
      ImageView explanationIV = ViewBindings.findChildViewById(rootView, id);
      if (explanationIV == null) {
        break missingId;
      }

      id = R.id.applyBTN;
      TextView applyBTN = ViewBindings.findChildViewById(rootView, id);
      if (applyBTN == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentChallengeDetailPilotBinding((ConstraintLayout) rootView, binding_toolbar, thumbnailIV, challengeNameTV, refundTV, totalNumTV, descriptionTV, explanationIV, applyBTN);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
