/*
 * Gives typed, direct access to the root and eight child views of the dialog_tutorial_info layout.
 * The constructor is private, so instances come only from bind, reached either directly on an
 * inflated view or through the two inflate methods. bind looks up every child once and fails fast
 * with a NullPointerException naming the first view it cannot find. It also requires the root to
 * be a ConstraintLayout; afterwards the public final fields stay fixed for the binding's life.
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

import com.selnolio.parttimestudy.R;

public final class DialogTutorialInfoBinding implements ViewBinding {
  /**
   * Private and read through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView blurIV;

  @NonNull
  public final TextView confirmBTN;

  @NonNull
  public final TextView descriptionTV1;

  @NonNull
  public final TextView descriptionTV2;

  @NonNull
  public final TextView descriptionTV3;

  @NonNull
  public final ConstraintLayout popupLayout;

  @NonNull
  public final TextView title1TV;

  @NonNull
  public final TextView title2TV;

  private DialogTutorialInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView blurIV,
      @NonNull TextView confirmBTN, @NonNull TextView descriptionTV1,
      @NonNull TextView descriptionTV2, @NonNull TextView descriptionTV3,
      @NonNull ConstraintLayout popupLayout, @NonNull TextView title1TV,
      @NonNull TextView title2TV) {
    this.rootView = rootView;
    this.blurIV = blurIV;
    this.confirmBTN = confirmBTN;
    this.descriptionTV1 = descriptionTV1;
    this.descriptionTV2 = descriptionTV2;
    this.descriptionTV3 = descriptionTV3;
    this.popupLayout = popupLayout;
    this.title1TV = title1TV;
    this.title2TV = title2TV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTutorialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_ attributes get no container to resolve against,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTutorialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so inflate returns the layout root rather than the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_tutorial_info, parent, false);
    // Requires a non-null parent when true, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTutorialInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so when a lookup yields null and breaks out of this
    // block, the throw below names that exact view; only the first missing view in this order is
    // reported.
    missingId:
    {
      id = R.id.blurIV;
      ImageView blurIV = ViewBindings.findChildViewById(rootView, id);
      if (blurIV == null) {
        break missingId;
      }

      id = R.id.confirmBTN;
      TextView confirmBTN = ViewBindings.findChildViewById(rootView, id);
      if (confirmBTN == null) {
        break missingId;
      }

      id = R.id.descriptionTV1;
      TextView descriptionTV1 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTV1 == null) {
        break missingId;
      }

      id = R.id.descriptionTV2;
      TextView descriptionTV2 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTV2 == null) {
        break missingId;
      }

      id = R.id.descriptionTV3;
      TextView descriptionTV3 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTV3 == null) {
        break missingId;
      }

      id = R.id.popupLayout;
      ConstraintLayout popupLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupLayout == null) {
        break missingId;
      }

      id = R.id.title1TV;
      TextView title1TV = ViewBindings.findChildViewById(rootView, id);
      if (title1TV == null) {
        break missingId;
      }

      id = R.id.title2TV;
      TextView title2TV = ViewBindings.findChildViewById(rootView, id);
      if (title2TV == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogTutorialInfoBinding((ConstraintLayout) rootView, blurIV, confirmBTN,
          descriptionTV1, descriptionTV2, descriptionTV3, popupLayout, title1TV, title2TV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
