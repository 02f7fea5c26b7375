/*
 * Binds the dialog_challenge_refund layout: a FrameLayout root holding descriptionTV, titleTV and
 * the two ImageViews refundDescriptionIV and refundGraphIV. Layout inflation goes through either
 * inflate overload, both ending in bind, and bind can also wrap a tree that was inflated some
 * other way. bind finds the four children in a fixed order and builds the binding only when none
 * is absent; otherwise it throws with the resource name of the first missing id.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

public final class DialogChallengeRefundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView descriptionTV;

  @NonNull
  public final ImageView refundDescriptionIV;

  @NonNull
  public final ImageView refundGraphIV;

  @NonNull
  public final TextView titleTV;

  private DialogChallengeRefundBinding(@NonNull FrameLayout rootView,
      @NonNull TextView descriptionTV, @NonNull ImageView refundDescriptionIV,
      @NonNull ImageView refundGraphIV, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.descriptionTV = descriptionTV;
    this.refundDescriptionIV = refundDescriptionIV;
    this.refundGraphIV = refundGraphIV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChallengeRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no container layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChallengeRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent, when non-null, only shapes layout
    // params, and the branch below does the attaching.
    View root = inflater.inflate(R.layout.dialog_challenge_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChallengeRefundBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.descriptionTV;
      TextView descriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTV == null) {
        break missingId;
      }

      id = R.id.refundDescriptionIV;
      ImageView refundDescriptionIV = ViewBindings.findChildViewById(rootView, id);
      if (refundDescriptionIV == null) {
        break missingId;
      }

      id = R.id.refundGraphIV;
      ImageView refundGraphIV = ViewBindings.findChildViewById(rootView, id);
      if (refundGraphIV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new DialogChallengeRefundBinding((FrameLayout) rootView, descriptionTV,
          refundDescriptionIV, refundGraphIV, titleTV);
    }
    // If refundGraphIV and titleTV were both absent, id would still hold refundGraphIV's id, since
    // the break happens at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
