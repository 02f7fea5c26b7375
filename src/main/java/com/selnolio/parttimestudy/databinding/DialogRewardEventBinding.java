/*
 * Binds the dialog_reward_event layout: the inflate methods build its view tree, and bind fetches
 * four required children by id, confirmBTN, description, imageIV and title, before wrapping them
 * with the FrameLayout root. Instances exist only through bind. A missing id makes bind throw
 * instead of returning a partly filled binding.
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

public final class DialogRewardEventBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView confirmBTN;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imageIV;

  @NonNull
  public final TextView title;

  /**
   * Private, and bind is its only caller, so every argument arrives already checked for null.
   */
  private DialogRewardEventBinding(@NonNull FrameLayout rootView, @NonNull TextView confirmBTN,
      @NonNull TextView description, @NonNull ImageView imageIV, @NonNull TextView title) {
    this.rootView = rootView;
    this.confirmBTN = confirmBTN;
    this.description = description;
    this.imageIV = imageIV;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root and not parent; adding to
    // parent happens separately below, and only when the flag asks for it.
    View root = inflater.inflate(R.layout.dialog_reward_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardEventBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and reaches the throw with id still holding the id that was not
    // found; lookups run in field order, so confirmBTN is checked first and title last.
    missingId: {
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

      id = R.id.imageIV;
      ImageView imageIV = ViewBindings.findChildViewById(rootView, id);
      if (imageIV == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires the root element of dialog_reward_event to be a FrameLayout; any other type
      // throws ClassCastException here.
      return new DialogRewardEventBinding((FrameLayout) rootView, confirmBTN, description, imageIV,
          title);
    }
    // Converts the failing int id back to its resource name so the exception message shows which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
