/*
 * Binds one event_list_item row: a ConstraintLayout root holding a ConstraintLayout, two
 * ImageViews and a TextView. bind looks the four children up once. It either returns a binding
 * with all of them set or throws a NullPointerException naming the first missing id.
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

public final class EventListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout couponLayout;

  @NonNull
  public final ImageView eventFinishIV;

  @NonNull
  public final ImageView eventIV;

  @NonNull
  public final TextView eventTitleTV;

  /**
   * Only bind calls this, after every lookup succeeded.
   */
  private EventListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout couponLayout, @NonNull ImageView eventFinishIV,
      @NonNull ImageView eventIV, @NonNull TextView eventTitleTV) {
    this.rootView = rootView;
    this.couponLayout = couponLayout;
    this.eventFinishIV = eventFinishIV;
    this.eventIV = eventIV;
    this.eventTitleTV = eventTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root; a caller that passes
    // attachToParent true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.event_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress so the throw after this block can name whichever view was
    // absent.
    missingId:
    {
      // The resource id is coupon_layout while the field is couponLayout, so a text search for one
      // name will not find the other.
      id = R.id.coupon_layout;
      ConstraintLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.eventFinishIV;
      ImageView eventFinishIV = ViewBindings.findChildViewById(rootView, id);
      if (eventFinishIV == null) {
        break missingId;
      }

      id = R.id.eventIV;
      ImageView eventIV = ViewBindings.findChildViewById(rootView, id);
      if (eventIV == null) {
        break missingId;
      }

      id = R.id.eventTitleTV;
      TextView eventTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (eventTitleTV == null) {
        break missingId;
      }

      // The cast requires the row root to be a ConstraintLayout, otherwise ClassCastException.
      return new EventListItemBinding((ConstraintLayout) rootView, couponLayout, eventFinishIV,
          eventIV, eventTitleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
