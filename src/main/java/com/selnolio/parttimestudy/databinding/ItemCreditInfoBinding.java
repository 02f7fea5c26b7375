/*
 * Holds references to the views of one point history row: a root ConstraintLayout and eight
 * TextViews. Together they show the amount, the date, the reason, the spent, waiting and withdraw
 * texts, and the date and reason titles. inflate creates item_credit_info and passes its root to
 * bind. bind looks up all eight children in a fixed order and builds the binding only when every
 * lookup succeeds; otherwise it throws NullPointerException naming the missing id.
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
 * 포인트 사용,충전 기록 한 항목의 뷰
 * <p>
 * 크게, TextView 8개, ConstraintLayout 1개로 구성.
 */
public final class ItemCreditInfoBinding implements ViewBinding {
  /**
   * 최상위 layout은 Constraint Layout
   */
  @NonNull private final ConstraintLayout rootView;

  /** 포인트 금액 TextView **/
  @NonNull
  public final TextView tvAmount;

  /** 포인트 사용 시간 TextView**/
  @NonNull
  public final TextView tvDate;

  /** 포인트 사용 시간 제목 **/
  @NonNull
  public final TextView tvDateTitle;

  /** 포인트 사용처 **/
  @NonNull
  public final TextView tvReason;

  /** 포인트 사용처 제목 **/
  @NonNull
  public final TextView tvReasonTitle;

  /** 포인트 사용 문자 **/
  @NonNull
  public final TextView tvSpent;

  /** 입금 대기 중 **/
  @NonNull
  public final TextView tvWaiting;

  /** 출금 상태 **/
  @NonNull
  public final TextView tvWithdraw;

  /**
   * Called only from bind, after all eight lookups returned non-null views.
   */
  private ItemCreditInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvDate, @NonNull TextView tvDateTitle, @NonNull TextView tvReason,
      @NonNull TextView tvReasonTitle, @NonNull TextView tvSpent, @NonNull TextView tvWaiting,
      @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvReason = tvReason;
    this.tvReasonTitle = tvReasonTitle;
    this.tvSpent = tvSpent;
    this.tvWaiting = tvWaiting;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root gets no LayoutParams from a container and is
    // not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the inflater would return the parent instead of the inflated root.
    // So false is always passed, and addView is done separately, which keeps bind working on the
    // item's own root.
    View root = inflater.inflate(R.layout.item_credit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so that, after a break, the exception can name the first
    // missing child.
    int id;
    missingId: {
      // Lookups run in field order. If both tvDate and tvWaiting are missing, only tvDate is
      // reported, because the first null breaks out of the block.
      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateTitle;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvReasonTitle;
      TextView tvReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTitle == null) {
        break missingId;
      }

      id = R.id.tvSpent;
      TextView tvSpent = ViewBindings.findChildViewById(rootView, id);
      if (tvSpent == null) {
        break missingId;
      }

      id = R.id.tvWaiting;
      TextView tvWaiting = ViewBindings.findChildViewById(rootView, id);
      if (tvWaiting == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // The root is cast without a lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here, after all children were found.
      return new ItemCreditInfoBinding((ConstraintLayout) rootView, tvAmount, tvDate, tvDateTitle,
          tvReason, tvReasonTitle, tvSpent, tvWaiting, tvWithdraw);
    }
    // getResourceName gives the full package:type/entry name, such as
    // com.selnolio.parttimestudy:id/tvSpent when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
