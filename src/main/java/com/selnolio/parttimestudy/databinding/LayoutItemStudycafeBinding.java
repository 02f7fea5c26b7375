/*
 * Binds the layout_item_studycafe layout, which holds text, an image, a button-like TextView and a
 * nested ConstraintLayout under a ConstraintLayout root. inflate creates the tree and optionally
 * attaches it to a parent before passing the root to bind. bind checks eight children in a fixed
 * order and returns a binding only when all eight are found; otherwise it throws a
 * NullPointerException naming the first id that is missing. Fields are fixed after construction,
 * so a caller rebinding new data writes into these same views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

public final class LayoutItemStudycafeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categorySubTitleTV;

  @NonNull
  public final TextView categoryTitleTV;

  @NonNull
  public final ImageView challengeIV;

  @NonNull
  public final TextView challengeRefundTV;

  @NonNull
  public final TextView challengeTitleTV;

  /**
   * Declared as a TextView despite being used as a button; no click listener is set in this class.
   */
  @NonNull
  public final TextView confirmBTN;

  /**
   * A nested layout found by id like the others; the views inside it that are bound here are found
   * through rootView, not through this field.
   */
  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView tagTitle;

  private LayoutItemStudycafeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categorySubTitleTV, @NonNull TextView categoryTitleTV,
      @NonNull ImageView challengeIV, @NonNull TextView challengeRefundTV,
      @NonNull TextView challengeTitleTV, @NonNull TextView confirmBTN,
      @NonNull ConstraintLayout infoLayout, @NonNull TextView tagTitle) {
    this.rootView = rootView;
    this.categorySubTitleTV = categorySubTitleTV;
    this.categoryTitleTV = categoryTitleTV;
    this.challengeIV = challengeIV;
    this.challengeRefundTV = challengeRefundTV;
    this.challengeTitleTV = challengeTitleTV;
    this.confirmBTN = confirmBTN;
    this.infoLayout = infoLayout;
    this.tagTitle = tagTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemStudycafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemStudycafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the layout parameters fit it, but leaves attaching to addView
    // below, so root is always the item's own top view. A null parent is only valid with
    // attachToParent false.
    View root = inflater.inflate(R.layout.layout_item_studycafe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes bind throw after the root has already been added when attachToParent
    // is true.
    return bind(root);
  }

  @NonNull
  public static LayoutItemStudycafeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each of the eight lookups, so after a break it names the view
      // whose lookup returned null.
      id = R.id.categorySubTitleTV;
      TextView categorySubTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (categorySubTitleTV == null) {
        break missingId;
      }

      id = R.id.categoryTitleTV;
      TextView categoryTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleTV == null) {
        break missingId;
      }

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

      id = R.id.confirmBTN;
      TextView confirmBTN = ViewBindings.findChildViewById(rootView, id);
      if (confirmBTN == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.tagTitle;
      // This is the last check. If tagTitle and infoLayout are both missing, the error names
      // infoLayout, because infoLayout is looked up first.
      TextView tagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tagTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root class throws
      // a ClassCastException here.
      return new LayoutItemStudycafeBinding((ConstraintLayout) rootView, categorySubTitleTV,
          categoryTitleTV, challengeIV, challengeRefundTV, challengeTitleTV, confirmBTN, infoLayout,
          tagTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partially bound item is ever returned, and the message names only the
    // first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
