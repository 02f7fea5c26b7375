/*
 * Collects the views of the layout_auth_exam layout: a date TextView, a ConstraintLayout, a
 * RecyclerView and an included layout wrapped in its own LayoutEmptyIntentBinding. bind finds each
 * by ID in turn. For the included one, it passes the found view to LayoutEmptyIntentBinding.bind,
 * so callers reach its inner views through emptyIntentLayout. The inflate overloads produce the
 * root and delegate to bind.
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

import com.selnolio.parttimestudy.R;

public final class LayoutAuthExamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View; it wraps the view found under R.id.emptyIntentLayout.
   */
  @NonNull
  public final LayoutEmptyIntentBinding emptyIntentLayout;

  @NonNull
  public final TextView examDateTV;

  @NonNull
  public final ConstraintLayout examLayout;

  @NonNull
  public final RecyclerView examRecyclerView;

  private LayoutAuthExamBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEmptyIntentBinding emptyIntentLayout, @NonNull TextView examDateTV,
      @NonNull ConstraintLayout examLayout, @NonNull RecyclerView examRecyclerView) {
    this.rootView = rootView;
    this.emptyIntentLayout = emptyIntentLayout;
    this.examDateTV = examDateTV;
    this.examLayout = examLayout;
    this.examRecyclerView = examRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuthExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuthExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false in this call so the parent only supplies layout params; the next
    // lines add the root themselves when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_auth_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuthExamBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.emptyIntentLayout;
      // Looked up as a plain View because the included layout decides its concrete type.
      View emptyIntentLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyIntentLayout == null) {
        break missingId;
      }
      // Not wrapped in a try, so any exception from the nested bind propagates straight out of
      // this method instead of the missing-ID message below.
      LayoutEmptyIntentBinding binding_emptyIntentLayout = LayoutEmptyIntentBinding.bind(emptyIntentLayout);

      id = R.id.examDateTV;
      TextView examDateTV = ViewBindings.findChildViewById(rootView, id);
      if (examDateTV == null) {
        break missingId;
      }

      id = R.id.examLayout;
      ConstraintLayout examLayout = ViewBindings.findChildViewById(rootView, id);
      if (examLayout == null) {
        break missingId;
      }

      id = R.id.examRecyclerView;
      RecyclerView examRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (examRecyclerView == null) {
        break missingId;
      }

      // Reached only if all four lookups and the nested bind succeeded; rootView must be a
      // ConstraintLayout for the cast.
      return new LayoutAuthExamBinding((ConstraintLayout) rootView, binding_emptyIntentLayout,
          examDateTV, examLayout, examRecyclerView);
    }
    // id still holds the lookup that failed, for example
    // "com.selnolio.parttimestudy:id/examRecyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
