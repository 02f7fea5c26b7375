/*
 * Holds references to the views of one exam history item. These are a root ConstraintLayout, a
 * nested information box ConstraintLayout, seven TextViews for the challenge title, number,
 * result, score and word totals with their titles, and three divider Views. inflate creates
 * item_exam_history and passes its root to bind. bind resolves all eleven children by id in a
 * fixed order and builds the binding only when every lookup succeeds. The first null result ends
 * the search with a NullPointerException naming that id.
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
 * 시험현황 페이지 중 하나의 아이템에 대한 뷰.
 * 크게, TextView 7개, View 3개{divider1개,verticalDivider2개}, ConstraintLayout 1개로 구성
 */
public final class ItemExamHistoryBinding implements ViewBinding {
  /**
   * xml 파일에서 가장 상단 레이아웃을 constraintLayout이 차지한다.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 도전 제목
   */
  @NonNull
  public final TextView challengeTitle;

  /**
   * 구분선
   */
  @NonNull
  public final View divider;

  /**
   * 정보 박스를 감싸는 ConstraintLayout
   */
  @NonNull
  public final ConstraintLayout informationBoxLayout;

  /**
   * 응시번호
   */
  @NonNull
  public final TextView numTV;

  /**
   * 결과 버튼
   **/
  @NonNull
  public final TextView resultBTN;

  /**
   * 획득점수
   */
  @NonNull
  public final TextView totalScoreTV;

  /**
   * 획득점수 제목
   */
  @NonNull
  public final TextView totalScoreTitle;

  /**
   * 총단어수
   */
  @NonNull
  public final TextView totalWordTV;

  /**
   * 총단어수 제목
   */
  @NonNull
  public final TextView totalWordTitle;

  /**
   * 수직 divider
   */
  @NonNull
  public final View verticalDivider1;

  /**
   * 수직 divider
   */
  @NonNull
  public final View verticalDivider2;

  private ItemExamHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView challengeTitle, @NonNull View divider,
      @NonNull ConstraintLayout informationBoxLayout, @NonNull TextView numTV,
      @NonNull TextView resultBTN, @NonNull TextView totalScoreTV,
      @NonNull TextView totalScoreTitle, @NonNull TextView totalWordTV,
      @NonNull TextView totalWordTitle, @NonNull View verticalDivider1,
      @NonNull View verticalDivider2) {
    this.rootView = rootView;
    this.challengeTitle = challengeTitle;
    this.divider = divider;
    this.informationBoxLayout = informationBoxLayout;
    this.numTV = numTV;
    this.resultBTN = resultBTN;
    this.totalScoreTV = totalScoreTV;
    this.totalScoreTitle = totalScoreTitle;
    this.totalWordTV = totalWordTV;
    this.totalWordTitle = totalWordTitle;
    this.verticalDivider1 = verticalDivider1;
    this.verticalDivider2 = verticalDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with a null parent, the root's layout_* attributes get no LayoutParams
    // until the view is added to a container.
    return inflate(inflater, null, false);

  }

  @NonNull
  public static ItemExamHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, because attaching there would make it return
    // the parent instead of the item root. The parent still supplies LayoutParams, and addView
    // below requires it to be non-null.
    View root = inflater.inflate(R.layout.item_exam_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamHistoryBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failing id survives the break.
    int id;
    missingId:
    {
      /**
       * 일치하는 View를 찾기.
       */
      id = R.id.challengeTitle;
      TextView challengeTitle = ViewBindings.findChildViewById(rootView, id);
      //널 확인
      if (challengeTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.informationBoxLayout;
      // informationBoxLayout is a nested ConstraintLayout found by id, unlike the root, which is
      // cast. Later lookups still search from rootView, not from this box.
      ConstraintLayout informationBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (informationBoxLayout == null) {
        break missingId;
      }

      id = R.id.numTV;
      TextView numTV = ViewBindings.findChildViewById(rootView, id);
      if (numTV == null) {
        break missingId;
      }

      // resultBTN is typed as TextView. The view with this id must therefore be a TextView or a
      // subclass, or the assignment throws ClassCastException.
      id = R.id.resultBTN;
      TextView resultBTN = ViewBindings.findChildViewById(rootView, id);
      if (resultBTN == null) {
        break missingId;
      }

      id = R.id.totalScoreTV;
      TextView totalScoreTV = ViewBindings.findChildViewById(rootView, id);
      if (totalScoreTV == null) {
        break missingId;
      }

      id = R.id.totalScoreTitle;
      TextView totalScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalScoreTitle == null) {
        break missingId;
      }

      id = R.id.totalWordTV;
      TextView totalWordTV = ViewBindings.findChildViewById(rootView, id);
      if (totalWordTV == null) {
        break missingId;
      }

      id = R.id.totalWordTitle;
      TextView totalWordTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalWordTitle == null) {
        break missingId;
      }

      // The two vertical dividers are looked up as plain Views, so any view type under these ids
      // passes.
      id = R.id.verticalDivider1;
      View verticalDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider1 == null) {
        break missingId;
      }

      id = R.id.verticalDivider2;
      View verticalDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider2 == null) {
        break missingId;
      }

      // The root is cast here without a lookup. A root that is not a ConstraintLayout throws
      // ClassCastException, but only after all eleven children were found.
      return new ItemExamHistoryBinding((ConstraintLayout) rootView, challengeTitle, divider,
          informationBoxLayout, numTV, resultBTN, totalScoreTV, totalScoreTitle, totalWordTV,
          totalWordTitle, verticalDivider1, verticalDivider2);
    }
    // If verticalDivider2 were the only one missing, the message would be "Missing required view
    // with ID: com.selnolio.parttimestudy:id/verticalDivider2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
