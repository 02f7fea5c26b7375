/*
 * Binds the fragment_challenge_refund layout, exposing a root LinearLayout, a nested toolbar
 * binding, a RecyclerView and six TextViews. Callers use either inflate overload, which both end
 * in bind, or call bind on an existing view. bind checks eight ids in order and throws a
 * NullPointerException naming the first one with no matching view.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnolio.parttimestudy.R;

public final class FragmentChallengeRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView achievementTV;

  @NonNull
  public final RecyclerView calendarRecycler;

  @NonNull
  public final TextView depositTV;

  @NonNull
  public final TextView returnDepositTV;

  @NonNull
  public final TextView returnPrizeTV;

  /**
   * The button is typed as a TextView, so bind expects a TextView or a subclass under refundBTN.
   */
  @NonNull
  public final TextView refundBTN;

  private FragmentChallengeRefundBinding(@NonNull LinearLayout rootView, @NonNull LayoutToolbarBinding toolbar, @NonNull TextView titleTV, @NonNull TextView achievementTV, @NonNull RecyclerView calendarRecycler, @NonNull TextView depositTV, @NonNull TextView returnDepositTV, @NonNull TextView returnPrizeTV, @NonNull TextView refundBTN) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.titleTV = titleTV;
    this.achievementTV = achievementTV;
    this.calendarRecycler = calendarRecycler;
    this.depositTV = depositTV;
    this.returnDepositTV = returnDepositTV;
    this.returnPrizeTV = returnPrizeTV;
    this.refundBTN = refundBTN;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching in the inflater keeps the return value as the inflated root, which bind needs.
    // attachToParent then decides whether addView adds the root, and that requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_challenge_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeRefundBinding bind(@NonNull View rootView) {
    int id;
    // If toolbar is present but calendarRecycler is missing, the block breaks after setting id to
    // R.id.calendarRecycler and skips the remaining four lookups.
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

      id = R.id.achievementTV;
      TextView achievementTV = ViewBindings.findChildViewById(rootView, id);
      if (achievementTV == null) {
        break missingId;
      }

      id = R.id.calendarRecycler;
      RecyclerView calendarRecycler = ViewBindings.findChildViewById(rootView, id);
      if (calendarRecycler == null) {
        break missingId;
      }

      id = R.id.depositTV;
      TextView depositTV = ViewBindings.findChildViewById(rootView, id);
      if (depositTV == null) {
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

      id = R.id.refundBTN;
      TextView refundBTN = ViewBindings.findChildViewById(rootView, id);
      if (refundBTN == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentChallengeRefundBinding((LinearLayout) rootView, binding_toolbar, titleTV, achievementTV, calendarRecycler, depositTV, returnDepositTV, returnPrizeTV, refundBTN);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
