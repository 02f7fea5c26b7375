/*
 * Binds the views of the fragment_challenge_apply_deposit layout to typed, final fields, so
 * callers can reach each view without looking it up again. A caller either inflates the layout
 * through one of the inflate methods or passes an already inflated root to bind, and both paths
 * end in bind. bind looks up every required child ID under the root in a fixed order and stops at
 * the first one that is absent. When all are present, it passes them to the private constructor in
 * field order, and the instance keeps the root ConstraintLayout for getRoot. A missing child
 * raises a NullPointerException that names the resource, so no binding is ever built with a null
 * field.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

/**
 * Implements ViewBinding, so code that only knows that interface can still get the root view
 * through getRoot.
 */
public final class FragmentChallengeApplyDepositBinding implements ViewBinding {
  /**
   * The root of the bound layout is private and reachable only through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView additionalRefundPercentTV;

  @NonNull
  public final TextView additionalRefundPercentTitle;

  /**
   * Declared as TextView despite the BTN suffix. If the widget class in the layout changes, this
   * field type, the constructor parameter and the local in bind must all change together.
   */
  @NonNull
  public final TextView applyBTN;

  @NonNull
  public final ConstraintLayout challengeNameLayout;

  @NonNull
  public final TextView challengeNameTV;

  @NonNull
  public final TextView challengeNameTV2;

  @NonNull
  public final TextView challengeNameTitle;

  @NonNull
  public final TextView challengeNameTitle2;

  @NonNull
  public final TextView couponAmountTV;

  @NonNull
  public final TextView couponAmountTitle;

  @NonNull
  public final TextView couponCancelBTN;

  @NonNull
  public final TextView couponDescriptionTV;

  /**
   * couponET, depositET and rewardET are the only EditText fields, so they are the only editable
   * text views this binding exposes.
   */
  @NonNull
  public final EditText couponET;

  @NonNull
  public final ConstraintLayout couponLayout;

  @NonNull
  public final TextView couponTitle;

  /**
   * creditCardPayBTN, kakaoPayBTN, naverPayBTN and tossPayBTN are ConstraintLayout containers
   * rather than single widgets, so a visibility change on one of these fields hides or shows the
   * whole container and its children.
   */
  @NonNull
  public final ConstraintLayout creditCardPayBTN;

  @NonNull
  public final TextView depositAllTV;

  @NonNull
  public final TextView depositAmountTV;

  @NonNull
  public final TextView depositAmountTitle;

  @NonNull
  public final TextView depositDescriptionTV;

  @NonNull
  public final EditText depositET;

  @NonNull
  public final ConstraintLayout depositLayout;

  @NonNull
  public final TextView depositUseTV;

  @NonNull
  public final TextView depositUseTitle;

  @NonNull
  public final TextView descriptionTV;

  /**
   * Held as a plain View because bind requests it without a narrower type, so any widget class
   * carrying this ID is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout kakaoPayBTN;

  @NonNull
  public final ConstraintLayout naverPayBTN;

  /**
   * page1Layout and page2Layout are both bound at the same time, and nothing in this class
   * switches between them or tracks which one is showing.
   */
  @NonNull
  public final ConstraintLayout page1Layout;

  @NonNull
  public final ConstraintLayout page2Layout;

  @NonNull
  public final TextView pageNumber1TV;

  @NonNull
  public final TextView pageNumber2TV;

  @NonNull
  public final ConstraintLayout pageNumberLayout;

  @NonNull
  public final TextView pageTitle1TV;

  @NonNull
  public final TextView pageTitle2TV;

  @NonNull
  public final ConstraintLayout paymentMethodLayout;

  @NonNull
  public final TextView paymentMethodTitle;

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

  @NonNull
  public final ConstraintLayout refundLayout;

  @NonNull
  public final ConstraintLayout refundTableLayout;

  @NonNull
  public final TextView refundTitle;

  @NonNull
  public final TextView rewardAmountTV;

  @NonNull
  public final TextView rewardAmountTitle;

  @NonNull
  public final TextView rewardBTN;

  @NonNull
  public final ImageView rewardClearBTN;

  @NonNull
  public final TextView rewardDescriptionTV;

  @NonNull
  public final EditText rewardET;

  @NonNull
  public final ConstraintLayout rewardLayout;

  @NonNull
  public final TextView rewardTitleTV;

  @NonNull
  public final TextView titleTV;

  /**
   * Holds a nested binding rather than a View: bind finds the toolbar view by ID and passes it to
   * LayoutToolbarBinding.bind, and the included layout's children are reached through that object.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final ImageView tossIV;

  @NonNull
  public final ConstraintLayout tossPayBTN;

  @NonNull
  public final TextView tossTV;

  @NonNull
  public final TextView totalAmountTV;

  @NonNull
  public final TextView totalAmountTitle;

  @NonNull
  public final ConstraintLayout totalPaymentLayout;

  @NonNull
  public final TextView totalPaymentTitle;

  @NonNull
  public final TextView userRewardTV;

  /**
   * Takes every view by position, in the same alphabetical order as the fields. Many neighbouring
   * parameters are all TextView, so swapping two arguments in bind (say challengeNameTV and
   * challengeNameTV2) still compiles but wires each field to the other view. Keep this parameter
   * list, the assignments and the call in bind aligned.
   */
  private FragmentChallengeApplyDepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView additionalRefundPercentTV, @NonNull TextView additionalRefundPercentTitle,
      @NonNull TextView applyBTN, @NonNull ConstraintLayout challengeNameLayout,
      @NonNull TextView challengeNameTV, @NonNull TextView challengeNameTV2,
      @NonNull TextView challengeNameTitle, @NonNull TextView challengeNameTitle2,
      @NonNull TextView couponAmountTV, @NonNull TextView couponAmountTitle,
      @NonNull TextView couponCancelBTN, @NonNull TextView couponDescriptionTV,
      @NonNull EditText couponET, @NonNull ConstraintLayout couponLayout,
      @NonNull TextView couponTitle, @NonNull ConstraintLayout creditCardPayBTN,
      @NonNull TextView depositAllTV, @NonNull TextView depositAmountTV,
      @NonNull TextView depositAmountTitle, @NonNull TextView depositDescriptionTV,
      @NonNull EditText depositET, @NonNull ConstraintLayout depositLayout,
      @NonNull TextView depositUseTV, @NonNull TextView depositUseTitle,
      @NonNull TextView descriptionTV, @NonNull View divider,
      @NonNull ConstraintLayout kakaoPayBTN, @NonNull ConstraintLayout naverPayBTN,
      @NonNull ConstraintLayout page1Layout, @NonNull ConstraintLayout page2Layout,
      @NonNull TextView pageNumber1TV, @NonNull TextView pageNumber2TV,
      @NonNull ConstraintLayout pageNumberLayout, @NonNull TextView pageTitle1TV,
      @NonNull TextView pageTitle2TV, @NonNull ConstraintLayout paymentMethodLayout,
      @NonNull TextView paymentMethodTitle, @NonNull TextView percent100TV,
      @NonNull TextView percent100Title, @NonNull TextView percent80TV,
      @NonNull TextView percent80Title, @NonNull TextView percent90TV,
      @NonNull TextView percent90Title, @NonNull ConstraintLayout refundLayout,
      @NonNull ConstraintLayout refundTableLayout, @NonNull TextView refundTitle,
      @NonNull TextView rewardAmountTV, @NonNull TextView rewardAmountTitle,
      @NonNull TextView rewardBTN, @NonNull ImageView rewardClearBTN,
      @NonNull TextView rewardDescriptionTV, @NonNull EditText rewardET,
      @NonNull ConstraintLayout rewardLayout, @NonNull TextView rewardTitleTV,
      @NonNull TextView titleTV, @NonNull LayoutToolbarBinding toolbar, @NonNull ImageView tossIV,
      @NonNull ConstraintLayout tossPayBTN, @NonNull TextView tossTV,
      @NonNull TextView totalAmountTV, @NonNull TextView totalAmountTitle,
      @NonNull ConstraintLayout totalPaymentLayout, @NonNull TextView totalPaymentTitle,
      @NonNull TextView userRewardTV) {
    // No null checks happen here; the constructor relies on bind having already diverted every
    // failed lookup to its exception.
    this.rootView = rootView;
    this.additionalRefundPercentTV = additionalRefundPercentTV;
    this.additionalRefundPercentTitle = additionalRefundPercentTitle;
    this.applyBTN = applyBTN;
    this.challengeNameLayout = challengeNameLayout;
    this.challengeNameTV = challengeNameTV;
    this.challengeNameTV2 = challengeNameTV2;
    this.challengeNameTitle = challengeNameTitle;
    this.challengeNameTitle2 = challengeNameTitle2;
    this.couponAmountTV = couponAmountTV;
    this.couponAmountTitle = couponAmountTitle;
    this.couponCancelBTN = couponCancelBTN;
    this.couponDescriptionTV = couponDescriptionTV;
    this.couponET = couponET;
    this.couponLayout = couponLayout;
    this.couponTitle = couponTitle;
    this.creditCardPayBTN = creditCardPayBTN;
    this.depositAllTV = depositAllTV;
    this.depositAmountTV = depositAmountTV;
    this.depositAmountTitle = depositAmountTitle;
    this.depositDescriptionTV = depositDescriptionTV;
    this.depositET = depositET;
    this.depositLayout = depositLayout;
    this.depositUseTV = depositUseTV;
    this.depositUseTitle = depositUseTitle;
    this.descriptionTV = descriptionTV;
    this.divider = divider;
    this.kakaoPayBTN = kakaoPayBTN;
    this.naverPayBTN = naverPayBTN;
    this.page1Layout = page1Layout;
    this.page2Layout = page2Layout;
    this.pageNumber1TV = pageNumber1TV;
    this.pageNumber2TV = pageNumber2TV;
    this.pageNumberLayout = pageNumberLayout;
    this.pageTitle1TV = pageTitle1TV;
    this.pageTitle2TV = pageTitle2TV;
    this.paymentMethodLayout = paymentMethodLayout;
    this.paymentMethodTitle = paymentMethodTitle;
    this.percent100TV = percent100TV;
    this.percent100Title = percent100Title;
    this.percent80TV = percent80TV;
    this.percent80Title = percent80Title;
    this.percent90TV = percent90TV;
    this.percent90Title = percent90Title;
    this.refundLayout = refundLayout;
    this.refundTableLayout = refundTableLayout;
    this.refundTitle = refundTitle;
    this.rewardAmountTV = rewardAmountTV;
    this.rewardAmountTitle = rewardAmountTitle;
    this.rewardBTN = rewardBTN;
    this.rewardClearBTN = rewardClearBTN;
    this.rewardDescriptionTV = rewardDescriptionTV;
    this.rewardET = rewardET;
    this.rewardLayout = rewardLayout;
    this.rewardTitleTV = rewardTitleTV;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
    this.tossIV = tossIV;
    this.tossPayBTN = tossPayBTN;
    this.tossTV = tossTV;
    this.totalAmountTV = totalAmountTV;
    this.totalAmountTitle = totalAmountTitle;
    this.totalPaymentLayout = totalPaymentLayout;
    this.totalPaymentTitle = totalPaymentTitle;
    this.userRewardTV = userRewardTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, not a copy, so it is the view the caller
    // inflated or supplied.
    return rootView;
  }

  @NonNull
  public static FragmentChallengeApplyDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build layout parameters from. The root's
    // layout_ attributes are therefore not turned into LayoutParams, and the result is attached to
    // nothing until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeApplyDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. With false, LayoutInflater still uses parent
    // to create the root's layout parameters but returns the inflated root itself, whereas true
    // would return parent; bind needs the root ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_challenge_apply_deposit, parent, false);
    // Attaching is done by hand after inflating, so parent must be non-null whenever
    // attachToParent is true; a null parent here makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish in bind, so a layout missing any required ID fails here exactly as
    // a direct bind call would.
    return bind(root);
  }

  /**
   * Accepts a root inflated here or elsewhere. The root must be a ConstraintLayout containing
   * every ID below. Otherwise bind fails with NullPointerException for a missing ID, or with
   * ClassCastException from the final cast.
   */
  @NonNull
  public static FragmentChallengeApplyDepositBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name below.
    int id;
    // Labeled block used as the single exit for failures: any break missingId skips the return at
    // the end and falls through to the exception after the block. The label and the String
    // missingId declared later do not clash, because Java keeps labels and variables in separate
    // namespaces.
    missingId: {
      // Lookups run in alphabetical field order, and the first absent ID ends the search. If both
      // couponET and depositET are missing, only couponET is reported, because it is checked
      // first.
      id = R.id.additionalRefundPercentTV;
      // findChildViewById returns null instead of throwing when the ID is not found. That null
      // result is what lets each check divert to the labeled exit.
      TextView additionalRefundPercentTV = ViewBindings.findChildViewById(rootView, id);
      if (additionalRefundPercentTV == null) {
        break missingId;
      }

      id = R.id.additionalRefundPercentTitle;
      TextView additionalRefundPercentTitle = ViewBindings.findChildViewById(rootView, id);
      if (additionalRefundPercentTitle == null) {
        break missingId;
      }

      id = R.id.applyBTN;
      TextView applyBTN = ViewBindings.findChildViewById(rootView, id);
      if (applyBTN == null) {
        break missingId;
      }

      id = R.id.challengeNameLayout;
      ConstraintLayout challengeNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (challengeNameLayout == null) {
        break missingId;
      }

      id = R.id.challengeNameTV;
      TextView challengeNameTV = ViewBindings.findChildViewById(rootView, id);
      if (challengeNameTV == null) {
        break missingId;
      }

      id = R.id.challengeNameTV2;
      TextView challengeNameTV2 = ViewBindings.findChildViewById(rootView, id);
      if (challengeNameTV2 == null) {
        break missingId;
      }

      id = R.id.challengeNameTitle;
      TextView challengeNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (challengeNameTitle == null) {
        break missingId;
      }

      id = R.id.challengeNameTitle2;
      TextView challengeNameTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (challengeNameTitle2 == null) {
        break missingId;
      }

      id = R.id.couponAmountTV;
      TextView couponAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (couponAmountTV == null) {
        break missingId;
      }

      id = R.id.couponAmountTitle;
      TextView couponAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponAmountTitle == null) {
        break missingId;
      }

      id = R.id.couponCancelBTN;
      TextView couponCancelBTN = ViewBindings.findChildViewById(rootView, id);
      if (couponCancelBTN == null) {
        break missingId;
      }

      id = R.id.couponDescriptionTV;
      TextView couponDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (couponDescriptionTV == null) {
        break missingId;
      }

      id = R.id.couponET;
      EditText couponET = ViewBindings.findChildViewById(rootView, id);
      if (couponET == null) {
        break missingId;
      }

      id = R.id.couponLayout;
      ConstraintLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.couponTitle;
      TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.creditCardPayBTN;
      ConstraintLayout creditCardPayBTN = ViewBindings.findChildViewById(rootView, id);
      if (creditCardPayBTN == null) {
        break missingId;
      }

      id = R.id.depositAllTV;
      TextView depositAllTV = ViewBindings.findChildViewById(rootView, id);
      if (depositAllTV == null) {
        break missingId;
      }

      id = R.id.depositAmountTV;
      TextView depositAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (depositAmountTV == null) {
        break missingId;
      }

      id = R.id.depositAmountTitle;
      TextView depositAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (depositAmountTitle == null) {
        break missingId;
      }

      id = R.id.depositDescriptionTV;
      TextView depositDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (depositDescriptionTV == null) {
        break missingId;
      }

      id = R.id.depositET;
      EditText depositET = ViewBindings.findChildViewById(rootView, id);
      if (depositET == null) {
        break missingId;
      }

      id = R.id.depositLayout;
      ConstraintLayout depositLayout = ViewBindings.findChildViewById(rootView, id);
      if (depositLayout == null) {
        break missingId;
      }

      id = R.id.depositUseTV;
      TextView depositUseTV = ViewBindings.findChildViewById(rootView, id);
      if (depositUseTV == null) {
        break missingId;
      }

      id = R.id.depositUseTitle;
      TextView depositUseTitle = ViewBindings.findChildViewById(rootView, id);
      if (depositUseTitle == null) {
        break missingId;
      }

      id = R.id.descriptionTV;
      TextView descriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTV == null) {
        break missingId;
      }

      // For the typed lookups above, a view with the right ID but the wrong class fails with
      // ClassCastException at its assignment, not through the labeled exit. This one asks only for
      // View, so no such cast can fail.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.kakaoPayBTN;
      ConstraintLayout kakaoPayBTN = ViewBindings.findChildViewById(rootView, id);
      if (kakaoPayBTN == null) {
        break missingId;
      }

      id = R.id.naverPayBTN;
      ConstraintLayout naverPayBTN = ViewBindings.findChildViewById(rootView, id);
      if (naverPayBTN == null) {
        break missingId;
      }

      id = R.id.page1Layout;
      ConstraintLayout page1Layout = ViewBindings.findChildViewById(rootView, id);
      if (page1Layout == null) {
        break missingId;
      }

      id = R.id.page2Layout;
      ConstraintLayout page2Layout = ViewBindings.findChildViewById(rootView, id);
      if (page2Layout == null) {
        break missingId;
      }

      id = R.id.pageNumber1TV;
      TextView pageNumber1TV = ViewBindings.findChildViewById(rootView, id);
      if (pageNumber1TV == null) {
        break missingId;
      }

      id = R.id.pageNumber2TV;
      TextView pageNumber2TV = ViewBindings.findChildViewById(rootView, id);
      if (pageNumber2TV == null) {
        break missingId;
      }

      id = R.id.pageNumberLayout;
      ConstraintLayout pageNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageNumberLayout == null) {
        break missingId;
      }

      id = R.id.pageTitle1TV;
      TextView pageTitle1TV = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle1TV == null) {
        break missingId;
      }

      id = R.id.pageTitle2TV;
      TextView pageTitle2TV = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle2TV == null) {
        break missingId;
      }

      id = R.id.paymentMethodLayout;
      ConstraintLayout paymentMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLayout == null) {
        break missingId;
      }

      id = R.id.paymentMethodTitle;
      TextView paymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTitle == null) {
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

      id = R.id.rewardAmountTV;
      TextView rewardAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (rewardAmountTV == null) {
        break missingId;
      }

      id = R.id.rewardAmountTitle;
      TextView rewardAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardAmountTitle == null) {
        break missingId;
      }

      id = R.id.rewardBTN;
      TextView rewardBTN = ViewBindings.findChildViewById(rootView, id);
      if (rewardBTN == null) {
        break missingId;
      }

      id = R.id.rewardClearBTN;
      ImageView rewardClearBTN = ViewBindings.findChildViewById(rootView, id);
      if (rewardClearBTN == null) {
        break missingId;
      }

      id = R.id.rewardDescriptionTV;
      TextView rewardDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (rewardDescriptionTV == null) {
        break missingId;
      }

      id = R.id.rewardET;
      EditText rewardET = ViewBindings.findChildViewById(rootView, id);
      if (rewardET == null) {
        break missingId;
      }

      id = R.id.rewardLayout;
      ConstraintLayout rewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardLayout == null) {
        break missingId;
      }

      id = R.id.rewardTitleTV;
      TextView rewardTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (rewardTitleTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // Fetched as a plain View because it is not stored directly; only the binding built from it
      // below is passed to the constructor.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so this nested bind happens even when a later ID such
      // as tossIV turns out to be missing. If it throws, the error comes from LayoutToolbarBinding
      // and bypasses the missingId exit here.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tossIV;
      ImageView tossIV = ViewBindings.findChildViewById(rootView, id);
      if (tossIV == null) {
        break missingId;
      }

      id = R.id.tossPayBTN;
      ConstraintLayout tossPayBTN = ViewBindings.findChildViewById(rootView, id);
      if (tossPayBTN == null) {
        break missingId;
      }

      id = R.id.tossTV;
      TextView tossTV = ViewBindings.findChildViewById(rootView, id);
      if (tossTV == null) {
        break missingId;
      }

      id = R.id.totalAmountTV;
      TextView totalAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTV == null) {
        break missingId;
      }

      id = R.id.totalAmountTitle;
      TextView totalAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTitle == null) {
        break missingId;
      }

      id = R.id.totalPaymentLayout;
      ConstraintLayout totalPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalPaymentLayout == null) {
        break missingId;
      }

      id = R.id.totalPaymentTitle;
      TextView totalPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalPaymentTitle == null) {
        break missingId;
      }

      // Last check. Reaching the return below means all 64 child lookups succeeded, one for each
      // field besides rootView.
      id = R.id.userRewardTV;
      TextView userRewardTV = ViewBindings.findChildViewById(rootView, id);
      if (userRewardTV == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup passes. If the layout's top
      // element is another class, this throws ClassCastException instead of the missing-view
      // error. The arguments must follow the constructor's parameter order exactly, with
      // binding_toolbar in the toolbar slot.
      return new FragmentChallengeApplyDepositBinding((ConstraintLayout) rootView,
          additionalRefundPercentTV, additionalRefundPercentTitle, applyBTN, challengeNameLayout,
          challengeNameTV, challengeNameTV2, challengeNameTitle, challengeNameTitle2,
          couponAmountTV, couponAmountTitle, couponCancelBTN, couponDescriptionTV, couponET,
          couponLayout, couponTitle, creditCardPayBTN, depositAllTV, depositAmountTV,
          depositAmountTitle, depositDescriptionTV, depositET, depositLayout, depositUseTV,
          depositUseTitle, descriptionTV, divider, kakaoPayBTN, naverPayBTN, page1Layout,
          page2Layout, pageNumber1TV, pageNumber2TV, pageNumberLayout, pageTitle1TV, pageTitle2TV,
          paymentMethodLayout, paymentMethodTitle, percent100TV, percent100Title, percent80TV,
          percent80Title, percent90TV, percent90Title, refundLayout, refundTableLayout, refundTitle,
          rewardAmountTV, rewardAmountTitle, rewardBTN, rewardClearBTN, rewardDescriptionTV,
          rewardET, rewardLayout, rewardTitleTV, titleTV, binding_toolbar, tossIV, tossPayBTN,
          tossTV, totalAmountTV, totalAmountTitle, totalPaymentLayout, totalPaymentTitle,
          userRewardTV);
    }
    // Reached only through a break, so id still holds the ID whose lookup returned null.
    // getResourceName turns it into a name of the form package:id/entry, for example
    // package:id/depositET when depositET is absent, which points straight at the layout entry
    // that is needed.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though nothing was dereferenced, so a caller that wants
    // to handle missing views must catch that type. The message is the fixed prefix joined by
    // concat with the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
