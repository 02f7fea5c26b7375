/*
 * Binds item_challenge_zip: a ConstraintLayout root with an ImageView, two TextViews, a nested
 * clickLayout and detailBTN. inflate builds the views and passes the root to bind. bind checks the
 * five children in order and constructs the binding only when all exist, otherwise it throws
 * naming the first missing id. The fields are final, so the same view objects stay bound for the
 * instance's lifetime.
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

public final class ItemChallengeZipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView challengeIV;

  @NonNull
  public final TextView challengeRefundTV;

  @NonNull
  public final TextView challengeTitleTV;

  @NonNull
  public final ConstraintLayout clickLayout;

  /**
   * Declared as a TextView, so only TextView members are available on it without a cast.
   */
  @NonNull
  public final TextView detailBTN;

  private ItemChallengeZipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView challengeIV, @NonNull TextView challengeRefundTV,
      @NonNull TextView challengeTitleTV, @NonNull ConstraintLayout clickLayout,
      @NonNull TextView detailBTN) {
    this.rootView = rootView;
    this.challengeIV = challengeIV;
    this.challengeRefundTV = challengeRefundTV;
    this.challengeTitleTV = challengeTitleTV;
    this.clickLayout = clickLayout;
    this.detailBTN = detailBTN;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeZipBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeZipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; addView below does the attaching, so parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_challenge_zip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeZipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.challengeIV;
      ImageView challengeIV = ViewBindings.findChildViewById(rootView, id);
      if (challengeIV == null) {
        break missingId;
      }

      id = R.id.challengeRefundTV;
      TextView challengeRefundTV = ViewBindings.findChildViewById(rootView, id);
      if (challengeRefundTV == null) {
        break missingId;
      }

      id = R.id.challengeTitleTV;
      TextView challengeTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (challengeTitleTV == null) {
        break missingId;
      }

      id = R.id.clickLayout;
      ConstraintLayout clickLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickLayout == null) {
        break missingId;
      }

      id = R.id.detailBTN;
      TextView detailBTN = ViewBindings.findChildViewById(rootView, id);
      if (detailBTN == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout. With
      // clickLayout and detailBTN both missing, only clickLayout is named, since the break comes
      // before detailBTN is searched.
      return new ItemChallengeZipBinding((ConstraintLayout) rootView, challengeIV,
          challengeRefundTV, challengeTitleTV, clickLayout, detailBTN);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
