/*
 * Holds direct references to the views of one coupon item layout: its root ConstraintLayout and
 * five TextViews for the title, the use condition and the use date. Both inflate overloads end in
 * bind. bind looks up each child by id in a fixed order and builds the binding only when every
 * child is found. Otherwise it throws NullPointerException naming the first absent id.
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
 * 쿠폰 아이템 화면의 뷰 바인딩
 * 크게,
 * ConstraintLayout{1개},TextView{5개}로 구성되어 있다.
 */
public final class ItemCouponBinding implements ViewBinding {
  /**
   * 루트 레이아웃을 constraintLayout으로 사용
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * 쿠폰 이름
   */
  @NonNull
  public final TextView couponTitle;

  /**
   * TextView 전체를 감싸고 있는 가장 외곽의 레이아웃
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * 사용 조건
   */
  @NonNull
  public final TextView useConditionTV;

  /**
   * 사용 조건 제목
   */
  @NonNull
  public final TextView useConditionTitle;

  /**
   * 쿠폰 사용기한
   */
  @NonNull
  public final TextView useDateTV;

  /**
   * 쿠폰 사용기한 제목
   */
  @NonNull
  public final TextView useDateTitle;

  /**
   * Only bind calls this, after every lookup has succeeded. root and rootView receive the same
   * ConstraintLayout instance, so both fields refer to one view.
   */
  private ItemCouponBinding(@NonNull ConstraintLayout root, @NonNull TextView couponTitle,
      @NonNull ConstraintLayout rootView, @NonNull TextView useConditionTV,
      @NonNull TextView useConditionTitle, @NonNull TextView useDateTV,
      @NonNull TextView useDateTitle) {
    this.root = root;
    this.couponTitle = couponTitle;
    this.rootView = rootView;
    this.useConditionTV = useConditionTV;
    this.useConditionTitle = useConditionTitle;
    this.useDateTV = useDateTV;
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
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 쿠폰의 TextView 전체를 감싸고 있는 레이아웃을 inflate하는 코드
   */
  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. parent is passed only so it can build matching
    // LayoutParams for the root, and attaching is done by hand below. For that reason parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }


  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still read the id whose lookup
    // failed.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id on the missing view. With only
      // useDateTV absent, id is R.id.useDateTV and the message ends in id/useDateTV.
      id = R.id.couponTitle;
      TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
        if (couponTitle == null) {
          break missingId;
        }
      // The root is cast, not looked up. If the inflated root is not a ConstraintLayout, this
      // throws ClassCastException rather than the missing-view error.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.useConditionTV;
      TextView useConditionTV = ViewBindings.findChildViewById(rootView, id);
      if (useConditionTV == null) {
        break missingId;
      }

      id = R.id.useConditionTitle;
      TextView useConditionTitle = ViewBindings.findChildViewById(rootView, id);
      if (useConditionTitle == null) {
        break missingId;
      }

      id = R.id.useDateTV;
      TextView useDateTV = ViewBindings.findChildViewById(rootView, id);
      if (useDateTV == null) {
        break missingId;
      }

      id = R.id.useDateTitle;
      TextView useDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (useDateTitle == null) {
        break missingId;
      }
      return new ItemCouponBinding((ConstraintLayout) rootView, couponTitle, rootView2, useConditionTV,
          useConditionTitle, useDateTV, useDateTitle);
    }
    // 찾지 못한 뷰의 리소스 이름으로 예외를 던진다
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
