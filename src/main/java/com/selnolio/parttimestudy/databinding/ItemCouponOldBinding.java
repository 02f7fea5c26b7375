/*
 * Holds direct references to the views of the older coupon item layout: a root ConstraintLayout
 * and TextViews for the title, the description and the use date. inflate funnels into bind, which
 * checks the three children in order and throws NullPointerException naming the first one it
 * cannot find.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

/**
 * 이전 형태의 쿠폰 아이템 화면의 뷰 바인딩
 */
public final class ItemCouponOldBinding implements ViewBinding {
  /**
   * 최외곽 레이아웃을 constraintLayout으로 사용했다.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * 쿠폰 이름
   */
  @NonNull
  public final TextView couponTitle;

  /**
   * 쿠폰 설명
   */
  @NonNull
  public final TextView descriptionTitle;

  /**
   * Same instance as the private root field, since bind passes the cast root view for both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * 쿠폰 사용기한
   */
  @NonNull
  public final TextView useDateTitle;

  private ItemCouponOldBinding(@NonNull ConstraintLayout root, @NonNull TextView couponTitle,
      @NonNull TextView descriptionTitle, @NonNull ConstraintLayout rootView,
      @NonNull TextView useDateTitle) {
    this.root = root;
    this.couponTitle = couponTitle;
    this.descriptionTitle = descriptionTitle;
    this.rootView = rootView;
    this.useDateTitle = useDateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * 쿠폰의 TextView들을 LayoutInflater,ViewGroup으로 불러와서 생성하는 코드
   */
  @NonNull
  public static ItemCouponOldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes from the XML get no LayoutParams until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, and the parent only supplies
    // LayoutParams. The manual addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_coupon_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any missing child ends the labeled block and throws NullPointerException naming it. For
   * example, "com.selnolio.parttimestudy:id/descriptionTitle" is reported when only the
   * description view is absent.
   */
  @NonNull
  public static ItemCouponOldBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // id is set before each lookup, so a failed check leaves it naming the missing child.
      id = R.id.couponTitle;
      TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.descriptionTitle;
      TextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      // The cast happens only after couponTitle and descriptionTitle are found. A root that is not
      // a ConstraintLayout then fails with ClassCastException instead of the missing-view message.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.useDateTitle;
      TextView useDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (useDateTitle == null) {
        break missingId;
      }

      return new ItemCouponOldBinding((ConstraintLayout) rootView, couponTitle, descriptionTitle,
          rootView2, useDateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
