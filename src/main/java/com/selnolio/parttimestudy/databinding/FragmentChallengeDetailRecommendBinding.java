/*
 * Binds the fragment_challenge_detail_recommend layout into one object whose final fields
 * reference its root ConstraintLayout, the nested toolbar binding and eight child views. Among
 * them are a NestedScrollView, a RecyclerView and a second ConstraintLayout. inflate creates the
 * view tree and hands it to bind. bind searches for each id in turn and either builds the object
 * or throws a NullPointerException naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnolio.parttimestudy.R;

/**
 * The private constructor leaves bind as the only way to build an instance, so no field can be
 * null.
 */
public final class FragmentChallengeDetailRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final NestedScrollView scrollViewLayout;

  @NonNull
  public final ImageView thumbnailIV;

  @NonNull
  public final ImageView informationIV;

  @NonNull
  public final RecyclerView challengeZipRecyclerView;

  @NonNull
  public final ConstraintLayout snackBarLayout;

  @NonNull
  public final TextView messageTV;

  @NonNull
  public final TextView confirmBTN;

  private FragmentChallengeDetailRecommendBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutToolbarBinding toolbar, @NonNull NestedScrollView scrollViewLayout, @NonNull ImageView thumbnailIV, @NonNull ImageView informationIV, @NonNull RecyclerView challengeZipRecyclerView, @NonNull ConstraintLayout snackBarLayout, @NonNull TextView messageTV, @NonNull TextView confirmBTN) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.scrollViewLayout = scrollViewLayout;
    this.thumbnailIV = thumbnailIV;
    this.informationIV = informationIV;
    this.challengeZipRecyclerView = challengeZipRecyclerView;
    this.snackBarLayout = snackBarLayout;
    this.messageTV = messageTV;
    this.confirmBTN = confirmBTN;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeDetailRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeDetailRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the parent, when given, only provides
    // layout params and the view is added by hand afterwards. Because of this, bind receives the
    // inflated root itself and not the parent, which the inflater would return if it attached.
    View root = inflater.inflate(R.layout.fragment_challenge_detail_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeDetailRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the view just searched
    // for. Control never falls off the end of the block, because its last statement returns.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.scrollViewLayout;
      NestedScrollView scrollViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewLayout == null) {
        break missingId;
      }

      id = R.id.thumbnailIV;
      ImageView thumbnailIV = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailIV == null) {
        break missingId;
      }

      id = R.id.informationIV;
      ImageView informationIV = ViewBindings.findChildViewById(rootView, id);
      if (informationIV == null) {
        break missingId;
      }

      id = R.id.challengeZipRecyclerView;
      RecyclerView challengeZipRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (challengeZipRecyclerView == null) {
        break missingId;
      }

      id = R.id.snackBarLayout;
      // snackBarLayout is bound as a ConstraintLayout. The generic result of findChildViewById is
      // cast to this type, so a different view class under this id would throw ClassCastException.
      ConstraintLayout snackBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (snackBarLayout == null) {
        break missingId;
      }

      id = R.id.messageTV;
      TextView messageTV = ViewBindings.findChildViewById(rootView, id);
      if (messageTV == null) {
        break missingId;
      }

      id = R.id.confirmBTN;
      TextView confirmBTN = ViewBindings.findChildViewById(rootView, id);
      if (confirmBTN == null) {
        break missingId;
      }

      return new FragmentChallengeDetailRecommendBinding((ConstraintLayout) rootView, binding_toolbar, scrollViewLayout, thumbnailIV, informationIV, challengeZipRecyclerView, snackBarLayout, messageTV, confirmBTN);
    }
    // Converts the missing numeric id into its package-qualified resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
