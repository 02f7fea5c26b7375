/*
 * Binds a dialog_tutorial layout with a FrameLayout root to an ImageView and three TextViews,
 * exposed as final non-null fields. inflate creates the tree from the resource and delegates to
 * bind. bind checks the four ids in field order and either returns a complete binding or throws a
 * NullPointerException naming the first id it could not find.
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

public final class DialogTutorialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up first in bind, so a layout missing every child is reported as missing R.id.blurIV;
   * it must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView blurIV;

  @NonNull
  public final TextView confirmBTN;

  @NonNull
  public final TextView title1TV;

  @NonNull
  public final TextView title2TV;

  private DialogTutorialBinding(@NonNull FrameLayout rootView, @NonNull ImageView blurIV,
      @NonNull TextView confirmBTN, @NonNull TextView title1TV, @NonNull TextView title2TV) {
    this.rootView = rootView;
    this.blurIV = blurIV;
    this.confirmBTN = confirmBTN;
    this.title1TV = title1TV;
    this.title2TV = title2TV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; when attachToParent is
    // true, the parent passed in must be non-null.
    View root = inflater.inflate(R.layout.dialog_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTutorialBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A null lookup breaks out with id still set to that lookup. If blurIV and confirmBTN resolve
    // but title1TV does not, the throw reports R.id.title1TV and title2TV is never checked.
    missingId: {
      id = R.id.blurIV;
      ImageView blurIV = ViewBindings.findChildViewById(rootView, id);
      if (blurIV == null) {
        break missingId;
      }

      id = R.id.confirmBTN;
      TextView confirmBTN = ViewBindings.findChildViewById(rootView, id);
      if (confirmBTN == null) {
        break missingId;
      }

      id = R.id.title1TV;
      TextView title1TV = ViewBindings.findChildViewById(rootView, id);
      if (title1TV == null) {
        break missingId;
      }

      id = R.id.title2TV;
      TextView title2TV = ViewBindings.findChildViewById(rootView, id);
      if (title2TV == null) {
        break missingId;
      }

      // Only reached after all four lookups succeed; the FrameLayout cast is the last check and
      // throws ClassCastException for any other root class.
      return new DialogTutorialBinding((FrameLayout) rootView, blurIV, confirmBTN, title1TV,
          title2TV);
    }
    // The resource name comes from the root view's Resources, so the message shows the id's full
    // name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
