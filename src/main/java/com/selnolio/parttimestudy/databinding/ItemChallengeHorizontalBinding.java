/*
 * Binds the item_challenge_horizontal layout to an ImageView, two text views and a RecyclerView,
 * with its ConstraintLayout root. Either inflate overload builds the tree and passes it to bind,
 * which looks the four children up by ID in field order. bind builds the binding only when all
 * four are found, and otherwise throws, naming the first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

public final class ItemChallengeHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView challengeIV;

  @NonNull
  public final TextView challengeRefundTV;

  @NonNull
  public final TextView challengeTitleTV;

  /**
   * bind only finds this RecyclerView and sets no adapter or layout manager on it, so the caller
   * has to.
   */
  @NonNull
  public final RecyclerView tagRecyclerView;

  /**
   * Argument order must match the call in bind, because the two TextView parameters could be
   * swapped without a compile error.
   */
  private ItemChallengeHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView challengeIV, @NonNull TextView challengeRefundTV,
      @NonNull TextView challengeTitleTV, @NonNull RecyclerView tagRecyclerView) {
    this.rootView = rootView;
    this.challengeIV = challengeIV;
    this.challengeRefundTV = challengeRefundTV;
    this.challengeTitleTV = challengeTitleTV;
    this.tagRecyclerView = tagRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and takes no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but attaching separately gives the root the parent's layout params while
    // bind still gets the root itself. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_challenge_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeHorizontalBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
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

      id = R.id.tagRecyclerView;
      RecyclerView tagRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagRecyclerView == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root and throws ClassCastException otherwise.
      return new ItemChallengeHorizontalBinding((ConstraintLayout) rootView, challengeIV,
          challengeRefundTV, challengeTitleTV, tagRecyclerView);
    }
    // id holds the failing ID. For example, if challengeIV is found but challengeRefundTV is not,
    // the lookup stops there, and the message names challengeRefundTV even if later views are
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
