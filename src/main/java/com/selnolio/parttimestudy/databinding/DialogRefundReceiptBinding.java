/*
 * Binds R.layout.dialog_refund_receipt to its FrameLayout root and 31 required view fields:
 * twenty-one TextViews, four ConstraintLayouts, two RecyclerViews, two ImageViews, a ProgressBar
 * and a plain View. inflate creates the layout and passes its root to bind. bind looks up each
 * child by id in field order and stops at the first absent one; otherwise it hands all of them to
 * the private constructor. Instances come only from bind, and every field is final, so a binding
 * always refers to the single tree it was built from.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

public final class DialogRefundReceiptBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The four ConstraintLayout fields (this one, progressLayout, situationLayout and weeklyLayout)
   * are containers, but bind requires them just like the leaf views inside them.
   */
  @NonNull
  public final ConstraintLayout calendarLayout;

  /**
   * Neither this nor dateCheckRecyclerView gets an adapter or layout manager from this class; a
   * caller must supply both before any rows appear.
   */
  @NonNull
  public final RecyclerView calendarRecycler;

  @NonNull
  public final TextView calendarTitle;

  /**
   * Bound as a TextView, so bind only checks that the view under this id is a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView confirmBTN;

  @NonNull
  public final TextView creditTV;

  @NonNull
  public final RecyclerView dateCheckRecyclerView;

  /**
   * Declared as a plain View, so any view class under R.id.divider passes; only its absence can
   * fail the bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView finalAchievementTitle;

  /**
   * The field is camelCase, but its id is final_achievement_value, so a missing-view message shows
   * the underscore form. finalPrice and finalPriceValue follow the same pattern.
   */
  @NonNull
  public final TextView finalAchievementValue;

  @NonNull
  public final TextView finalPrice;

  @NonNull
  public final TextView finalPriceValue;

  /**
   * friTV, monTV, satuTV, sunTV, thursTV, tuesTV and wedTV are separate required fields, so the
   * layout must define all seven ids or bind fails.
   */
  @NonNull
  public final TextView friTV;

  @NonNull
  public final TextView monTV;

  @NonNull
  public final TextView paymentTV;

  /**
   * Range and current value are not touched here, so the ProgressBar keeps whatever the layout
   * declares until a caller changes it.
   */
  @NonNull
  public final ProgressBar progress;

  /**
   * progress100IV and progress90IV are checked only for existence and ImageView type; their
   * drawables come from the layout.
   */
  @NonNull
  public final ImageView progress100IV;

  @NonNull
  public final ImageView progress90IV;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final TextView progressSecondTV;

  @NonNull
  public final TextView progressTV;

  @NonNull
  public final TextView progressThirdTV;

  @NonNull
  public final TextView satuTV;

  @NonNull
  public final ConstraintLayout situationLayout;

  @NonNull
  public final TextView sunTV;

  @NonNull
  public final TextView thursTV;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView totalStudyTimeTV;

  @NonNull
  public final TextView totalStudyTimeTitle;

  @NonNull
  public final TextView tuesTV;

  @NonNull
  public final TextView wedTV;

  @NonNull
  public final ConstraintLayout weeklyLayout;

  /**
   * Parameters follow the same order as bind's lookups, and each field is assigned exactly once
   * from a view already found.
   */
  private DialogRefundReceiptBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout calendarLayout, @NonNull RecyclerView calendarRecycler,
      @NonNull TextView calendarTitle, @NonNull TextView confirmBTN, @NonNull TextView creditTV,
      @NonNull RecyclerView dateCheckRecyclerView, @NonNull View divider,
      @NonNull TextView finalAchievementTitle, @NonNull TextView finalAchievementValue,
      @NonNull TextView finalPrice, @NonNull TextView finalPriceValue, @NonNull TextView friTV,
      @NonNull TextView monTV, @NonNull TextView paymentTV, @NonNull ProgressBar progress,
      @NonNull ImageView progress100IV, @NonNull ImageView progress90IV,
      @NonNull ConstraintLayout progressLayout, @NonNull TextView progressSecondTV,
      @NonNull TextView progressTV, @NonNull TextView progressThirdTV, @NonNull TextView satuTV,
      @NonNull ConstraintLayout situationLayout, @NonNull TextView sunTV,
      @NonNull TextView thursTV, @NonNull TextView titleTV, @NonNull TextView totalStudyTimeTV,
      @NonNull TextView totalStudyTimeTitle, @NonNull TextView tuesTV, @NonNull TextView wedTV,
      @NonNull ConstraintLayout weeklyLayout) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarRecycler = calendarRecycler;
    this.calendarTitle = calendarTitle;
    this.confirmBTN = confirmBTN;
    this.creditTV = creditTV;
    this.dateCheckRecyclerView = dateCheckRecyclerView;
    this.divider = divider;
    this.finalAchievementTitle = finalAchievementTitle;
    this.finalAchievementValue = finalAchievementValue;
    this.finalPrice = finalPrice;
    this.finalPriceValue = finalPriceValue;
    this.friTV = friTV;
    this.monTV = monTV;
    this.paymentTV = paymentTV;
    this.progress = progress;
    this.progress100IV = progress100IV;
    this.progress90IV = progress90IV;
    this.progressLayout = progressLayout;
    this.progressSecondTV = progressSecondTV;
    this.progressTV = progressTV;
    this.progressThirdTV = progressThirdTV;
    this.satuTV = satuTV;
    this.situationLayout = situationLayout;
    this.sunTV = sunTV;
    this.thursTV = thursTV;
    this.titleTV = titleTV;
    this.totalStudyTimeTV = totalStudyTimeTV;
    this.totalStudyTimeTitle = totalStudyTimeTitle;
    this.tuesTV = tuesTV;
    this.wedTV = wedTV;
    this.weeklyLayout = weeklyLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout given to bind. The return type is narrowed from ViewBinding's View,
    // so callers need no cast.
    return rootView;
  }

  @NonNull
  public static DialogRefundReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefundReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return the parent, and that parent would then
    // reach bind and fail the FrameLayout cast. Passing false and attaching by hand keeps the
    // argument the inflated root. A true flag also needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_refund_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefundReceiptBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // With 31 checks in sequence, a layout lacking several ids reports only the earliest in this
      // order. If both divider and weeklyLayout are missing, the message names divider.
      id = R.id.calendarLayout;
      ConstraintLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarRecycler;
      RecyclerView calendarRecycler = ViewBindings.findChildViewById(rootView, id);
      if (calendarRecycler == null) {
        break missingId;
      }

      id = R.id.calendarTitle;
      TextView calendarTitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarTitle == null) {
        break missingId;
      }

      id = R.id.confirmBTN;
      TextView confirmBTN = ViewBindings.findChildViewById(rootView, id);
      if (confirmBTN == null) {
        break missingId;
      }

      id = R.id.creditTV;
      TextView creditTV = ViewBindings.findChildViewById(rootView, id);
      if (creditTV == null) {
        break missingId;
      }

      id = R.id.dateCheckRecyclerView;
      RecyclerView dateCheckRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dateCheckRecyclerView == null) {
        break missingId;
      }

      id = R.id.divider;
      // The View target accepts any class. For the typed locals, a view of the wrong class under
      // an id throws ClassCastException at the assignment instead of taking the missing-view path.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.finalAchievementTitle;
      TextView finalAchievementTitle = ViewBindings.findChildViewById(rootView, id);
      if (finalAchievementTitle == null) {
        break missingId;
      }

      id = R.id.final_achievement_value;
      TextView finalAchievementValue = ViewBindings.findChildViewById(rootView, id);
      if (finalAchievementValue == null) {
        break missingId;
      }

      id = R.id.final_price;
      TextView finalPrice = ViewBindings.findChildViewById(rootView, id);
      if (finalPrice == null) {
        break missingId;
      }

      id = R.id.final_price_value;
      TextView finalPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (finalPriceValue == null) {
        break missingId;
      }

      id = R.id.friTV;
      TextView friTV = ViewBindings.findChildViewById(rootView, id);
      if (friTV == null) {
        break missingId;
      }

      id = R.id.monTV;
      TextView monTV = ViewBindings.findChildViewById(rootView, id);
      if (monTV == null) {
        break missingId;
      }

      id = R.id.paymentTV;
      TextView paymentTV = ViewBindings.findChildViewById(rootView, id);
      if (paymentTV == null) {
        break missingId;
      }

      id = R.id.progress;
      // The first view under R.id.progress in the searched tree is used, so if several views share
      // that id, only the one found first is checked for being a ProgressBar.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress100IV;
      ImageView progress100IV = ViewBindings.findChildViewById(rootView, id);
      if (progress100IV == null) {
        break missingId;
      }

      id = R.id.progress90IV;
      ImageView progress90IV = ViewBindings.findChildViewById(rootView, id);
      if (progress90IV == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progressSecondTV;
      TextView progressSecondTV = ViewBindings.findChildViewById(rootView, id);
      if (progressSecondTV == null) {
        break missingId;
      }

      id = R.id.progressTV;
      TextView progressTV = ViewBindings.findChildViewById(rootView, id);
      if (progressTV == null) {
        break missingId;
      }

      id = R.id.progressThirdTV;
      TextView progressThirdTV = ViewBindings.findChildViewById(rootView, id);
      if (progressThirdTV == null) {
        break missingId;
      }

      id = R.id.satuTV;
      TextView satuTV = ViewBindings.findChildViewById(rootView, id);
      if (satuTV == null) {
        break missingId;
      }

      id = R.id.situationLayout;
      ConstraintLayout situationLayout = ViewBindings.findChildViewById(rootView, id);
      if (situationLayout == null) {
        break missingId;
      }

      id = R.id.sunTV;
      TextView sunTV = ViewBindings.findChildViewById(rootView, id);
      if (sunTV == null) {
        break missingId;
      }

      id = R.id.thursTV;
      TextView thursTV = ViewBindings.findChildViewById(rootView, id);
      if (thursTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.totalStudyTimeTV;
      TextView totalStudyTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (totalStudyTimeTV == null) {
        break missingId;
      }

      id = R.id.totalStudyTimeTitle;
      TextView totalStudyTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalStudyTimeTitle == null) {
        break missingId;
      }

      id = R.id.tuesTV;
      TextView tuesTV = ViewBindings.findChildViewById(rootView, id);
      if (tuesTV == null) {
        break missingId;
      }

      id = R.id.wedTV;
      TextView wedTV = ViewBindings.findChildViewById(rootView, id);
      if (wedTV == null) {
        break missingId;
      }

      id = R.id.weeklyLayout;
      ConstraintLayout weeklyLayout = ViewBindings.findChildViewById(rootView, id);
      if (weeklyLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every lookup succeeds. A root of another class
      // throws ClassCastException even when all 31 children exist.
      return new DialogRefundReceiptBinding((FrameLayout) rootView, calendarLayout, calendarRecycler,
          calendarTitle, confirmBTN, creditTV, dateCheckRecyclerView, divider, finalAchievementTitle,
          finalAchievementValue, finalPrice, finalPriceValue, friTV, monTV, paymentTV, progress,
          progress100IV, progress90IV, progressLayout, progressSecondTV, progressTV, progressThirdTV,
          satuTV, situationLayout, sunTV, thursTV, titleTV, totalStudyTimeTV, totalStudyTimeTitle,
          tuesTV, wedTV, weeklyLayout);
    }
    // id still holds the constant of the failed lookup, so the message carries its full resource
    // name, for example "com.selnolio.parttimestudy:id/weeklyLayout".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch surfaces as a NullPointerException, not a custom type, so code that guards
    // binding must catch that exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
