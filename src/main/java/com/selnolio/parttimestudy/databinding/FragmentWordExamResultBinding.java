/*
 * Wraps the inflated exam-result screen and holds typed references to its named child views, so
 * callers use fields instead of repeated id lookups. Both inflate methods create the view tree
 * from the exam-result layout and end in bind, and bind can also take a root inflated elsewhere.
 * bind resolves every view in a fixed order and builds the instance only when all are present. The
 * first absent view stops the lookups with an exception that names its id. The toolbar is kept as
 * a nested binding built from its own root view.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

/**
 * Only bind calls the private constructor, so every field of an instance is non-null and never
 * reassigned.
 */
public final class FragmentWordExamResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView batteryActiveTV;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final View divider;

  /**
   * Holds the toolbar's own binding object rather than its raw view, so toolbar children are
   * reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final RecyclerView wordRecyclerView;

  @NonNull
  public final SwitchCompat wordSwitch;

  private FragmentWordExamResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView batteryActiveTV, @NonNull ConstraintLayout buttonLayout,
      @NonNull View divider, @NonNull LayoutToolbarBinding toolbar,
      @NonNull RecyclerView wordRecyclerView, @NonNull SwitchCompat wordSwitch) {
    this.rootView = rootView;
    this.batteryActiveTV = batteryActiveTV;
    this.buttonLayout = buttonLayout;
    this.divider = divider;
    this.toolbar = toolbar;
    this.wordRecyclerView = wordRecyclerView;
    this.wordSwitch = wordSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordExamResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done below; a given parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_word_exam_result, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordExamResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.batteryActiveTV;
      TextView batteryActiveTV = ViewBindings.findChildViewById(rootView, id);
      if (batteryActiveTV == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check above has passed, so the nested bind never receives null;
      // it runs before the lookups for wordRecyclerView and wordSwitch.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.wordRecyclerView;
      RecyclerView wordRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (wordRecyclerView == null) {
        break missingId;
      }

      id = R.id.wordSwitch;
      SwitchCompat wordSwitch = ViewBindings.findChildViewById(rootView, id);
      if (wordSwitch == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException instead of the missing-view error.
      return new FragmentWordExamResultBinding((ConstraintLayout) rootView, batteryActiveTV,
          buttonLayout, divider, binding_toolbar, wordRecyclerView, wordSwitch);
    }
    // Example: if batteryActiveTV is found but buttonLayout is not, id still holds
    // R.id.buttonLayout, so that view's full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
