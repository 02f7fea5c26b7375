/*
 * Gives typed access to the views of the fragment_challenge_apply_complete layout. The inflate
 * methods build the tree and hand its root to bind, which looks up twelve views by id under that
 * root and stores them in final fields. One of them, the toolbar, is kept as a nested
 * LayoutToolbarBinding built from the found view rather than as a plain view. Any id with no
 * matching view stops bind with an exception naming that id.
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

public final class FragmentChallengeApplyCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applyCompleteTV;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final TextView challengeNameTV;

  @NonNull
  public final RecyclerView challengeRecyclerView;

  @NonNull
  public final TextView completeDescriptionTV;

  @NonNull
  public final ImageView completeIV;

  @NonNull
  public final TextView confirmBTN;

  @NonNull
  public final TextView recommendTitle;

  @NonNull
  public final ConstraintLayout setNotificationBTN;

  @NonNull
  public final TextView setNotificationTV;

  /**
   * Holds a binding object, not a View; the toolbar's own views are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Private, and reached only through bind, which passes each view after checking that it is
   * non-null.
   */
  private FragmentChallengeApplyCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applyCompleteTV, @NonNull ConstraintLayout buttonLayout,
      @NonNull TextView challengeNameTV, @NonNull RecyclerView challengeRecyclerView,
      @NonNull TextView completeDescriptionTV, @NonNull ImageView completeIV,
      @NonNull TextView confirmBTN, @NonNull TextView recommendTitle,
      @NonNull ConstraintLayout setNotificationBTN, @NonNull TextView setNotificationTV,
      @NonNull LayoutToolbarBinding toolbar, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.applyCompleteTV = applyCompleteTV;
    this.buttonLayout = buttonLayout;
    this.challengeNameTV = challengeNameTV;
    this.challengeRecyclerView = challengeRecyclerView;
    this.completeDescriptionTV = completeDescriptionTV;
    this.completeIV = completeIV;
    this.confirmBTN = confirmBTN;
    this.recommendTitle = recommendTitle;
    this.setNotificationBTN = setNotificationBTN;
    this.setNotificationTV = setNotificationTV;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeApplyCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeApplyCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here, and attaching happens below, so root is always
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_challenge_apply_complete, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeApplyCompleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.applyCompleteTV;
      TextView applyCompleteTV = ViewBindings.findChildViewById(rootView, id);
      if (applyCompleteTV == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.challengeNameTV;
      TextView challengeNameTV = ViewBindings.findChildViewById(rootView, id);
      if (challengeNameTV == null) {
        break missingId;
      }

      id = R.id.challengeRecyclerView;
      RecyclerView challengeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (challengeRecyclerView == null) {
        break missingId;
      }

      id = R.id.completeDescriptionTV;
      TextView completeDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (completeDescriptionTV == null) {
        break missingId;
      }

      id = R.id.completeIV;
      ImageView completeIV = ViewBindings.findChildViewById(rootView, id);
      if (completeIV == null) {
        break missingId;
      }

      id = R.id.confirmBTN;
      TextView confirmBTN = ViewBindings.findChildViewById(rootView, id);
      if (confirmBTN == null) {
        break missingId;
      }

      id = R.id.recommendTitle;
      TextView recommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendTitle == null) {
        break missingId;
      }

      id = R.id.setNotificationBTN;
      ConstraintLayout setNotificationBTN = ViewBindings.findChildViewById(rootView, id);
      if (setNotificationBTN == null) {
        break missingId;
      }

      id = R.id.setNotificationTV;
      TextView setNotificationTV = ViewBindings.findChildViewById(rootView, id);
      if (setNotificationTV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is wrapped in a binding next. The null check comes
      // first, so LayoutToolbarBinding.bind is only called with a view that was found.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Created before topLayout is checked, so this nested binding is built even when bind then
      // breaks on a missing topLayout and discards it.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The nested binding_toolbar, not the raw
      // toolbar view, goes into the toolbar field.
      return new FragmentChallengeApplyCompleteBinding((ConstraintLayout) rootView, applyCompleteTV,
          buttonLayout, challengeNameTV, challengeRecyclerView, completeDescriptionTV, completeIV,
          confirmBTN, recommendTitle, setNotificationBTN, setNotificationTV, binding_toolbar,
          topLayout);
    }
    // Worked case: with every view present except setNotificationTV, id was last set to
    // R.id.setNotificationTV. The message therefore ends with id/setNotificationTV, and the
    // toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
