/*
 * Binds the item_study_cafe_challenge layout, exposing an image view, two text views and a nested
 * RecyclerView for tags. inflate builds the tree and bind looks up the four children in order.
 * bind returns a binding only when all four are present; otherwise it throws naming the first
 * missing id.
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

public final class ItemStudyCafeChallengeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView challengeIV;

  @NonNull
  public final TextView challengeRefundTV;

  @NonNull
  public final TextView challengeTitleTV;

  /**
   * A RecyclerView nested inside this layout; its adapter, with rows such as ItemTagBinding, must
   * be set by the caller.
   */
  @NonNull
  public final RecyclerView tagRecyclerView;

  /**
   * Called only from bind, after all four lookups succeed.
   */
  private ItemStudyCafeChallengeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView challengeIV, @NonNull TextView challengeRefundTV, @NonNull TextView challengeTitleTV, @NonNull RecyclerView tagRecyclerView) {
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
  public static ItemStudyCafeChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyCafeChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the target container as parent with attachToParent false gives the root proper
    // layout params without adding it. That suits a RecyclerView, which adds its rows itself.
    View root = inflater.inflate(R.layout.item_study_cafe_challenge, parent, false);
    if (attachToParent) {
      // Manual attach when requested; needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyCafeChallengeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break leaves the missing id in id.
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

      // Example: if tagRecyclerView is absent, the three views before it pass and id is
      // R.id.tagRecyclerView at the break.
      id = R.id.tagRecyclerView;
      RecyclerView tagRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagRecyclerView == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; any other root type throws ClassCastException.
      return new ItemStudyCafeChallengeBinding((ConstraintLayout) rootView, challengeIV, challengeRefundTV, challengeTitleTV, tagRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
