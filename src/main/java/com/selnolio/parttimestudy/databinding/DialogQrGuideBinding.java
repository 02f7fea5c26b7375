/*
 * Binds the seven required child views of R.layout.dialog_qr_guide and its ConstraintLayout root
 * to typed final fields, so callers use these fields instead of looking views up by id. Both
 * inflate overloads end in bind, and bind is the only path to the private constructor. bind finds
 * each child by id in a fixed order and builds the instance only when all seven are found. A
 * missing child ends with a NullPointerException that names its resource.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

public final class DialogQrGuideBinding implements ViewBinding {
  /**
   * The root stays private so callers reach it through getRoot, which narrows the return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelBTN;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView leftBTN;

  @NonNull
  public final ImageView rightBTN;

  @NonNull
  public final ConstraintLayout selectGuideLayout;

  private DialogQrGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancelBTN,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull ImageView leftBTN, @NonNull ImageView rightBTN,
      @NonNull ConstraintLayout selectGuideLayout) {
    this.rootView = rootView;
    this.cancelBTN = cancelBTN;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.leftBTN = leftBTN;
    this.rightBTN = rightBTN;
    this.selectGuideLayout = selectGuideLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is returned
    // unattached; the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not passed to the inflater, so this call always returns the inflated root, not
    // the parent. A true flag needs a non-null parent, because parent.addView is then called on
    // it.
    View root = inflater.inflate(R.layout.dialog_qr_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrGuideBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing only the first is reported:
      // with image2 and rightBTN both absent, the message names image2.
      id = R.id.cancelBTN;
      ImageView cancelBTN = ViewBindings.findChildViewById(rootView, id);
      if (cancelBTN == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.leftBTN;
      ImageView leftBTN = ViewBindings.findChildViewById(rootView, id);
      if (leftBTN == null) {
        break missingId;
      }

      id = R.id.rightBTN;
      ImageView rightBTN = ViewBindings.findChildViewById(rootView, id);
      if (rightBTN == null) {
        break missingId;
      }

      id = R.id.selectGuideLayout;
      ConstraintLayout selectGuideLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectGuideLayout == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a root of another class throws
      // ClassCastException, not the missing-view error.
      return new DialogQrGuideBinding((ConstraintLayout) rootView, cancelBTN, image1, image2,
          image3, leftBTN, rightBTN, selectGuideLayout);
    }
    // getResourceName turns the int constant still held in id into a readable package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
