/*
 * Binds the sign-up completion screen's layout to typed references for its confirm button, title,
 * two description texts and image. inflate creates the tree and passes its root to bind. bind
 * resolves each of the five views by id before the private constructor stores them. A missing view
 * ends binding with a NullPointerException naming its id.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

public final class FragmentSignupCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmBTN;

  @NonNull
  public final TextView description1;

  @NonNull
  public final TextView description2;

  /**
   * Typed as AppCompatImageView, so the view under R.id.image must be of that class or a subclass;
   * otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView titleTV;

  private FragmentSignupCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmBTN, @NonNull TextView description1, @NonNull TextView description2,
      @NonNull AppCompatImageView image, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.confirmBTN = confirmBTN;
    this.description1 = description1;
    this.description2 = description2;
    this.image = image;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached below only if asked; parent otherwise just supplies layout params.
    View root = inflater.inflate(R.layout.fragment_signup_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupCompleteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    // Five lookups in constructor order. For example, if confirmBTN and description_1 exist but
    // description_2 does not, id is R.id.description_2 at the break.
    missingId: {
      id = R.id.confirmBTN;
      TextView confirmBTN = ViewBindings.findChildViewById(rootView, id);
      if (confirmBTN == null) {
        break missingId;
      }

      // The resource id uses an underscore (description_1) while the field is camel case, so
      // search the layout for the underscored name.
      id = R.id.description_1;
      TextView description1 = ViewBindings.findChildViewById(rootView, id);
      if (description1 == null) {
        break missingId;
      }

      id = R.id.description_2;
      TextView description2 = ViewBindings.findChildViewById(rootView, id);
      if (description2 == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout.
      return new FragmentSignupCompleteBinding((ConstraintLayout) rootView, confirmBTN,
          description1, description2, image, titleTV);
    }
    // Turns the failing id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
