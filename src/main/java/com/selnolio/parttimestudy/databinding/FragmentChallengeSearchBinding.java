/*
 * Binds the fragment_challenge_search layout: a root ConstraintLayout, a nested toolbar binding,
 * an EditText, an ImageView, two more ConstraintLayouts, two TextViews and two RecyclerViews.
 * inflate builds the tree and passes it to bind. bind looks up the nine ids in a fixed order and
 * throws a NullPointerException naming the first one it cannot find, so a returned object never
 * has a null field.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnolio.parttimestudy.R;

public final class FragmentChallengeSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final EditText searchET;

  /**
   * Typed as an ImageView, so the view carrying searchBTN must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView searchBTN;

  @NonNull
  public final ConstraintLayout popularSearchLayout;

  @NonNull
  public final TextView popularSearchTV;

  @NonNull
  public final RecyclerView challengePopularRecyclerView;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final TextView searchTitleTV;

  @NonNull
  public final RecyclerView challengeSearchRecyclerView;

  private FragmentChallengeSearchBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutToolbarBinding toolbar, @NonNull EditText searchET, @NonNull ImageView searchBTN, @NonNull ConstraintLayout popularSearchLayout, @NonNull TextView popularSearchTV, @NonNull RecyclerView challengePopularRecyclerView, @NonNull ConstraintLayout searchLayout, @NonNull TextView searchTitleTV, @NonNull RecyclerView challengeSearchRecyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.searchET = searchET;
    this.searchBTN = searchBTN;
    this.popularSearchLayout = popularSearchLayout;
    this.popularSearchTV = popularSearchTV;
    this.challengePopularRecyclerView = challengePopularRecyclerView;
    this.searchLayout = searchLayout;
    this.searchTitleTV = searchTitleTV;
    this.challengeSearchRecyclerView = challengeSearchRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, only gives layout params. With attachToParent true the root is added by
    // addView, which throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_challenge_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.searchET;
      // The search field is bound as an EditText. A different view class under this id fails the
      // implicit cast from findChildViewById with ClassCastException.
      EditText searchET = ViewBindings.findChildViewById(rootView, id);
      if (searchET == null) {
        break missingId;
      }

      id = R.id.searchBTN;
      ImageView searchBTN = ViewBindings.findChildViewById(rootView, id);
      if (searchBTN == null) {
        break missingId;
      }

      id = R.id.popularSearchLayout;
      // Each lookup rewrites id before searching. So if popularSearchLayout is missing, the
      // exception names it, even though toolbar, searchET and searchBTN were already found.
      ConstraintLayout popularSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (popularSearchLayout == null) {
        break missingId;
      }

      id = R.id.popularSearchTV;
      TextView popularSearchTV = ViewBindings.findChildViewById(rootView, id);
      if (popularSearchTV == null) {
        break missingId;
      }

      id = R.id.challengePopularRecyclerView;
      RecyclerView challengePopularRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (challengePopularRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchTitleTV;
      TextView searchTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (searchTitleTV == null) {
        break missingId;
      }

      id = R.id.challengeSearchRecyclerView;
      RecyclerView challengeSearchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (challengeSearchRecyclerView == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; the cast throws for any other root.
      return new FragmentChallengeSearchBinding((ConstraintLayout) rootView, binding_toolbar, searchET, searchBTN, popularSearchLayout, popularSearchTV, challengePopularRecyclerView, searchLayout, searchTitleTV, challengeSearchRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
