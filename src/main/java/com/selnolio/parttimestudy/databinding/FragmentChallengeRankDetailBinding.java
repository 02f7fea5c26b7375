/*
 * Binds the fragment_challenge_rank_detail layout: a root LinearLayout, nested toolbar and
 * profile-information bindings, two TextViews, a ProgressBar, a RecyclerView and a divider View.
 * inflate builds the tree and always ends in bind. bind visits the ids in a fixed order and either
 * returns a fully populated object or throws a NullPointerException naming the first id that had
 * no view.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnolio.parttimestudy.R;

public final class FragmentChallengeRankDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final LayoutProfileInformationBinding profileInfoLayout;

  @NonNull
  public final TextView challengeTitleTV2;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView progressPerTV;

  @NonNull
  public final RecyclerView challengeDailyRecyclerView;

  /**
   * Kept as a plain View, since bind asks for no more specific type under this id.
   */
  @NonNull
  public final View dividerBottom;

  private FragmentChallengeRankDetailBinding(@NonNull LinearLayout rootView, @NonNull LayoutToolbarBinding toolbar, @NonNull LayoutProfileInformationBinding profileInfoLayout, @NonNull TextView challengeTitleTV2, @NonNull ProgressBar progress, @NonNull TextView progressPerTV, @NonNull RecyclerView challengeDailyRecyclerView, @NonNull View dividerBottom) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.profileInfoLayout = profileInfoLayout;
    this.challengeTitleTV2 = challengeTitleTV2;
    this.progress = progress;
    this.progressPerTV = progressPerTV;
    this.challengeDailyRecyclerView = challengeDailyRecyclerView;
    this.dividerBottom = dividerBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeRankDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeRankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. addView does it when attachToParent is true, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_challenge_rank_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeRankDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so a break leaves id pointing at the missing view. For
    // example, if progress is absent, id equals R.id.progress and the exception names that
    // resource.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.profileInfoLayout;
      View profileInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileInfoLayout == null) {
        break missingId;
      }
      // Two different included layouts are bound, here and above, each through its own binding
      // class and only after its null check.
      LayoutProfileInformationBinding binding_profileInfoLayout = LayoutProfileInformationBinding.bind(profileInfoLayout);

      id = R.id.challengeTitleTV2;
      TextView challengeTitleTV2 = ViewBindings.findChildViewById(rootView, id);
      if (challengeTitleTV2 == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressPerTV;
      TextView progressPerTV = ViewBindings.findChildViewById(rootView, id);
      if (progressPerTV == null) {
        break missingId;
      }

      id = R.id.challengeDailyRecyclerView;
      RecyclerView challengeDailyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (challengeDailyRecyclerView == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      return new FragmentChallengeRankDetailBinding((LinearLayout) rootView, binding_toolbar, binding_profileInfoLayout, challengeTitleTV2, progress, progressPerTV, challengeDailyRecyclerView, dividerBottom);
    }
    // getResourceName turns the int id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
