/*
 * Binds a screen layout rooted in a ConstraintLayout and holds fifteen references to its contents.
 * Thirteen of them are views, and two, situation and toolbar, are nested bindings for included
 * layouts. The inflate overloads create the tree and pass it to bind. bind resolves every id in
 * the order of the fields and returns a fully filled binding, or throws on the first id it cannot
 * find. The view types are taken from the platform, AndroidX RecyclerView and the Material
 * ShapeableImageView, so callers use each reference through that type's API.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.selnolio.parttimestudy.R;

public final class FragmentChallengeDetailBeforeBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts its argument to ConstraintLayout, so the layout root must
   * keep that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applyBTN;

  @NonNull
  public final TextView challengeNameTV;

  @NonNull
  public final TextView challengeSharedTV;

  @NonNull
  public final TextView descriptionTV;

  /**
   * One of two ImageViews here, next to introIV; the constructor takes them side by side, so their
   * order must match.
   */
  @NonNull
  public final ImageView explanationIV;

  @NonNull
  public final ImageView introIV;

  @NonNull
  public final TextView refundTV;

  @NonNull
  public final ConstraintLayout reviewLayout;

  @NonNull
  public final RecyclerView reviewRecyclerView;

  @NonNull
  public final TextView selectorBTN;

  /**
   * A nested binding built from the view under R.id.situation; that included layout's own views
   * are reached through it.
   */
  @NonNull
  public final LayoutChallengeDetailSituationBinding situation;

  @NonNull
  public final RecyclerView tagRecyclerView;

  /**
   * Typed as the Material ShapeableImageView rather than a plain ImageView, so shape and stroke
   * settings come from that class.
   */
  @NonNull
  public final ShapeableImageView thumbnailIV;

  /**
   * A nested binding for the included toolbar, built in the same way as situation.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView totalNumTV;

  /**
   * Called only from bind after all fifteen lookups succeeded; many parameters share TextView,
   * ImageView or RecyclerView types, so a reordered argument would still compile while binding the
   * wrong view.
   */
  private FragmentChallengeDetailBeforeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView applyBTN, @NonNull TextView challengeNameTV, @NonNull TextView challengeSharedTV, @NonNull TextView descriptionTV, @NonNull ImageView explanationIV, @NonNull ImageView introIV, @NonNull TextView refundTV, @NonNull ConstraintLayout reviewLayout, @NonNull RecyclerView reviewRecyclerView, @NonNull TextView selectorBTN, @NonNull LayoutChallengeDetailSituationBinding situation, @NonNull RecyclerView tagRecyclerView, @NonNull ShapeableImageView thumbnailIV, @NonNull LayoutToolbarBinding toolbar, @NonNull TextView totalNumTV) {
    this.rootView = rootView;
    this.applyBTN = applyBTN;
    this.challengeNameTV = challengeNameTV;
    this.challengeSharedTV = challengeSharedTV;
    this.descriptionTV = descriptionTV;
    this.explanationIV = explanationIV;
    this.introIV = introIV;
    this.refundTV = refundTV;
    this.reviewLayout = reviewLayout;
    this.reviewRecyclerView = reviewRecyclerView;
    this.selectorBTN = selectorBTN;
    this.situation = situation;
    this.tagRecyclerView = tagRecyclerView;
    this.thumbnailIV = thumbnailIV;
    this.toolbar = toolbar;
    this.totalNumTV = totalNumTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeDetailBeforeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeDetailBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root itself; attaching, if asked for, happens below.
    View root = inflater.inflate(R.layout.fragment_challenge_detail_before, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeDetailBeforeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first null breaks out of this block; with refundTV and
    // toolbar both missing, refundTV is reported because it comes first.
    missingId: {
      id = R.id.applyBTN;
      TextView applyBTN = ViewBindings.findChildViewById(rootView, id);
      if (applyBTN == null) {
        break missingId;
      }

      id = R.id.challengeNameTV;
      TextView challengeNameTV = ViewBindings.findChildViewById(rootView, id);
      if (challengeNameTV == null) {
        break missingId;
      }

      id = R.id.challengeSharedTV;
      TextView challengeSharedTV = ViewBindings.findChildViewById(rootView, id);
      if (challengeSharedTV == null) {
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

      id = R.id.introIV;
      ImageView introIV = ViewBindings.findChildViewById(rootView, id);
      if (introIV == null) {
        break missingId;
      }

      id = R.id.refundTV;
      TextView refundTV = ViewBindings.findChildViewById(rootView, id);
      if (refundTV == null) {
        break missingId;
      }

      id = R.id.reviewLayout;
      ConstraintLayout reviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewLayout == null) {
        break missingId;
      }

      id = R.id.reviewRecyclerView;
      RecyclerView reviewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reviewRecyclerView == null) {
        break missingId;
      }

      id = R.id.selectorBTN;
      TextView selectorBTN = ViewBindings.findChildViewById(rootView, id);
      if (selectorBTN == null) {
        break missingId;
      }

      id = R.id.situation;
      // The included layout is fetched as a plain View and wrapped only after its null check, so
      // the nested bind never sees null.
      View situation = ViewBindings.findChildViewById(rootView, id);
      if (situation == null) {
        break missingId;
      }
      LayoutChallengeDetailSituationBinding binding_situation = LayoutChallengeDetailSituationBinding.bind(situation);

      id = R.id.tagRecyclerView;
      RecyclerView tagRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagRecyclerView == null) {
        break missingId;
      }

      id = R.id.thumbnailIV;
      ShapeableImageView thumbnailIV = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailIV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar follows the same pattern: a plain View lookup first, then wrapping in its
      // nested binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.totalNumTV;
      TextView totalNumTV = ViewBindings.findChildViewById(rootView, id);
      if (totalNumTV == null) {
        break missingId;
      }

      // Both nested bindings take the places of their raw views in this argument list.
      return new FragmentChallengeDetailBeforeBinding((ConstraintLayout) rootView, applyBTN, challengeNameTV, challengeSharedTV, descriptionTV, explanationIV, introIV, refundTV, reviewLayout, reviewRecyclerView, selectorBTN, binding_situation, tagRecyclerView, thumbnailIV, binding_toolbar, totalNumTV);
    }
    // Reached only by a break, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
