/*
 * Gives typed access to the seven views of the item_pending layout. inflate builds the tree and
 * passes it to bind. bind checks each id in order and fails with a NullPointerException naming the
 * first id it cannot find.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

public final class ItemPendingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelBTN;

  @NonNull
  public final TextView completeBTN;

  @NonNull
  public final AppCompatImageView fileIV;

  @NonNull
  public final TextView fileNameTV;

  @NonNull
  public final TextView fileUploadPercentTV;

  @NonNull
  public final TextView uploadBTN;

  @NonNull
  public final ProgressBar uploadProgress;

  /**
   * Private, so bind is the only caller. Four of the arguments are TextViews in a row, so their
   * order here and in bind's final call must match.
   */
  private ItemPendingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelBTN,
      @NonNull TextView completeBTN, @NonNull AppCompatImageView fileIV,
      @NonNull TextView fileNameTV, @NonNull TextView fileUploadPercentTV,
      @NonNull TextView uploadBTN, @NonNull ProgressBar uploadProgress) {
    this.rootView = rootView;
    this.cancelBTN = cancelBTN;
    this.completeBTN = completeBTN;
    this.fileIV = fileIV;
    this.fileNameTV = fileNameTV;
    this.fileUploadPercentTV = fileUploadPercentTV;
    this.uploadBTN = uploadBTN;
    this.uploadProgress = uploadProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPendingBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, so the root's layout_ attributes wait until a container
    // adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Does not attach during inflation, so the layout root is returned; a non-null parent is used
    // only to build the root's layout params.
    View root = inflater.inflate(R.layout.item_pending, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPendingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step records id before the lookup, so after a break id names the view that was missing.
    // A full pass returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.cancelBTN;
      TextView cancelBTN = ViewBindings.findChildViewById(rootView, id);
      if (cancelBTN == null) {
        break missingId;
      }

      id = R.id.completeBTN;
      // If several views are missing, only the first in this order is reported. With both
      // completeBTN and uploadProgress gone, the message names completeBTN.
      TextView completeBTN = ViewBindings.findChildViewById(rootView, id);
      if (completeBTN == null) {
        break missingId;
      }

      id = R.id.fileIV;
      // The result is assigned to AppCompatImageView, so a view of another type under this id
      // throws ClassCastException.
      AppCompatImageView fileIV = ViewBindings.findChildViewById(rootView, id);
      if (fileIV == null) {
        break missingId;
      }

      id = R.id.fileNameTV;
      TextView fileNameTV = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTV == null) {
        break missingId;
      }

      id = R.id.fileUploadPercentTV;
      TextView fileUploadPercentTV = ViewBindings.findChildViewById(rootView, id);
      if (fileUploadPercentTV == null) {
        break missingId;
      }

      id = R.id.uploadBTN;
      TextView uploadBTN = ViewBindings.findChildViewById(rootView, id);
      if (uploadBTN == null) {
        break missingId;
      }

      id = R.id.uploadProgress;
      ProgressBar uploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgress == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws ClassCastException for any other root
      // type, but only after all seven lookups have succeeded.
      return new ItemPendingBinding((ConstraintLayout) rootView, cancelBTN, completeBTN, fileIV,
          fileNameTV, fileUploadPercentTV, uploadBTN, uploadProgress);
    }
    // getResourceName gives the id's full resource name, ending in id/ followed by the view's id
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
