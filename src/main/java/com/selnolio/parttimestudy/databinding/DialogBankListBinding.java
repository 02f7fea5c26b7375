/*
 * Holds the RecyclerView and title TextView of the dialog_bank_list layout under a FrameLayout
 * root. Code either inflates the layout with one of the inflate methods or binds an existing tree;
 * all paths funnel into bind, which resolves both children by id once so later access is a plain
 * field read.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

public final class DialogBankListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView accountRecyclerView;

  @NonNull
  public final TextView accountTitle;

  private DialogBankListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView accountRecyclerView, @NonNull TextView accountTitle) {
    this.rootView = rootView;
    this.accountRecyclerView = accountRecyclerView;
    this.accountTitle = accountTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the root without container layout params and
    // unattached, so callers must attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBankListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // accountRecyclerView is checked first, so if both children are absent the error names that
      // id rather than accountTitle.
      id = R.id.accountRecyclerView;
      RecyclerView accountRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (accountRecyclerView == null) {
        break missingId;
      }

      id = R.id.accountTitle;
      TextView accountTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root view type fails here
      // before a binding exists.
      return new DialogBankListBinding((FrameLayout) rootView, accountRecyclerView, accountTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
