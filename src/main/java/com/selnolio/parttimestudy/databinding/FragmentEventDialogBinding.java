/*
 * Holds typed references to the views of the fragment_event_dialog layout. Both inflate overloads
 * create the layout and pass its root to bind. bind checks seven required children in declaration
 * order and either builds the instance or throws for the first one missing. Every child is stored
 * as a plain view, with no nested binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selnolio.parttimestudy.R;

public final class FragmentEventDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final TextView closeBTN;

  @NonNull
  public final TextView dayCloseBTN;

  @NonNull
  public final ViewPager2 imageViewPager;

  @NonNull
  public final ImageView leftIV;

  @NonNull
  public final ImageView rightIV;

  @NonNull
  public final TextView viewPagerNumTV;

  private FragmentEventDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonLayout, @NonNull TextView closeBTN,
      @NonNull TextView dayCloseBTN, @NonNull ViewPager2 imageViewPager,
      @NonNull ImageView leftIV, @NonNull ImageView rightIV, @NonNull TextView viewPagerNumTV) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.closeBTN = closeBTN;
    this.dayCloseBTN = dayCloseBTN;
    this.imageViewPager = imageViewPager;
    this.leftIV = leftIV;
    this.rightIV = rightIV;
    this.viewPagerNumTV = viewPagerNumTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is inflated detached and never reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root that bind expects. Attaching
    // happens afterwards through addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_event_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonLayout;
      // findChildViewById searches below rootView for the id; a null result means the layout lacks
      // that child and the block is left with id still holding R.id.buttonLayout.
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.closeBTN;
      TextView closeBTN = ViewBindings.findChildViewById(rootView, id);
      if (closeBTN == null) {
        break missingId;
      }

      id = R.id.dayCloseBTN;
      TextView dayCloseBTN = ViewBindings.findChildViewById(rootView, id);
      if (dayCloseBTN == null) {
        break missingId;
      }

      id = R.id.imageViewPager;
      ViewPager2 imageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPager == null) {
        break missingId;
      }

      id = R.id.leftIV;
      ImageView leftIV = ViewBindings.findChildViewById(rootView, id);
      if (leftIV == null) {
        break missingId;
      }

      id = R.id.rightIV;
      ImageView rightIV = ViewBindings.findChildViewById(rootView, id);
      if (rightIV == null) {
        break missingId;
      }

      id = R.id.viewPagerNumTV;
      TextView viewPagerNumTV = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerNumTV == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new FragmentEventDialogBinding((ConstraintLayout) rootView, buttonLayout, closeBTN,
          dayCloseBTN, imageViewPager, leftIV, rightIV, viewPagerNumTV);
    }
    // id holds the value set just before the failed lookup; if leftIV and rightIV are both
    // missing, the message names leftIV because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
