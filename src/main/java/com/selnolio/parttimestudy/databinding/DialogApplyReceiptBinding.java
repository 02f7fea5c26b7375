/*
 * Binds the dialog_apply_receipt layout to an object with one final field per required child, 33
 * TextViews, 7 ConstraintLayouts and a RecyclerView, plus the FrameLayout root. Inflation goes
 * through inflate into bind, which looks up all 41 ids in a fixed order inside a labeled block and
 * hands them positionally to the private constructor. Any missing id ends the search at once and
 * becomes a NullPointerException naming that id, so an instance exists only when every field is
 * non-null.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

public final class DialogApplyReceiptBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * TotalPaymentTV and TotalPaymentTitle start with a capital letter, while totalPaymentTitle
   * below does not; ids are case-sensitive, so TotalPaymentTitle and totalPaymentTitle are two
   * separate views, both required, and editing one leaves the other unchanged.
   */
  @NonNull
  public final TextView TotalPaymentTV;

  @NonNull
  public final TextView TotalPaymentTitle;

  @NonNull
  public final TextView additionalRefundPercentTV;

  @NonNull
  public final TextView additionalRefundPercentTitle;

  /**
   * calendarLayout is the first of seven ConstraintLayout fields; they are looked up like the text
   * views, so a layout that changes one of them to another ViewGroup type fails inside bind rather
   * than later.
   */
  @NonNull
  public final ConstraintLayout calendarLayout;

  /**
   * The only RecyclerView here; this class stores it but sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView calendarRecycler;

  @NonNull
  public final TextView calendarTitle;

  /**
   * cancelBTN and confirmBTN are plain TextViews, and nothing in this class attaches click
   * listeners to them.
   */
  @NonNull
  public final TextView cancelBTN;

  @NonNull
  public final TextView cancelDateTV;

  @NonNull
  public final ConstraintLayout cancelPaymentLayout;

  @NonNull
  public final TextView cancelTitle;

  @NonNull
  public final TextView confirmBTN;

  @NonNull
  public final TextView couponTotalTV;

  @NonNull
  public final TextView couponTotalTitle;

  @NonNull
  public final TextView creditTotalTV;

  @NonNull
  public final TextView creditTotalTitle;

  /**
   * depositTotalTV precedes depositTotalTitle because uppercase V has a lower character code than
   * lowercase i; the same rule puts each TV field ahead of its Title partner throughout.
   */
  @NonNull
  public final TextView depositTotalTV;

  @NonNull
  public final TextView depositTotalTitle;

  @NonNull
  public final TextView depositUserTV;

  @NonNull
  public final TextView depositUserTitle;

  /**
   * Fields and lookups are ordered by the character codes of their id names, which puts the
   * capitalised TotalPaymentTV first and friTV before monTV; their positions here say nothing
   * about where the views sit in the layout.
   */
  @NonNull
  public final TextView friTV;

  @NonNull
  public final TextView monTV;

  /**
   * percent100TV sorts before percent80TV because ordering compares character by character, and
   * '1' comes before '8'.
   */
  @NonNull
  public final TextView percent100TV;

  @NonNull
  public final TextView percent100Title;

  @NonNull
  public final TextView percent80TV;

  @NonNull
  public final TextView percent80Title;

  @NonNull
  public final TextView percent90TV;

  @NonNull
  public final TextView percent90Title;

  /**
   * refundLayout and refundTableLayout share the ConstraintLayout type, so, like the many
   * TextViews, swapping them in the constructor call would compile without complaint.
   */
  @NonNull
  public final ConstraintLayout refundLayout;

  @NonNull
  public final ConstraintLayout refundTableLayout;

  @NonNull
  public final TextView refundTitle;

  @NonNull
  public final TextView satuTV;

  @NonNull
  public final ConstraintLayout situationRankLayout;

  @NonNull
  public final TextView sunTV;

  @NonNull
  public final TextView thursTV;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final ConstraintLayout totalPaymentLayout;

  @NonNull
  public final TextView totalPaymentTitle;

  @NonNull
  public final TextView tuesTV;

  @NonNull
  public final TextView wedTV;

  @NonNull
  public final ConstraintLayout weeklyLayout;

  /**
   * Takes all 42 views positionally. Since 33 parameters share the TextView type, swapping two of
   * them in the call from bind still compiles but wires a field to the wrong view, so the argument
   * order there must match this list exactly.
   */
  private DialogApplyReceiptBinding(@NonNull FrameLayout rootView,
      @NonNull TextView TotalPaymentTV, @NonNull TextView TotalPaymentTitle,
      @NonNull TextView additionalRefundPercentTV, @NonNull TextView additionalRefundPercentTitle,
      @NonNull ConstraintLayout calendarLayout, @NonNull RecyclerView calendarRecycler,
      @NonNull TextView calendarTitle, @NonNull TextView cancelBTN, @NonNull TextView cancelDateTV,
      @NonNull ConstraintLayout cancelPaymentLayout, @NonNull TextView cancelTitle,
      @NonNull TextView confirmBTN, @NonNull TextView couponTotalTV,
      @NonNull TextView couponTotalTitle, @NonNull TextView creditTotalTV,
      @NonNull TextView creditTotalTitle, @NonNull TextView depositTotalTV,
      @NonNull TextView depositTotalTitle, @NonNull TextView depositUserTV,
      @NonNull TextView depositUserTitle, @NonNull TextView friTV, @NonNull TextView monTV,
      @NonNull TextView percent100TV, @NonNull TextView percent100Title,
      @NonNull TextView percent80TV, @NonNull TextView percent80Title,
      @NonNull TextView percent90TV, @NonNull TextView percent90Title,
      @NonNull ConstraintLayout refundLayout, @NonNull ConstraintLayout refundTableLayout,
      @NonNull TextView refundTitle, @NonNull TextView satuTV,
      @NonNull ConstraintLayout situationRankLayout, @NonNull TextView sunTV,
      @NonNull TextView thursTV, @NonNull TextView titleTV,
      @NonNull ConstraintLayout totalPaymentLayout, @NonNull TextView totalPaymentTitle,
      @NonNull TextView tuesTV, @NonNull TextView wedTV, @NonNull ConstraintLayout weeklyLayout) {
    // Each assignment stores a reference, so the fields and the inflated tree share the same view
    // objects and changes made through a field show in the tree.
    this.rootView = rootView;
    this.TotalPaymentTV = TotalPaymentTV;
    this.TotalPaymentTitle = TotalPaymentTitle;
    this.additionalRefundPercentTV = additionalRefundPercentTV;
    this.additionalRefundPercentTitle = additionalRefundPercentTitle;
    this.calendarLayout = calendarLayout;
    this.calendarRecycler = calendarRecycler;
    this.calendarTitle = calendarTitle;
    this.cancelBTN = cancelBTN;
    this.cancelDateTV = cancelDateTV;
    this.cancelPaymentLayout = cancelPaymentLayout;
    this.cancelTitle = cancelTitle;
    this.confirmBTN = confirmBTN;
    this.couponTotalTV = couponTotalTV;
    this.couponTotalTitle = couponTotalTitle;
    this.creditTotalTV = creditTotalTV;
    this.creditTotalTitle = creditTotalTitle;
    this.depositTotalTV = depositTotalTV;
    this.depositTotalTitle = depositTotalTitle;
    this.depositUserTV = depositUserTV;
    this.depositUserTitle = depositUserTitle;
    this.friTV = friTV;
    this.monTV = monTV;
    this.percent100TV = percent100TV;
    this.percent100Title = percent100Title;
    this.percent80TV = percent80TV;
    this.percent80Title = percent80Title;
    this.percent90TV = percent90TV;
    this.percent90Title = percent90Title;
    this.refundLayout = refundLayout;
    this.refundTableLayout = refundTableLayout;
    this.refundTitle = refundTitle;
    this.satuTV = satuTV;
    this.situationRankLayout = situationRankLayout;
    this.sunTV = sunTV;
    this.thursTV = thursTV;
    this.titleTV = titleTV;
    this.totalPaymentLayout = totalPaymentLayout;
    this.totalPaymentTitle = totalPaymentTitle;
    this.tuesTV = tuesTV;
    this.wedTV = wedTV;
    this.weeklyLayout = weeklyLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout handed to bind, the same object the inflater produced as the layout
    // root.
    return rootView;
  }

  @NonNull
  public static DialogApplyReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params for the root, so the root's own
    // layout_ attributes are not applied; the three-argument form with a parent applies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root rather than parent,
    // which is what bind needs; the optional addView afterwards gives attachToParent its effect
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_apply_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyReceiptBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by name.
    int id;
    missingId: {
      // The first lookup, so TotalPaymentTV is the id reported whenever it is missing, whatever
      // else is also missing.
      id = R.id.TotalPaymentTV;
      TextView TotalPaymentTV = ViewBindings.findChildViewById(rootView, id);
      if (TotalPaymentTV == null) {
        break missingId;
      }

      id = R.id.TotalPaymentTitle;
      TextView TotalPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (TotalPaymentTitle == null) {
        break missingId;
      }

      id = R.id.additionalRefundPercentTV;
      TextView additionalRefundPercentTV = ViewBindings.findChildViewById(rootView, id);
      if (additionalRefundPercentTV == null) {
        break missingId;
      }

      id = R.id.additionalRefundPercentTitle;
      TextView additionalRefundPercentTitle = ViewBindings.findChildViewById(rootView, id);
      if (additionalRefundPercentTitle == null) {
        break missingId;
      }

      id = R.id.calendarLayout;
      // findChildViewById is generic, so the type here is fixed by the variable; a view with this
      // id that is not a ConstraintLayout raises ClassCastException on this line, not the
      // NullPointerException below.
      ConstraintLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarRecycler;
      // If calendarRecycler is missing and everything before it is present, the search stops after
      // five successful lookups and reports this id.
      RecyclerView calendarRecycler = ViewBindings.findChildViewById(rootView, id);
      if (calendarRecycler == null) {
        break missingId;
      }

      id = R.id.calendarTitle;
      TextView calendarTitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarTitle == null) {
        break missingId;
      }

      id = R.id.cancelBTN;
      TextView cancelBTN = ViewBindings.findChildViewById(rootView, id);
      if (cancelBTN == null) {
        break missingId;
      }

      id = R.id.cancelDateTV;
      TextView cancelDateTV = ViewBindings.findChildViewById(rootView, id);
      if (cancelDateTV == null) {
        break missingId;
      }

      id = R.id.cancelPaymentLayout;
      ConstraintLayout cancelPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelPaymentLayout == null) {
        break missingId;
      }

      id = R.id.cancelTitle;
      TextView cancelTitle = ViewBindings.findChildViewById(rootView, id);
      if (cancelTitle == null) {
        break missingId;
      }

      id = R.id.confirmBTN;
      TextView confirmBTN = ViewBindings.findChildViewById(rootView, id);
      if (confirmBTN == null) {
        break missingId;
      }

      id = R.id.couponTotalTV;
      TextView couponTotalTV = ViewBindings.findChildViewById(rootView, id);
      if (couponTotalTV == null) {
        break missingId;
      }

      id = R.id.couponTotalTitle;
      TextView couponTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTotalTitle == null) {
        break missingId;
      }

      id = R.id.creditTotalTV;
      TextView creditTotalTV = ViewBindings.findChildViewById(rootView, id);
      if (creditTotalTV == null) {
        break missingId;
      }

      id = R.id.creditTotalTitle;
      TextView creditTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (creditTotalTitle == null) {
        break missingId;
      }

      id = R.id.depositTotalTV;
      TextView depositTotalTV = ViewBindings.findChildViewById(rootView, id);
      if (depositTotalTV == null) {
        break missingId;
      }

      id = R.id.depositTotalTitle;
      TextView depositTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (depositTotalTitle == null) {
        break missingId;
      }

      id = R.id.depositUserTV;
      TextView depositUserTV = ViewBindings.findChildViewById(rootView, id);
      if (depositUserTV == null) {
        break missingId;
      }

      id = R.id.depositUserTitle;
      TextView depositUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (depositUserTitle == null) {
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

      id = R.id.percent100TV;
      TextView percent100TV = ViewBindings.findChildViewById(rootView, id);
      if (percent100TV == null) {
        break missingId;
      }

      id = R.id.percent100Title;
      TextView percent100Title = ViewBindings.findChildViewById(rootView, id);
      if (percent100Title == null) {
        break missingId;
      }

      id = R.id.percent80TV;
      TextView percent80TV = ViewBindings.findChildViewById(rootView, id);
      if (percent80TV == null) {
        break missingId;
      }

      id = R.id.percent80Title;
      TextView percent80Title = ViewBindings.findChildViewById(rootView, id);
      if (percent80Title == null) {
        break missingId;
      }

      id = R.id.percent90TV;
      TextView percent90TV = ViewBindings.findChildViewById(rootView, id);
      if (percent90TV == null) {
        break missingId;
      }

      id = R.id.percent90Title;
      TextView percent90Title = ViewBindings.findChildViewById(rootView, id);
      if (percent90Title == null) {
        break missingId;
      }

      id = R.id.refundLayout;
      ConstraintLayout refundLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundLayout == null) {
        break missingId;
      }

      id = R.id.refundTableLayout;
      ConstraintLayout refundTableLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundTableLayout == null) {
        break missingId;
      }

      id = R.id.refundTitle;
      TextView refundTitle = ViewBindings.findChildViewById(rootView, id);
      if (refundTitle == null) {
        break missingId;
      }

      id = R.id.satuTV;
      TextView satuTV = ViewBindings.findChildViewById(rootView, id);
      if (satuTV == null) {
        break missingId;
      }

      id = R.id.situationRankLayout;
      ConstraintLayout situationRankLayout = ViewBindings.findChildViewById(rootView, id);
      if (situationRankLayout == null) {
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

      id = R.id.totalPaymentLayout;
      ConstraintLayout totalPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalPaymentLayout == null) {
        break missingId;
      }

      // Looked up separately from TotalPaymentTitle at the top; only case tells the two ids apart,
      // so mixing them up compiles and, when both exist, still finds a view, just a different one.
      id = R.id.totalPaymentTitle;
      TextView totalPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalPaymentTitle == null) {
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

      // weeklyLayout is the last of the 41 lookups, so its id is reported only when every earlier
      // view is present.
      id = R.id.weeklyLayout;
      ConstraintLayout weeklyLayout = ViewBindings.findChildViewById(rootView, id);
      if (weeklyLayout == null) {
        break missingId;
      }

      // Reached only after all 41 lookups returned non-null. The FrameLayout cast runs last, so a
      // layout whose root is some other type fails with ClassCastException even though every child
      // was found.
      return new DialogApplyReceiptBinding((FrameLayout) rootView, TotalPaymentTV,
          TotalPaymentTitle, additionalRefundPercentTV, additionalRefundPercentTitle, calendarLayout,
          calendarRecycler, calendarTitle, cancelBTN, cancelDateTV, cancelPaymentLayout, cancelTitle,
          confirmBTN, couponTotalTV, couponTotalTitle, creditTotalTV, creditTotalTitle,
          depositTotalTV, depositTotalTitle, depositUserTV, depositUserTitle, friTV, monTV,
          percent100TV, percent100Title, percent80TV, percent80Title, percent90TV, percent90Title,
          refundLayout, refundTableLayout, refundTitle, satuTV, situationRankLayout, sunTV,
          thursTV, titleTV, totalPaymentLayout, totalPaymentTitle, tuesTV, wedTV, weeklyLayout);
    }
    // id still holds the failed lookup. getResourceName gives the package-qualified form, e.g.
    // com.selnolio.parttimestudy:id/weeklyLayout when weeklyLayout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the qualified name to the fixed prefix; getResourceName itself throws
    // Resources.NotFoundException for an id with no name, in which case this message is never
    // built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
