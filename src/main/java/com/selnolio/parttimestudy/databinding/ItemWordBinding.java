/*
 * Holds references to the item_word layout's views under a ConstraintLayout root: a word TextView,
 * a LottieAnimationView, a RecyclerView and a plain View. The inflate overloads create the tree
 * and delegate to bind, which resolves the four ids in declaration order and stops with a
 * NullPointerException on the first one it cannot find. Because every field is checked before the
 * private constructor runs, holders of a binding can use each field without null checks.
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
import com.airbnb.lottie.LottieAnimationView;
import com.selnolio.parttimestudy.R;

public final class ItemWordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView wordTV;

  @NonNull
  public final LottieAnimationView speakLT;

  @NonNull
  public final RecyclerView meanRecyclerView;

  /**
   * Typed only as View, so callers get no widget-specific methods on it; bind checks only that the
   * id is present.
   */
  @NonNull
  public final View wordGoneLayout;

  private ItemWordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView wordTV, @NonNull LottieAnimationView speakLT, @NonNull RecyclerView meanRecyclerView, @NonNull View wordGoneLayout) {
    this.rootView = rootView;
    this.wordTV = wordTV;
    this.speakLT = speakLT;
    this.meanRecyclerView = meanRecyclerView;
    this.wordGoneLayout = wordGoneLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_word, parent, false);
    // A true flag requires a non-null parent; the view is added with addView after inflation
    // rather than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wordTV;
      TextView wordTV = ViewBindings.findChildViewById(rootView, id);
      if (wordTV == null) {
        break missingId;
      }

      id = R.id.speakLT;
      LottieAnimationView speakLT = ViewBindings.findChildViewById(rootView, id);
      if (speakLT == null) {
        break missingId;
      }

      id = R.id.meanRecyclerView;
      RecyclerView meanRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (meanRecyclerView == null) {
        break missingId;
      }

      id = R.id.wordGoneLayout;
      View wordGoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordGoneLayout == null) {
        break missingId;
      }

      return new ItemWordBinding((ConstraintLayout) rootView, wordTV, speakLT, meanRecyclerView, wordGoneLayout);
    }
    // Reached only through a break, so id here is the id of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
