/*
 * Binds the my-page layout to eighteen public final fields under a ConstraintLayout root: one
 * nested toolbar binding, twelve TextViews, four ConstraintLayouts and one ImageView. The inflate
 * overloads build the view tree and pass it to bind, which can also wrap a tree the caller already
 * has. bind searches for each id in declaration order, binds the included toolbar as soon as it is
 * found, and builds the object only when all eighteen lookups succeed; otherwise it throws a
 * NullPointerException naming the first id that was missing.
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

public final class FragmentMyPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView nicknameTV;

  @NonNull
  public final TextView goalOfStudyTV;

  @NonNull
  public final TextView infoTV;

  /**
   * Each ConstraintLayout here is declared just before a TextView and is looked up just before it,
   * so if both members of such a pair are missing the layout's id is the one reported.
   */
  @NonNull
  public final ConstraintLayout depositLayout;

  @NonNull
  public final TextView depositTV;

  @NonNull
  public final ConstraintLayout rewardLayout;

  @NonNull
  public final TextView rewardTV;

  @NonNull
  public final ConstraintLayout couponListLayout;

  @NonNull
  public final TextView couponTV;

  @NonNull
  public final ConstraintLayout followLayout;

  @NonNull
  public final TextView followTV;

  /**
   * The only ImageView field; bind expects the view with this id to be an ImageView or a subclass,
   * since the lookup result is assigned to that type.
   */
  @NonNull
  public final ImageView newIV;

  @NonNull
  public final TextView historyTV;

  @NonNull
  public final TextView eventTV;

  @NonNull
  public final TextView termsTV;

  @NonNull
  public final TextView serviceTV;

  @NonNull
  public final TextView logoutTV;

  /**
   * Nineteen parameters, root first and then the fields in declaration order; the call in bind
   * must keep the same order, because many neighbours share the TextView type and a swap would
   * still compile.
   */
  private FragmentMyPageBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutToolbarBinding toolbar, @NonNull TextView nicknameTV, @NonNull TextView goalOfStudyTV, @NonNull TextView infoTV, @NonNull ConstraintLayout depositLayout, @NonNull TextView depositTV, @NonNull ConstraintLayout rewardLayout, @NonNull TextView rewardTV, @NonNull ConstraintLayout couponListLayout, @NonNull TextView couponTV, @NonNull ConstraintLayout followLayout, @NonNull TextView followTV, @NonNull ImageView newIV, @NonNull TextView historyTV, @NonNull TextView eventTV, @NonNull TextView termsTV, @NonNull TextView serviceTV, @NonNull TextView logoutTV) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.nicknameTV = nicknameTV;
    this.goalOfStudyTV = goalOfStudyTV;
    this.infoTV = infoTV;
    this.depositLayout = depositLayout;
    this.depositTV = depositTV;
    this.rewardLayout = rewardLayout;
    this.rewardTV = rewardTV;
    this.couponListLayout = couponListLayout;
    this.couponTV = couponTV;
    this.followLayout = followLayout;
    this.followTV = followTV;
    this.newIV = newIV;
    this.historyTV = historyTV;
    this.eventTV = eventTV;
    this.termsTV = termsTV;
    this.serviceTV = serviceTV;
    this.logoutTV = logoutTV;
  }

  /**
   * Returns the ConstraintLayout that bind received, the same object passed to bind or produced by
   * inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself; with attachToParent true the root is appended
   * through addView, so parent must then be non-null, while a non-null parent with false only
   * lends layout parameters.
   */
  @NonNull
  public static FragmentMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so a break leaves id pointing at the failing
    // view: with everything up to rewardTV present and couponListLayout absent, the ninth lookup
    // breaks and the message names couponListLayout.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.nicknameTV;
      TextView nicknameTV = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTV == null) {
        break missingId;
      }

      id = R.id.goalOfStudyTV;
      TextView goalOfStudyTV = ViewBindings.findChildViewById(rootView, id);
      if (goalOfStudyTV == null) {
        break missingId;
      }

      id = R.id.infoTV;
      TextView infoTV = ViewBindings.findChildViewById(rootView, id);
      if (infoTV == null) {
        break missingId;
      }

      id = R.id.depositLayout;
      ConstraintLayout depositLayout = ViewBindings.findChildViewById(rootView, id);
      if (depositLayout == null) {
        break missingId;
      }

      id = R.id.depositTV;
      TextView depositTV = ViewBindings.findChildViewById(rootView, id);
      if (depositTV == null) {
        break missingId;
      }

      id = R.id.rewardLayout;
      ConstraintLayout rewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardLayout == null) {
        break missingId;
      }

      id = R.id.rewardTV;
      TextView rewardTV = ViewBindings.findChildViewById(rootView, id);
      if (rewardTV == null) {
        break missingId;
      }

      id = R.id.couponListLayout;
      ConstraintLayout couponListLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponListLayout == null) {
        break missingId;
      }

      id = R.id.couponTV;
      TextView couponTV = ViewBindings.findChildViewById(rootView, id);
      if (couponTV == null) {
        break missingId;
      }

      id = R.id.followLayout;
      ConstraintLayout followLayout = ViewBindings.findChildViewById(rootView, id);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.followTV;
      TextView followTV = ViewBindings.findChildViewById(rootView, id);
      if (followTV == null) {
        break missingId;
      }

      id = R.id.newIV;
      ImageView newIV = ViewBindings.findChildViewById(rootView, id);
      if (newIV == null) {
        break missingId;
      }

      id = R.id.historyTV;
      TextView historyTV = ViewBindings.findChildViewById(rootView, id);
      if (historyTV == null) {
        break missingId;
      }

      id = R.id.eventTV;
      TextView eventTV = ViewBindings.findChildViewById(rootView, id);
      if (eventTV == null) {
        break missingId;
      }

      id = R.id.termsTV;
      TextView termsTV = ViewBindings.findChildViewById(rootView, id);
      if (termsTV == null) {
        break missingId;
      }

      id = R.id.serviceTV;
      TextView serviceTV = ViewBindings.findChildViewById(rootView, id);
      if (serviceTV == null) {
        break missingId;
      }

      id = R.id.logoutTV;
      TextView logoutTV = ViewBindings.findChildViewById(rootView, id);
      if (logoutTV == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; the cast requires a
      // ConstraintLayout root.
      return new FragmentMyPageBinding((ConstraintLayout) rootView, binding_toolbar, nicknameTV, goalOfStudyTV, infoTV, depositLayout, depositTV, rewardLayout, rewardTV, couponListLayout, couponTV, followLayout, followTV, newIV, historyTV, eventTV, termsTV, serviceTV, logoutTV);
    }
    // getResourceName turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
