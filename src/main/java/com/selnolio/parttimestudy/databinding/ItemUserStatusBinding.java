/*
 * Binds the item_user_status layout: an image view for member state and text views for nickname
 * and study time. The inflate overloads build the tree and pass its root to bind. bind resolves
 * the three children in order and throws with the first missing id.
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

public final class ItemUserStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageView; this binding only stores it, and setting its image is left to the caller.
   */
  @NonNull
  public final ImageView memberStateIV;

  @NonNull
  public final TextView nicknameTV;

  @NonNull
  public final TextView studyTimeTV;

  /**
   * Reachable only through bind, so every field of an instance is non-null.
   */
  private ItemUserStatusBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView memberStateIV, @NonNull TextView nicknameTV, @NonNull TextView studyTimeTV) {
    this.rootView = rootView;
    this.memberStateIV = memberStateIV;
    this.nicknameTV = nicknameTV;
    this.studyTimeTV = studyTimeTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is not attached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent shapes the layout params only; the root is added to it manually below when
    // attachToParent is true, and a null parent there throws.
    View root = inflater.inflate(R.layout.item_user_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserStatusBinding bind(@NonNull View rootView) {
    int id;
    // Storing each id before its lookup means the error path always knows which view failed.
    missingId: {
      id = R.id.memberStateIV;
      ImageView memberStateIV = ViewBindings.findChildViewById(rootView, id);
      if (memberStateIV == null) {
        break missingId;
      }

      // Example: if nicknameTV is absent, memberStateIV passes, id becomes R.id.nicknameTV, and
      // studyTimeTV is never looked up.
      id = R.id.nicknameTV;
      TextView nicknameTV = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTV == null) {
        break missingId;
      }

      id = R.id.studyTimeTV;
      TextView studyTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (studyTimeTV == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemUserStatusBinding((ConstraintLayout) rootView, memberStateIV, nicknameTV, studyTimeTV);
    }
    // Converts the failed id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
