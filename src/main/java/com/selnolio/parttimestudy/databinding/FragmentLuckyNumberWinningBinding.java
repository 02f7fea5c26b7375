/*
 * Gives typed access to the views of the fragment_lucky_number_winning layout. Both inflate
 * overloads end in bind, and callers can also call bind directly on a root they already have. bind
 * looks up each required child by id in a fixed order and throws on the first one it cannot find.
 * The object holds only view references, all set once in the private constructor, so it is tied to
 * the view hierarchy it was bound from.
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

import com.airbnb.lottie.LottieAnimationView;
import com.selnolio.parttimestudy.R;

/**
 * Instances come only from bind, because the constructor is private; implementing ViewBinding lets
 * generic code reach the root through getRoot.
 */
public final class FragmentLuckyNumberWinningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmBTN;

  @NonNull
  public final TextView countTV;

  @NonNull
  public final ImageView luckyBoard;

  @NonNull
  public final LottieAnimationView luckyHeaderLT;

  @NonNull
  public final RecyclerView luckyNumberHistoryRecyclerView;

  @NonNull
  public final TextView messageTV;

  @NonNull
  public final ImageView numBoard;

  @NonNull
  public final LottieAnimationView particleLT;

  /**
   * First of six slot RecyclerViews, each held in its own field and found by its own id, so code
   * that handles all six must name each one.
   */
  @NonNull
  public final RecyclerView slotRecyclerView1;

  @NonNull
  public final RecyclerView slotRecyclerView2;

  @NonNull
  public final RecyclerView slotRecyclerView3;

  @NonNull
  public final RecyclerView slotRecyclerView4;

  @NonNull
  public final RecyclerView slotRecyclerView5;

  @NonNull
  public final RecyclerView slotRecyclerView6;

  /**
   * Holds a nested binding for an included layout, not a view, so the toolbar's children are
   * reached through this object's own fields.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  private FragmentLuckyNumberWinningBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmBTN, @NonNull TextView countTV, @NonNull ImageView luckyBoard,
      @NonNull LottieAnimationView luckyHeaderLT, @NonNull RecyclerView luckyNumberHistoryRecyclerView,
      @NonNull TextView messageTV, @NonNull ImageView numBoard,
      @NonNull LottieAnimationView particleLT, @NonNull RecyclerView slotRecyclerView1,
      @NonNull RecyclerView slotRecyclerView2, @NonNull RecyclerView slotRecyclerView3,
      @NonNull RecyclerView slotRecyclerView4, @NonNull RecyclerView slotRecyclerView5,
      @NonNull RecyclerView slotRecyclerView6, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.confirmBTN = confirmBTN;
    this.countTV = countTV;
    this.luckyBoard = luckyBoard;
    this.luckyHeaderLT = luckyHeaderLT;
    this.luckyNumberHistoryRecyclerView = luckyNumberHistoryRecyclerView;
    this.messageTV = messageTV;
    this.numBoard = numBoard;
    this.particleLT = particleLT;
    this.slotRecyclerView1 = slotRecyclerView1;
    this.slotRecyclerView2 = slotRecyclerView2;
    this.slotRecyclerView3 = slotRecyclerView3;
    this.slotRecyclerView4 = slotRecyclerView4;
    this.slotRecyclerView5 = slotRecyclerView5;
    this.slotRecyclerView6 = slotRecyclerView6;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLuckyNumberWinningBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLuckyNumberWinningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach to false lets the inflater build layout params that
    // suit the parent without adding the view. Attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_lucky_number_winning, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root inflated from this layout, such as one a fragment has already created. The
   * root must be a ConstraintLayout, or the cast at the end fails.
   */
  @NonNull
  public static FragmentLuckyNumberWinningBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skips the return and reaches the throw
    // with id still holding the missing view's id. For example, if countTV is absent, id equals
    // R.id.countTV and the message names that resource. If several views are missing, only the
    // first in this order is reported.
    missingId: {
      id = R.id.confirmBTN;
      TextView confirmBTN = ViewBindings.findChildViewById(rootView, id);
      if (confirmBTN == null) {
        break missingId;
      }

      id = R.id.countTV;
      TextView countTV = ViewBindings.findChildViewById(rootView, id);
      if (countTV == null) {
        break missingId;
      }

      id = R.id.luckyBoard;
      ImageView luckyBoard = ViewBindings.findChildViewById(rootView, id);
      if (luckyBoard == null) {
        break missingId;
      }

      id = R.id.luckyHeaderLT;
      LottieAnimationView luckyHeaderLT = ViewBindings.findChildViewById(rootView, id);
      if (luckyHeaderLT == null) {
        break missingId;
      }

      id = R.id.luckyNumberHistoryRecyclerView;
      RecyclerView luckyNumberHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (luckyNumberHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.messageTV;
      TextView messageTV = ViewBindings.findChildViewById(rootView, id);
      if (messageTV == null) {
        break missingId;
      }

      id = R.id.numBoard;
      ImageView numBoard = ViewBindings.findChildViewById(rootView, id);
      if (numBoard == null) {
        break missingId;
      }

      id = R.id.particleLT;
      LottieAnimationView particleLT = ViewBindings.findChildViewById(rootView, id);
      if (particleLT == null) {
        break missingId;
      }

      id = R.id.slotRecyclerView1;
      RecyclerView slotRecyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (slotRecyclerView1 == null) {
        break missingId;
      }

      id = R.id.slotRecyclerView2;
      RecyclerView slotRecyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (slotRecyclerView2 == null) {
        break missingId;
      }

      id = R.id.slotRecyclerView3;
      RecyclerView slotRecyclerView3 = ViewBindings.findChildViewById(rootView, id);
      if (slotRecyclerView3 == null) {
        break missingId;
      }

      id = R.id.slotRecyclerView4;
      RecyclerView slotRecyclerView4 = ViewBindings.findChildViewById(rootView, id);
      if (slotRecyclerView4 == null) {
        break missingId;
      }

      id = R.id.slotRecyclerView5;
      RecyclerView slotRecyclerView5 = ViewBindings.findChildViewById(rootView, id);
      if (slotRecyclerView5 == null) {
        break missingId;
      }

      id = R.id.slotRecyclerView6;
      RecyclerView slotRecyclerView6 = ViewBindings.findChildViewById(rootView, id);
      if (slotRecyclerView6 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because the id belongs to an included layout.
      // LayoutToolbarBinding.bind then resolves that layout's own children and can fail on its
      // own.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Reached only when all fifteen lookups returned a view.
      return new FragmentLuckyNumberWinningBinding((ConstraintLayout) rootView, confirmBTN,
          countTV, luckyBoard, luckyHeaderLT, luckyNumberHistoryRecyclerView, messageTV, numBoard,
          particleLT, slotRecyclerView1, slotRecyclerView2, slotRecyclerView3, slotRecyclerView4,
          slotRecyclerView5, slotRecyclerView6, binding_toolbar);
    }
    // getResourceName turns the int id into its package:type/name form, so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
