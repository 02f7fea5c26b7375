/*
 * Wraps the item_history layout: a ConstraintLayout root that holds a title TextView and six
 * numbered TextViews, each found once so a list item can fill them through its fields. inflate
 * builds the tree, using the given parent for layout parameters, and hands it to bind. bind looks
 * up the seven children in the order the fields are declared. It either returns the holder or
 * throws, naming the first id it could not find.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView luckyNumberTitle;

  @NonNull
  public final TextView numberTV1;

  @NonNull
  public final TextView numberTV2;

  @NonNull
  public final TextView numberTV3;

  @NonNull
  public final TextView numberTV4;

  @NonNull
  public final TextView numberTV5;

  @NonNull
  public final TextView numberTV6;

  /**
   * Private; bind is the only caller and passes the seven views only after each lookup has
   * returned non-null.
   */
  private ItemHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView luckyNumberTitle, @NonNull TextView numberTV1,
      @NonNull TextView numberTV2, @NonNull TextView numberTV3, @NonNull TextView numberTV4,
      @NonNull TextView numberTV5, @NonNull TextView numberTV6) {
    this.rootView = rootView;
    this.luckyNumberTitle = luckyNumberTitle;
    this.numberTV1 = numberTV1;
    this.numberTV2 = numberTV2;
    this.numberTV3 = numberTV3;
    this.numberTV4 = numberTV4;
    this.numberTV5 = numberTV5;
    this.numberTV6 = numberTV6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout parameters for the root, so the root's
    // layout width and height attributes from XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss: if numberTV3 and numberTV5
      // were both absent, id still holds R.id.numberTV3 when the break happens, so only that one
      // is named.
      id = R.id.luckyNumberTitle;
      TextView luckyNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (luckyNumberTitle == null) {
        break missingId;
      }

      id = R.id.numberTV1;
      TextView numberTV1 = ViewBindings.findChildViewById(rootView, id);
      if (numberTV1 == null) {
        break missingId;
      }

      id = R.id.numberTV2;
      TextView numberTV2 = ViewBindings.findChildViewById(rootView, id);
      if (numberTV2 == null) {
        break missingId;
      }

      id = R.id.numberTV3;
      TextView numberTV3 = ViewBindings.findChildViewById(rootView, id);
      if (numberTV3 == null) {
        break missingId;
      }

      id = R.id.numberTV4;
      TextView numberTV4 = ViewBindings.findChildViewById(rootView, id);
      if (numberTV4 == null) {
        break missingId;
      }

      id = R.id.numberTV5;
      TextView numberTV5 = ViewBindings.findChildViewById(rootView, id);
      if (numberTV5 == null) {
        break missingId;
      }

      id = R.id.numberTV6;
      TextView numberTV6 = ViewBindings.findChildViewById(rootView, id);
      if (numberTV6 == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new ItemHistoryBinding((ConstraintLayout) rootView, luckyNumberTitle, numberTV1,
          numberTV2, numberTV3, numberTV4, numberTV5, numberTV6);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
