/*
 * Holds references to the views of one point deposit history row: a root ConstraintLayout and
 * seven TextViews. They cover the amount, date, reason, status and waiting state, plus the date
 * and reason titles. inflate creates item_deposit_info and hands its root to bind. bind resolves
 * the seven children by id and fails with NullPointerException on the first absent one.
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
 * 포인트 충전 기록 한 항목의 뷰
 * <p>
 * 크게, TextView 7개, ConstraintLayout 1개로 구성.
 */
public final class ItemDepositInfoBinding implements ViewBinding {
  /**
   * xml의 첫번째 레이아웃은 constraint Layout
   */
  @NonNull private final ConstraintLayout rootView;

  /** 포인트 충전 금액 **/
  @NonNull
  public final TextView amountTV;

  /** 포인트 충전 시간 TextView **/
  @NonNull
  public final TextView dateTV;

  /** 포인트 충전 시간 제목 **/
  @NonNull
  public final TextView dateTitle;

  /** 포인트 충전 경로 **/
  @NonNull
  public final TextView reasonTV;

  /** 포인트 충전 경로 제목 **/
  @NonNull
  public final TextView reasonTitle;

  /** 포인트 충전 진행 상태 **/
  @NonNull
  public final TextView statusBTN;

  /** 포인트 충전 입금 상태 **/
  @NonNull
  public final TextView waitingTV;

  /**
   * Reached only through bind, so none of the eight arguments is null.
   */
  private ItemDepositInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountTV,
      @NonNull TextView dateTV, @NonNull TextView dateTitle, @NonNull TextView reasonTV,
      @NonNull TextView reasonTitle, @NonNull TextView statusBTN, @NonNull TextView waitingTV) {
    this.rootView = rootView;
    this.amountTV = amountTV;
    this.dateTV = dateTV;
    this.dateTitle = dateTitle;
    this.reasonTV = reasonTV;
    this.reasonTitle = reasonTitle;
    this.statusBTN = statusBTN;
    this.waitingTV = waitingTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepositInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached view with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepositInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. Attaching happens through addView below, which requires
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_deposit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepositInfoBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor call and lands on the throw, with
    // id still set to the lookup that failed.
    missingId: {
      id = R.id.amountTV;
      TextView amountTV = ViewBindings.findChildViewById(rootView, id);
      if (amountTV == null) {
        break missingId;
      }

      id = R.id.dateTV;
      TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.dateTitle;
      TextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.reasonTV;
      TextView reasonTV = ViewBindings.findChildViewById(rootView, id);
      if (reasonTV == null) {
        break missingId;
      }

      id = R.id.reasonTitle;
      TextView reasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (reasonTitle == null) {
        break missingId;
      }

      // statusBTN is assigned to a TextView. The view with this id must therefore be a TextView or
      // a subclass, or the assignment throws ClassCastException.
      id = R.id.statusBTN;
      TextView statusBTN = ViewBindings.findChildViewById(rootView, id);
      if (statusBTN == null) {
        break missingId;
      }

      id = R.id.waitingTV;
      TextView waitingTV = ViewBindings.findChildViewById(rootView, id);
      if (waitingTV == null) {
        break missingId;
      }

      return new ItemDepositInfoBinding((ConstraintLayout) rootView, amountTV, dateTV, dateTitle,
          reasonTV, reasonTitle, statusBTN, waitingTV);
    }
    // For example, a layout lacking waitingTV yields a message ending in
    // com.selnolio.parttimestudy:id/waitingTV, once the six earlier lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
