/*
 * Binds dialog_shutdown, whose FrameLayout root must contain a TextView confirmBTN and an
 * ImageView imageIV. The inflate methods build the tree and delegate to bind, which looks up both
 * ids and builds the binding. If either id is absent, bind throws an exception naming it.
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

public final class DialogShutdownBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView confirmBTN;

  @NonNull
  public final ImageView imageIV;

  /**
   * Private, so a binding exists only after bind has found both views.
   */
  private DialogShutdownBinding(@NonNull FrameLayout rootView, @NonNull TextView confirmBTN,
      @NonNull ImageView imageIV) {
    this.rootView = rootView;
    this.confirmBTN = confirmBTN;
    this.imageIV = imageIV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShutdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShutdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root; passing parent still gives the
    // root layout params from its XML.
    View root = inflater.inflate(R.layout.dialog_shutdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShutdownBinding bind(@NonNull View rootView) {
    int id;
    // confirmBTN is looked up before imageIV; a failed lookup breaks out with id naming that view,
    // and the constructor is never reached.
    missingId: {
      id = R.id.confirmBTN;
      TextView confirmBTN = ViewBindings.findChildViewById(rootView, id);
      if (confirmBTN == null) {
        break missingId;
      }

      id = R.id.imageIV;
      ImageView imageIV = ViewBindings.findChildViewById(rootView, id);
      if (imageIV == null) {
        break missingId;
      }

      // Reached only with both views present; the cast requires a FrameLayout root element.
      return new DialogShutdownBinding((FrameLayout) rootView, confirmBTN, imageIV);
    }
    // Resolves the missing int id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
