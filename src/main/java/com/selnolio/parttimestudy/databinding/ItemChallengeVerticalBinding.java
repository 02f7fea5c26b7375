/*
 * Binds item_challenge_vertical: a ConstraintLayout root holding an ImageView, two TextViews and a
 * RecyclerView for tags. inflate creates the views and hands the root to bind. bind resolves the
 * four children in declaration order and builds the binding only if every one is present;
 * otherwise it throws, naming the missing id. The fields are final and non-null, so holders can
 * read them directly once bind has returned.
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

public final class ItemChallengeVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView challengeIV;

  @NonNull
  public final TextView challengeRefundTV;

  @NonNull
  public final TextView challengeTitleTV;

  /**
   * Returned exactly as found; nothing here sets an adapter or layout manager on it, so the caller
   * must.
   */
  @NonNull
  public final RecyclerView tagRecyclerView;

  private ItemChallengeVerticalBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemChallengeVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand means a true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_challenge_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeVerticalBinding bind(@NonNull View rootView) {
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

      id = R.id.tagRecyclerView;
      RecyclerView tagRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout. If the ImageView
      // and the tag list are both missing, the exception names challengeIV, because it is looked
      // up first.
      return new ItemChallengeVerticalBinding((ConstraintLayout) rootView, challengeIV,
          challengeRefundTV, challengeTitleTV, tagRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
