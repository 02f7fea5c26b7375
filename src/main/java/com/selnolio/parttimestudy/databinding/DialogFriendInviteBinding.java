/*
 * Binds dialog_friend_invite, a FrameLayout root with a code text and the buttons idInviteBTN and
 * phoneInviteBTN. Both inflate overloads end in bind, which looks up codeTV, idInviteBTN and
 * phoneInviteBTN in turn and throws naming the first one missing.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

/**
 * Holds the views of R.layout.dialog_friend_invite.
 */
public final class DialogFriendInviteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView codeTV;

  @NonNull
  public final TextView idInviteBTN;

  @NonNull
  public final TextView phoneInviteBTN;

  /**
   * Private, so every instance comes from bind with all three views non-null.
   */
  private DialogFriendInviteBinding(@NonNull FrameLayout rootView, @NonNull TextView codeTV, @NonNull TextView idInviteBTN, @NonNull TextView phoneInviteBTN) {
    this.rootView = rootView;
    this.codeTV = codeTV;
    this.idInviteBTN = idInviteBTN;
    this.phoneInviteBTN = phoneInviteBTN;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFriendInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFriendInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the dialog's root, not parent. parent only
    // lends layout params, and the root is attached below when asked.
    View root = inflater.inflate(R.layout.dialog_friend_invite, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFriendInviteBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a failed one, it still holds the id that was not
    // found.
    int id;
    missingId: {
      id = R.id.codeTV;
      TextView codeTV = ViewBindings.findChildViewById(rootView, id);
      if (codeTV == null) {
        break missingId;
      }

      id = R.id.idInviteBTN;
      TextView idInviteBTN = ViewBindings.findChildViewById(rootView, id);
      if (idInviteBTN == null) {
        break missingId;
      }

      id = R.id.phoneInviteBTN;
      TextView phoneInviteBTN = ViewBindings.findChildViewById(rootView, id);
      if (phoneInviteBTN == null) {
        break missingId;
      }

      return new DialogFriendInviteBinding((FrameLayout) rootView, codeTV, idInviteBTN, phoneInviteBTN);
    }
    // For an absent codeTV, the message ends with :id/codeTV, because getResourceName returns the
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
