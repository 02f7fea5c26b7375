/*
 * Binds the item_word_mean layout, a ConstraintLayout root holding two TextViews, meanTV and
 * meanTypeTV, into one object. The inflate overloads build the view tree and hand it to bind,
 * which finds both views and fails with an exception naming the first one not present.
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

public final class ItemWordMeanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView meanTV;

  @NonNull
  public final TextView meanTypeTV;

  /**
   * Private; bind calls it only after both lookups returned non-null views.
   */
  private ItemWordMeanBinding(@NonNull ConstraintLayout rootView, @NonNull TextView meanTV,
      @NonNull TextView meanTypeTV) {
    this.rootView = rootView;
    this.meanTV = meanTV;
    this.meanTypeTV = meanTypeTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordMeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordMeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the root's layout params; attaching happens below and only when
    // asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_word_mean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordMeanBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // meanTV is searched first, so it is the ID reported when both views are missing.
    missingId: {
      id = R.id.meanTV;
      TextView meanTV = ViewBindings.findChildViewById(rootView, id);
      if (meanTV == null) {
        break missingId;
      }

      id = R.id.meanTypeTV;
      TextView meanTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (meanTypeTV == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemWordMeanBinding((ConstraintLayout) rootView, meanTV, meanTypeTV);
    }
    // For example, "com.selnolio.parttimestudy:id/meanTypeTV" when only the second view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
