/*
 * Binds a best-list item: an image view, an inner ConstraintLayout and a count text view. inflate
 * builds the layout and passes it to bind. bind finds the three views in order and throws, naming
 * the id, at the first one that is missing. It returns an instance only when all three are
 * present.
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

public final class ItemBestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bestIV;

  /**
   * An inner container, distinct from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout bestLayout;

  @NonNull
  public final TextView countTV;

  private ItemBestBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bestIV,
      @NonNull ConstraintLayout bestLayout, @NonNull TextView countTV) {
    this.rootView = rootView;
    this.bestIV = bestIV;
    this.bestLayout = bestLayout;
    this.countTV = countTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach; attaching follows below, and a parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_best, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of checks decides the reported id: with bestLayout and countTV both missing,
      // bestLayout is named.
      id = R.id.bestIV;
      ImageView bestIV = ViewBindings.findChildViewById(rootView, id);
      if (bestIV == null) {
        break missingId;
      }

      id = R.id.bestLayout;
      ConstraintLayout bestLayout = ViewBindings.findChildViewById(rootView, id);
      if (bestLayout == null) {
        break missingId;
      }

      id = R.id.countTV;
      TextView countTV = ViewBindings.findChildViewById(rootView, id);
      if (countTV == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemBestBinding((ConstraintLayout) rootView, bestIV, bestLayout, countTV);
    }
    // id holds the first view that was not found, and its resource name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
