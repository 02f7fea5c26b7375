/*
 * Binds the layout_challenge_detail_information_progress layout: its ConstraintLayout root, an
 * information RecyclerView, a title ImageView and a title TextView. inflate creates the tree from
 * the resource and calls bind. bind looks up the three children by id and builds the binding only
 * if all are found, so its fields are final and never null once returned.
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

public final class LayoutChallengeDetailInformationProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView informationRecyclerView;

  @NonNull
  public final ImageView titleIV;

  @NonNull
  public final TextView titleTV;

  private LayoutChallengeDetailInformationProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView informationRecyclerView, @NonNull ImageView titleIV,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.informationRecyclerView = informationRecyclerView;
    this.titleIV = titleIV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChallengeDetailInformationProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no layout params from one. The caller adds getRoot()
    // to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChallengeDetailInformationProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView below does it instead when asked. That path
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_challenge_detail_information_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChallengeDetailInformationProgressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id set to that child. For example, a missing titleIV
    // yields a message naming package:id/titleIV, and titleTV is not checked.
    missingId: {
      id = R.id.informationRecyclerView;
      RecyclerView informationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (informationRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleIV;
      ImageView titleIV = ViewBindings.findChildViewById(rootView, id);
      if (titleIV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // Only reached when all three children exist. The cast here fails if the root is not a
      // ConstraintLayout.
      return new LayoutChallengeDetailInformationProgressBinding((ConstraintLayout) rootView,
          informationRecyclerView, titleIV, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
