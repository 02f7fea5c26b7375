/*
 * Binds the word-note screen to typed fields for its named child views, including a nested binding
 * for the toolbar. Both inflate methods build the view tree from the word-note layout and pass it
 * to bind. bind can also be given a root that was inflated elsewhere. It looks each view up by id
 * in declaration order and stops at the first one that is absent, throwing an exception that names
 * it. Otherwise it builds the object in a single constructor call, and the fields never change
 * afterwards.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * bind is the only caller of the private constructor, so an instance exists only when every view
 * below was found.
 */
public final class FragmentWordNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final TextView customerTV;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView questionBox;

  /**
   * Stores the toolbar's binding object rather than its root view, so the toolbar's own children
   * are reached through this field.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final ImageView wordGuideIV;

  @NonNull
  public final TextView wordGuideTitle;

  @NonNull
  public final RecyclerView wordRecyclerView;

  @NonNull
  public final SwitchCompat wordSwitch;

  private FragmentWordNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonLayout, @NonNull TextView customerTV, @NonNull View divider,
      @NonNull TextView questionBox, @NonNull LayoutToolbarBinding toolbar,
      @NonNull ImageView wordGuideIV, @NonNull TextView wordGuideTitle,
      @NonNull RecyclerView wordRecyclerView, @NonNull SwitchCompat wordSwitch) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.customerTV = customerTV;
    this.divider = divider;
    this.questionBox = questionBox;
    this.toolbar = toolbar;
    this.wordGuideIV = wordGuideIV;
    this.wordGuideTitle = wordGuideTitle;
    this.wordRecyclerView = wordRecyclerView;
    this.wordSwitch = wordSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; a given parent is used only to build the root's
    // layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_word_note, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordNoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these checks decides which id is reported: if questionBox and wordSwitch are
      // both absent, only questionBox is named.
      id = R.id.buttonLayout;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.customerTV;
      TextView customerTV = ViewBindings.findChildViewById(rootView, id);
      if (customerTV == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.questionBox;
      TextView questionBox = ViewBindings.findChildViewById(rootView, id);
      if (questionBox == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only after the toolbar view was found, so its nested binding is always built from
      // a non-null view.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.wordGuideIV;
      ImageView wordGuideIV = ViewBindings.findChildViewById(rootView, id);
      if (wordGuideIV == null) {
        break missingId;
      }

      id = R.id.wordGuideTitle;
      TextView wordGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (wordGuideTitle == null) {
        break missingId;
      }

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

      // The cast assumes the layout root is a ConstraintLayout; another root type throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentWordNoteBinding((ConstraintLayout) rootView, buttonLayout, customerTV,
          divider, questionBox, binding_toolbar, wordGuideIV, wordGuideTitle, wordRecyclerView,
          wordSwitch);
    }
    // Reached only through a break, with id holding the first missing view; getResourceName turns
    // it into the package:type/name form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
