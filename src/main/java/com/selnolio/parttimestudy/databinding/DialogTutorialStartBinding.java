/*
 * Binds the dialog_tutorial_start layout: a ConstraintLayout root plus five child views, one of
 * them a Lottie animation view. Callers go through inflate or bind. bind resolves every child
 * once, in a fixed order, and throws a NullPointerException naming the first id it cannot find, so
 * a returned binding never holds a null field.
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

import com.airbnb.lottie.LottieAnimationView;
import com.selnolio.parttimestudy.R;

public final class DialogTutorialStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView blurIV;

  @NonNull
  public final TextView confirmBTN;

  @NonNull
  public final ImageView navigationIV;

  @NonNull
  public final LottieAnimationView pencilLT;

  @NonNull
  public final TextView title1TV;

  /**
   * Private so that only bind, after all five lookups pass, can build an instance.
   */
  private DialogTutorialStartBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView blurIV,
      @NonNull TextView confirmBTN, @NonNull ImageView navigationIV,
      @NonNull LottieAnimationView pencilLT, @NonNull TextView title1TV) {
    this.rootView = rootView;
    this.blurIV = blurIV;
    this.confirmBTN = confirmBTN;
    this.navigationIV = navigationIV;
    this.pencilLT = pencilLT;
    this.title1TV = title1TV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTutorialStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTutorialStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only to resolve layout parameters; attachToRoot stays false so the result
    // is the layout root, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_tutorial_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTutorialStartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw while id still holds the
    // id that failed.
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

      id = R.id.navigationIV;
      ImageView navigationIV = ViewBindings.findChildViewById(rootView, id);
      if (navigationIV == null) {
        break missingId;
      }

      id = R.id.pencilLT;
      // The declared local type fixes the generic return of findChildViewById, so a view with this
      // id that is not a LottieAnimationView fails with ClassCastException here instead of
      // yielding null.
      LottieAnimationView pencilLT = ViewBindings.findChildViewById(rootView, id);
      if (pencilLT == null) {
        break missingId;
      }

      id = R.id.title1TV;
      TextView title1TV = ViewBindings.findChildViewById(rootView, id);
      if (title1TV == null) {
        break missingId;
      }

      return new DialogTutorialStartBinding((ConstraintLayout) rootView, blurIV, confirmBTN,
          navigationIV, pencilLT, title1TV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
