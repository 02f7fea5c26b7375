/*
 * Exposes four required views of the dialog_challenge_information layout as final fields on a
 * FrameLayout-rooted binding: two TextViews, a RecyclerView and a nested ConstraintLayout. The
 * inflate overloads create the tree and call bind, and bind is also usable on a tree inflated
 * elsewhere. Every field is resolved once in bind, so after construction no lookup can fail and
 * each reference stays fixed for the binding's life.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

public final class DialogChallengeInformationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView descriptionTV;

  @NonNull
  public final RecyclerView explanationRecyclerView;

  @NonNull
  public final TextView titleTV;

  /**
   * topTitleLayout is itself a container; its own children are not held by this class and need
   * separate lookups if used.
   */
  @NonNull
  public final ConstraintLayout topTitleLayout;

  private DialogChallengeInformationBinding(@NonNull FrameLayout rootView,
      @NonNull TextView descriptionTV, @NonNull RecyclerView explanationRecyclerView,
      @NonNull TextView titleTV, @NonNull ConstraintLayout topTitleLayout) {
    this.rootView = rootView;
    this.descriptionTV = descriptionTV;
    this.explanationRecyclerView = explanationRecyclerView;
    this.titleTV = titleTV;
    this.topTitleLayout = topTitleLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChallengeInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChallengeInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_challenge_information, parent, false);
    // With attachToParent true, parent must be non-null; the root is added after inflation, as the
    // parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChallengeInformationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookup order is descriptionTV, explanationRecyclerView, titleTV, topTitleLayout, which
      // decides the id reported when more than one is missing.
      id = R.id.descriptionTV;
      TextView descriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTV == null) {
        break missingId;
      }

      id = R.id.explanationRecyclerView;
      RecyclerView explanationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (explanationRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.topTitleLayout;
      ConstraintLayout topTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTitleLayout == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; a root of any type other than FrameLayout throws
      // ClassCastException here.
      return new DialogChallengeInformationBinding((FrameLayout) rootView, descriptionTV,
          explanationRecyclerView, titleTV, topTitleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
