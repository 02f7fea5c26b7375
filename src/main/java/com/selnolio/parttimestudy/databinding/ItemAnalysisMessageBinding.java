/*
 * Binds an analysis-message item, which holds two Lottie animation views and a text view. inflate
 * builds the layout and calls bind. bind looks up the three children in order and throws, naming
 * the id, at the first one that is missing. The root view itself is stored twice: once privately
 * for getRoot and once in the public rootView field.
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

import com.airbnb.lottie.LottieAnimationView;
import com.selnolio.parttimestudy.R;

public final class ItemAnalysisMessageBinding implements ViewBinding {
  /**
   * Backs getRoot; it refers to the same view as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LottieAnimationView analysisLT;

  @NonNull
  public final LottieAnimationView loadingLT;

  @NonNull
  public final TextView messageTV;

  /**
   * Always the same object as root, because bind passes the single root view into both constructor
   * arguments.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private ItemAnalysisMessageBinding(@NonNull ConstraintLayout root,
      @NonNull LottieAnimationView analysisLT, @NonNull LottieAnimationView loadingLT,
      @NonNull TextView messageTV, @NonNull ConstraintLayout rootView) {
    this.root = root;
    this.analysisLT = analysisLT;
    this.loadingLT = loadingLT;
    this.messageTV = messageTV;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the private root field, which is identical to rootView.
    return root;
  }

  @NonNull
  public static ItemAnalysisMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnalysisMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; a given parent only supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_analysis_message, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnalysisMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The check order decides the reported id: if both animation views are missing, analysisLT
      // is the one named.
      id = R.id.analysisLT;
      LottieAnimationView analysisLT = ViewBindings.findChildViewById(rootView, id);
      if (analysisLT == null) {
        break missingId;
      }

      id = R.id.loadingLT;
      LottieAnimationView loadingLT = ViewBindings.findChildViewById(rootView, id);
      if (loadingLT == null) {
        break missingId;
      }

      id = R.id.messageTV;
      TextView messageTV = ViewBindings.findChildViewById(rootView, id);
      if (messageTV == null) {
        break missingId;
      }

      // The rootView field needs no lookup, since it is the root itself, so no missing-view check
      // applies; the cast fails with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      // Both the first and last arguments are the same root view.
      return new ItemAnalysisMessageBinding((ConstraintLayout) rootView, analysisLT, loadingLT,
          messageTV, rootView1);
    }
    // Reached only by a break, with id naming the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
