/*
 * Holds typed references to the views of the item_word_exam layout, so callers need no
 * findViewById calls of their own. Either inflate overload creates the view tree and passes its
 * root to bind. bind looks up a progress bar, three ConstraintLayout rows, three TextViews and a
 * title, then calls the private constructor. bind can also be called directly on a view tree
 * inflated elsewhere. The result cannot be changed: its fields are final and set once.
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

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.selnolio.parttimestudy.R;

public final class ItemWordExamBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot; bind casts it to ConstraintLayout, so a root
   * of any other type raises ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressBar circleProgressBar;

  @NonNull
  public final ConstraintLayout wordExamLayout1;

  @NonNull
  public final ConstraintLayout wordExamLayout2;

  @NonNull
  public final ConstraintLayout wordExamLayout3;

  @NonNull
  public final TextView wordExamTV1;

  @NonNull
  public final TextView wordExamTV2;

  @NonNull
  public final TextView wordExamTV3;

  @NonNull
  public final TextView wordExamTitle;

  /**
   * Private, so bind is the one way to obtain an instance, and it passes only views it has already
   * checked are non-null.
   */
  private ItemWordExamBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressBar circleProgressBar, @NonNull ConstraintLayout wordExamLayout1,
      @NonNull ConstraintLayout wordExamLayout2, @NonNull ConstraintLayout wordExamLayout3,
      @NonNull TextView wordExamTV1, @NonNull TextView wordExamTV2, @NonNull TextView wordExamTV3,
      @NonNull TextView wordExamTitle) {
    this.rootView = rootView;
    this.circleProgressBar = circleProgressBar;
    this.wordExamLayout1 = wordExamLayout1;
    this.wordExamLayout2 = wordExamLayout2;
    this.wordExamLayout3 = wordExamLayout3;
    this.wordExamTV1 = wordExamTV1;
    this.wordExamTV2 = wordExamTV2;
    this.wordExamTV3 = wordExamTV3;
    this.wordExamTitle = wordExamTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is inflated without layout params from a container; use
    // the three-argument overload when the view will go into a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false lets the parent produce the root's layout params
    // while the next lines decide on attaching; when attachToParent is true the parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_word_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordExamBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Each lookup sets id before searching, so the first view not found, in the order below,
    // breaks out with its ID. For example, if both wordExamLayout2 and wordExamTV3 are absent, the
    // search stops at wordExamLayout2 and that is the name reported.
    missingId: {
      id = R.id.circleProgressBar;
      CircularProgressBar circleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = R.id.wordExamLayout1;
      ConstraintLayout wordExamLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (wordExamLayout1 == null) {
        break missingId;
      }

      id = R.id.wordExamLayout2;
      ConstraintLayout wordExamLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (wordExamLayout2 == null) {
        break missingId;
      }

      id = R.id.wordExamLayout3;
      ConstraintLayout wordExamLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (wordExamLayout3 == null) {
        break missingId;
      }

      id = R.id.wordExamTV1;
      TextView wordExamTV1 = ViewBindings.findChildViewById(rootView, id);
      if (wordExamTV1 == null) {
        break missingId;
      }

      id = R.id.wordExamTV2;
      TextView wordExamTV2 = ViewBindings.findChildViewById(rootView, id);
      if (wordExamTV2 == null) {
        break missingId;
      }

      id = R.id.wordExamTV3;
      TextView wordExamTV3 = ViewBindings.findChildViewById(rootView, id);
      if (wordExamTV3 == null) {
        break missingId;
      }

      id = R.id.wordExamTitle;
      TextView wordExamTitle = ViewBindings.findChildViewById(rootView, id);
      if (wordExamTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new ItemWordExamBinding((ConstraintLayout) rootView, circleProgressBar,
          wordExamLayout1, wordExamLayout2, wordExamLayout3, wordExamTV1, wordExamTV2, wordExamTV3,
          wordExamTitle);
    }
    // The name has the form "package:id/entry", for example
    // "com.selnolio.parttimestudy:id/wordExamTitle".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an absent
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
