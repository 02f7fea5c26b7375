/*
 * Gives typed access to the views of the dialog_refund_success layout so callers don't repeat id
 * lookups. A caller starts from one of the two inflate methods, which build the view tree and pass
 * it to bind, or calls bind directly on a tree inflated elsewhere. bind looks up each required
 * child id in a fixed order. Only when all twenty-nine are found does it pass them, with the root,
 * to the private constructor. The first id that is not found stops the lookup with an exception
 * naming that id.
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

/**
 * Holds one final reference per required view, so after construction each field points at a view
 * found under the same root; the class keeps no other state and nothing reassigns the fields.
 */
public final class DialogRefundSuccessBinding implements ViewBinding {
  /**
   * The layout root, kept private and handed out only through getRoot; bind casts it to
   * FrameLayout, so the top element of the layout has to be one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below holds the view with the matching R.id name under rootView; bind
   * returns nothing unless every lookup succeeded, so none of them can be null.
   */
  @NonNull
  public final ConstraintLayout calendarLayout;

  @NonNull
  public final RecyclerView calendarRecycler;

  @NonNull
  public final TextView calendarTitle;

  @NonNull
  public final TextView confirmBTN;

  /**
   * A second RecyclerView besides calendarRecycler; like it, this class only finds the widget and
   * sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView dateCheckRecyclerView;

  /**
   * Typed as plain View, so bind accepts any widget class under R.id.divider and callers get only
   * View methods on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView friTV;

  @NonNull
  public final TextView monTV;

  @NonNull
  public final TextView nowPerTV;

  @NonNull
  public final TextView nowPerTitle;

  @NonNull
  public final ProgressBar progress;

  /**
   * Both ImageViews are found by id only; the digits in their names are part of the id names and
   * are not values this class reads or sets.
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
  public final TextView successPerTV;

  @NonNull
  public final TextView successPerTitle;

  @NonNull
  public final TextView sunTV;

  @NonNull
  public final TextView thursTV;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView totalPerTV;

  @NonNull
  public final TextView totalPerTitle;

  @NonNull
  public final TextView tuesTV;

  @NonNull
  public final TextView wedTV;

  @NonNull
  public final ConstraintLayout weeklyLayout;

  /**
   * Private, so instances come only from bind; it stores the arguments as given and checks none of
   * them, relying on the null checks in bind.
   */
  private DialogRefundSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout calendarLayout, @NonNull RecyclerView calendarRecycler,
      @NonNull TextView calendarTitle, @NonNull TextView confirmBTN,
      @NonNull RecyclerView dateCheckRecyclerView, @NonNull View divider, @NonNull TextView friTV,
      @NonNull TextView monTV, @NonNull TextView nowPerTV, @NonNull TextView nowPerTitle,
      @NonNull ProgressBar progress, @NonNull ImageView progress100IV,
      @NonNull ImageView progress90IV, @NonNull ConstraintLayout progressLayout,
      @NonNull TextView progressSecondTV, @NonNull TextView progressTV,
      @NonNull TextView progressThirdTV, @NonNull TextView satuTV,
      @NonNull ConstraintLayout situationLayout, @NonNull TextView successPerTV,
      @NonNull TextView successPerTitle, @NonNull TextView sunTV, @NonNull TextView thursTV,
      @NonNull TextView titleTV, @NonNull TextView totalPerTV, @NonNull TextView totalPerTitle,
      @NonNull TextView tuesTV, @NonNull TextView wedTV, @NonNull ConstraintLayout weeklyLayout) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarRecycler = calendarRecycler;
    this.calendarTitle = calendarTitle;
    this.confirmBTN = confirmBTN;
    this.dateCheckRecyclerView = dateCheckRecyclerView;
    this.divider = divider;
    this.friTV = friTV;
    this.monTV = monTV;
    this.nowPerTV = nowPerTV;
    this.nowPerTitle = nowPerTitle;
    this.progress = progress;
    this.progress100IV = progress100IV;
    this.progress90IV = progress90IV;
    this.progressLayout = progressLayout;
    this.progressSecondTV = progressSecondTV;
    this.progressTV = progressTV;
    this.progressThirdTV = progressThirdTV;
    this.satuTV = satuTV;
    this.situationLayout = situationLayout;
    this.successPerTV = successPerTV;
    this.successPerTitle = successPerTitle;
    this.sunTV = sunTV;
    this.thursTV = thursTV;
    this.titleTV = titleTV;
    this.totalPerTV = totalPerTV;
    this.totalPerTitle = totalPerTitle;
    this.tuesTV = tuesTV;
    this.wedTV = wedTV;
    this.weeklyLayout = weeklyLayout;
  }

  /**
   * Returns the same object bind received, the top of the tree the fields point into; the narrower
   * FrameLayout return type is a covariant override of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * params from a container until someone adds it to one.
   */
  @NonNull
  public static DialogRefundSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefundSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root from its XML
    // attributes; attachToRoot is always false here, so the inflater returns the layout root
    // itself rather than parent, which is the tree bind needs.
    View root = inflater.inflate(R.layout.dialog_refund_success, parent, false);
    // Attaching is done by hand after inflation, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding wraps the layout root whether or not it was added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree; rootView must be a FrameLayout holding every required id,
   * or this throws ClassCastException or NullPointerException.
   */
  @NonNull
  public static DialogRefundSuccessBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, for the error message.
    int id;
    // Any break leaves this block, skips the constructor call and goes straight to the throw
    // below; lookups stop at the first miss, so if both calendarRecycler and wedTV are absent only
    // calendarRecycler is reported.
    missingId: {
      id = R.id.calendarLayout;
      // findChildViewById searches below rootView for the id and returns null when nothing
      // matches; the result is cast to the declared type, so a widget of a different class under
      // that id throws ClassCastException instead of reaching the null check.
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

      id = R.id.dateCheckRecyclerView;
      RecyclerView dateCheckRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dateCheckRecyclerView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.nowPerTV;
      TextView nowPerTV = ViewBindings.findChildViewById(rootView, id);
      if (nowPerTV == null) {
        break missingId;
      }

      id = R.id.nowPerTitle;
      TextView nowPerTitle = ViewBindings.findChildViewById(rootView, id);
      if (nowPerTitle == null) {
        break missingId;
      }

      id = R.id.progress;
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

      id = R.id.successPerTV;
      TextView successPerTV = ViewBindings.findChildViewById(rootView, id);
      if (successPerTV == null) {
        break missingId;
      }

      id = R.id.successPerTitle;
      TextView successPerTitle = ViewBindings.findChildViewById(rootView, id);
      if (successPerTitle == null) {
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

      id = R.id.totalPerTV;
      TextView totalPerTV = ViewBindings.findChildViewById(rootView, id);
      if (totalPerTV == null) {
        break missingId;
      }

      id = R.id.totalPerTitle;
      TextView totalPerTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalPerTitle == null) {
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

      // Reached only when all twenty-nine lookups returned non-null; the FrameLayout cast is where
      // a layout with a different root element fails.
      return new DialogRefundSuccessBinding((FrameLayout) rootView, calendarLayout, calendarRecycler,
          calendarTitle, confirmBTN, dateCheckRecyclerView, divider, friTV, monTV, nowPerTV,
          nowPerTitle, progress, progress100IV, progress90IV, progressLayout, progressSecondTV,
          progressTV, progressThirdTV, satuTV, situationLayout, successPerTV, successPerTitle, sunTV,
          thursTV, titleTV, totalPerTV, totalPerTitle, tuesTV, wedTV, weeklyLayout);
    }
    // getResourceName turns the failing int id back into its full resource name, so the message
    // ends in id/weeklyLayout when that is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The whole bind fails rather than returning a binding with a null field, so callers never
    // have to null-check the public fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
