/*
 * Holds the views of the refund-complete screen, whose root is a LinearLayout rather than a
 * ConstraintLayout. inflate builds R.layout.fragment_refund_complete, and bind collects the
 * toolbar include and seven TextViews, one of them confirmBTN, into final fields. Screens use
 * getRoot to show the tree and the fields to set text or listeners on individual views.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnolio.parttimestudy.R;

public final class FragmentRefundCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView returnDepositTV;

  @NonNull
  public final TextView returnPrizeTV;

  @NonNull
  public final TextView recommendTitle;

  @NonNull
  public final TextView recommend1TV;

  @NonNull
  public final TextView recommend2TV;

  /**
   * confirmBTN is typed as a TextView, so only TextView and View methods are available on it
   * without a cast.
   */
  @NonNull
  public final TextView confirmBTN;

  private FragmentRefundCompleteBinding(@NonNull LinearLayout rootView, @NonNull LayoutToolbarBinding toolbar, @NonNull TextView titleTV, @NonNull TextView returnDepositTV, @NonNull TextView returnPrizeTV, @NonNull TextView recommendTitle, @NonNull TextView recommend1TV, @NonNull TextView recommend2TV, @NonNull TextView confirmBTN) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.titleTV = titleTV;
    this.returnDepositTV = returnDepositTV;
    this.returnPrizeTV = returnPrizeTV;
    this.recommendTitle = recommendTitle;
    this.recommend1TV = recommend1TV;
    this.recommend2TV = recommend2TV;
    this.confirmBTN = confirmBTN;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefundCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefundCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and attachment are split: the inflater never attaches, and addView runs only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_refund_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefundCompleteBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups share one id variable, and whichever check fails first leaves its id there.
    // For example, if recommend2TV is missing after seven successes, the message reports
    // recommend2TV even if confirmBTN is also absent.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.returnDepositTV;
      TextView returnDepositTV = ViewBindings.findChildViewById(rootView, id);
      if (returnDepositTV == null) {
        break missingId;
      }

      id = R.id.returnPrizeTV;
      TextView returnPrizeTV = ViewBindings.findChildViewById(rootView, id);
      if (returnPrizeTV == null) {
        break missingId;
      }

      id = R.id.recommendTitle;
      TextView recommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendTitle == null) {
        break missingId;
      }

      id = R.id.recommend1TV;
      TextView recommend1TV = ViewBindings.findChildViewById(rootView, id);
      if (recommend1TV == null) {
        break missingId;
      }

      id = R.id.recommend2TV;
      TextView recommend2TV = ViewBindings.findChildViewById(rootView, id);
      if (recommend2TV == null) {
        break missingId;
      }

      id = R.id.confirmBTN;
      TextView confirmBTN = ViewBindings.findChildViewById(rootView, id);
      if (confirmBTN == null) {
        break missingId;
      }

      // The cast to LinearLayout matches getRoot's return type; any other root type fails here
      // with ClassCastException.
      return new FragmentRefundCompleteBinding((LinearLayout) rootView, binding_toolbar, titleTV, returnDepositTV, returnPrizeTV, recommendTitle, recommend1TV, recommend2TV, confirmBTN);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
