/*
 * Binds a screen layout rooted in a ConstraintLayout and holds six references to its contents. The
 * included toolbar is held as a nested binding; the rest are three text views and one
 * RecyclerView. Both inflate overloads hand the new tree to bind. bind resolves the ids in a fixed
 * order and returns the binding only when all are present; otherwise it throws naming the first
 * missing id.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnolio.parttimestudy.R;

public final class FragmentChallengeDetailBestBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts its argument to ConstraintLayout, so a root of another
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built from the view under R.id.toolbar; the toolbar's own children are
   * reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * First of three TextView references of the same type, with secondBTN and thirdBTN; their
   * constructor positions must not be swapped.
   */
  @NonNull
  public final TextView firstBTN;

  @NonNull
  public final TextView secondBTN;

  @NonNull
  public final TextView thirdBTN;

  @NonNull
  public final RecyclerView challengeBestRecyclerView;

  /**
   * Only bind calls this, after every lookup succeeded, so no field is null.
   */
  private FragmentChallengeDetailBestBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutToolbarBinding toolbar, @NonNull TextView firstBTN, @NonNull TextView secondBTN, @NonNull TextView thirdBTN, @NonNull RecyclerView challengeBestRecyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.firstBTN = firstBTN;
    this.secondBTN = secondBTN;
    this.thirdBTN = thirdBTN;
    this.challengeBestRecyclerView = challengeBestRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeDetailBestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeDetailBestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value; parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_challenge_detail_best, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeDetailBestBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id naming it; the toolbar is checked first, so
    // with both toolbar and thirdBTN missing only the toolbar is reported.
    missingId: {
      id = R.id.toolbar;
      // Fetched as a plain View and wrapped only after the null check, so
      // LayoutToolbarBinding.bind never receives null.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.firstBTN;
      TextView firstBTN = ViewBindings.findChildViewById(rootView, id);
      if (firstBTN == null) {
        break missingId;
      }

      id = R.id.secondBTN;
      TextView secondBTN = ViewBindings.findChildViewById(rootView, id);
      if (secondBTN == null) {
        break missingId;
      }

      id = R.id.thirdBTN;
      TextView thirdBTN = ViewBindings.findChildViewById(rootView, id);
      if (thirdBTN == null) {
        break missingId;
      }

      id = R.id.challengeBestRecyclerView;
      RecyclerView challengeBestRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (challengeBestRecyclerView == null) {
        break missingId;
      }

      // The nested toolbar binding stands in place of the raw toolbar view.
      return new FragmentChallengeDetailBestBinding((ConstraintLayout) rootView, binding_toolbar, firstBTN, secondBTN, thirdBTN, challengeBestRecyclerView);
    }
    // getResourceName converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
