/*
 * Binds a screen layout rooted in a ConstraintLayout and holds eight references to its contents.
 * Seven of them are views, and the toolbar is a nested binding for an included layout. The inflate
 * overloads build the tree and pass it to bind. bind resolves ids in a fixed order, starting with
 * the toolbar, and returns the binding only when all are found; otherwise it throws naming the
 * first missing id.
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

public final class FragmentChallengeApplyDateTimeBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts its argument to ConstraintLayout, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built from the view under R.id.toolbar; the toolbar's own children are
   * reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final ConstraintLayout hintBoxLayout;

  @NonNull
  public final ImageView hintBoxCancelBTN;

  /**
   * One of two RecyclerViews held here; the other is calendarRecycler, and swapping them in the
   * constructor call would still compile.
   */
  @NonNull
  public final RecyclerView informationRecyclerView;

  @NonNull
  public final TextView calendarTitle;

  @NonNull
  public final RecyclerView calendarRecycler;

  /**
   * Typed TextView despite its name, so it is a single text view and not a container with
   * children.
   */
  @NonNull
  public final TextView snackBarLayout;

  @NonNull
  public final TextView confirmBTN;

  /**
   * Reached only from bind once all lookups succeeded; several TextView and RecyclerView
   * parameters sit next to each other, so argument order must match exactly.
   */
  private FragmentChallengeApplyDateTimeBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutToolbarBinding toolbar, @NonNull ConstraintLayout hintBoxLayout, @NonNull ImageView hintBoxCancelBTN, @NonNull RecyclerView informationRecyclerView, @NonNull TextView calendarTitle, @NonNull RecyclerView calendarRecycler, @NonNull TextView snackBarLayout, @NonNull TextView confirmBTN) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.hintBoxLayout = hintBoxLayout;
    this.hintBoxCancelBTN = hintBoxCancelBTN;
    this.informationRecyclerView = informationRecyclerView;
    this.calendarTitle = calendarTitle;
    this.calendarRecycler = calendarRecycler;
    this.snackBarLayout = snackBarLayout;
    this.confirmBTN = confirmBTN;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeApplyDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeApplyDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the returned view; parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_challenge_apply_date_time, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeApplyDateTimeBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id still naming it; the toolbar is checked
    // first, so a missing toolbar is reported before any later missing view.
    missingId: {
      id = R.id.toolbar;
      // The included toolbar is fetched as a plain View and wrapped only after the null check, so
      // the nested bind never receives null.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.hintBoxLayout;
      ConstraintLayout hintBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintBoxLayout == null) {
        break missingId;
      }

      id = R.id.hintBoxCancelBTN;
      ImageView hintBoxCancelBTN = ViewBindings.findChildViewById(rootView, id);
      if (hintBoxCancelBTN == null) {
        break missingId;
      }

      id = R.id.informationRecyclerView;
      RecyclerView informationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (informationRecyclerView == null) {
        break missingId;
      }

      id = R.id.calendarTitle;
      TextView calendarTitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarTitle == null) {
        break missingId;
      }

      id = R.id.calendarRecycler;
      RecyclerView calendarRecycler = ViewBindings.findChildViewById(rootView, id);
      if (calendarRecycler == null) {
        break missingId;
      }

      id = R.id.snackBarLayout;
      TextView snackBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (snackBarLayout == null) {
        break missingId;
      }

      id = R.id.confirmBTN;
      TextView confirmBTN = ViewBindings.findChildViewById(rootView, id);
      if (confirmBTN == null) {
        break missingId;
      }

      // The nested toolbar binding replaces the raw toolbar view in the argument list.
      return new FragmentChallengeApplyDateTimeBinding((ConstraintLayout) rootView, binding_toolbar, hintBoxLayout, hintBoxCancelBTN, informationRecyclerView, calendarTitle, calendarRecycler, snackBarLayout, confirmBTN);
    }
    // getResourceName turns the failed id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
