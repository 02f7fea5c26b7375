/*
 * Binds the views of the dialog_add_follow layout to typed fields: inflate builds the view tree
 * and hands its root to bind, which finds one ImageView and four TextView children by id and
 * passes them, with the FrameLayout root, to the private constructor. Because the constructor is
 * reachable only through bind, every instance holds all five children; if any is absent, bind
 * throws a NullPointerException naming that id instead of returning. The fields are final, so a
 * binding stays tied to the one view tree it was made from, and getRoot hands back that tree's
 * root.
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

public final class DialogAddFollowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ImageIV;

  @NonNull
  public final TextView cancelBTN;

  @NonNull
  public final TextView confirmBTN;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView nicknameTV;

  private DialogAddFollowBinding(@NonNull FrameLayout rootView, @NonNull ImageView ImageIV,
      @NonNull TextView cancelBTN, @NonNull TextView confirmBTN, @NonNull TextView description,
      @NonNull TextView nicknameTV) {
    this.rootView = rootView;
    this.ImageIV = ImageIV;
    this.cancelBTN = cancelBTN;
    this.confirmBTN = confirmBTN;
    this.description = description;
    this.nicknameTV = nicknameTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container to resolve the root's layout_
    // attributes against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only supplies layout params; attaching
    // happens below, which needs parent to be non-null whenever attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.dialog_add_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddFollowBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by name.
    int id;
    missingId: {
      id = R.id.ImageIV;
      ImageView ImageIV = ViewBindings.findChildViewById(rootView, id);
      if (ImageIV == null) {
        break missingId;
      }

      id = R.id.cancelBTN;
      TextView cancelBTN = ViewBindings.findChildViewById(rootView, id);
      if (cancelBTN == null) {
        break missingId;
      }

      id = R.id.confirmBTN;
      TextView confirmBTN = ViewBindings.findChildViewById(rootView, id);
      if (confirmBTN == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.nicknameTV;
      TextView nicknameTV = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTV == null) {
        break missingId;
      }

      return new DialogAddFollowBinding((FrameLayout) rootView, ImageIV, cancelBTN, confirmBTN,
          description, nicknameTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
