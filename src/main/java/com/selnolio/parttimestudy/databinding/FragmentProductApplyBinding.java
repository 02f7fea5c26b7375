/*
 * Binds the fragment_product_apply layout to typed fields, one per required child view. Either
 * inflate overload creates the view tree and passes its root to bind. bind looks up every child by
 * id in a fixed order and stops at the first one missing, throwing with that id's resource name;
 * otherwise it passes all views to the private constructor. The toolbar child is the only one
 * stored as a nested LayoutToolbarBinding instead of a view. Callers read views through the public
 * final fields and the root through getRoot.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.selnolio.parttimestudy.R;

/**
 * Holds strong references to every bound view for as long as the binding object lives, so a holder
 * that outlives the view tree keeps those views in memory.
 */
public final class FragmentProductApplyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applyBTN;

  @NonNull
  public final TextView brandNameTV;

  @NonNull
  public final ImageView coinIV;

  @NonNull
  public final ConstraintLayout creditCardPayBTN;

  @NonNull
  public final TextView depositBTN;

  @NonNull
  public final ImageView depositClearBTN;

  /**
   * Typed as EditText, so its content is read through this field's getText; the binding holds only
   * the view and keeps no copy of its text.
   */
  @NonNull
  public final EditText depositET;

  @NonNull
  public final ConstraintLayout depositLayout;

  @NonNull
  public final TextView depositTV;

  @NonNull
  public final TextView depositTitle;

  @NonNull
  public final TextView descriptionTV;

  @NonNull
  public final TextView discountRateTV;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ConstraintLayout kakaoPayBTN;

  /**
   * line1 and line2 are typed as plain View, so bind accepts any view class under those ids and
   * does no cast to a narrower type.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ConstraintLayout naverPayBTN;

  @NonNull
  public final ConstraintLayout paymentMethodLayout;

  @NonNull
  public final TextView paymentMethodTitle;

  @NonNull
  public final TextView paymentTV;

  @NonNull
  public final TextView paymentTitle;

  @NonNull
  public final TextView priceTV;

  /**
   * Declared as ShapeableImageView from the Material library, so the view under this id must be
   * that class or a subclass; otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView productIV;

  @NonNull
  public final ConstraintLayout productLayout;

  @NonNull
  public final TextView productNameTV;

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
  public final TextView rewardSubTitleTV;

  @NonNull
  public final TextView rewardTV;

  @NonNull
  public final TextView rewardTitle;

  @NonNull
  public final TextView rewardTitleTV;

  @NonNull
  public final TextView titleTV;

  /**
   * Holds the result of LayoutToolbarBinding.bind on the toolbar child, not the view itself.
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
  public final ConstraintLayout totalPaymentLayout;

  @NonNull
  public final TextView totalPaymentTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * returned a view, so none of these fields is null. Parameters follow the same order as the
   * lookups in bind.
   */
  private FragmentProductApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applyBTN, @NonNull TextView brandNameTV, @NonNull ImageView coinIV,
      @NonNull ConstraintLayout creditCardPayBTN, @NonNull TextView depositBTN,
      @NonNull ImageView depositClearBTN, @NonNull EditText depositET,
      @NonNull ConstraintLayout depositLayout, @NonNull TextView depositTV,
      @NonNull TextView depositTitle, @NonNull TextView descriptionTV,
      @NonNull TextView discountRateTV, @NonNull ConstraintLayout infoLayout,
      @NonNull ConstraintLayout kakaoPayBTN, @NonNull View line1, @NonNull View line2,
      @NonNull ConstraintLayout naverPayBTN, @NonNull ConstraintLayout paymentMethodLayout,
      @NonNull TextView paymentMethodTitle, @NonNull TextView paymentTV,
      @NonNull TextView paymentTitle, @NonNull TextView priceTV,
      @NonNull ShapeableImageView productIV, @NonNull ConstraintLayout productLayout,
      @NonNull TextView productNameTV, @NonNull TextView rewardBTN,
      @NonNull ImageView rewardClearBTN, @NonNull TextView rewardDescriptionTV,
      @NonNull EditText rewardET, @NonNull ConstraintLayout rewardLayout,
      @NonNull TextView rewardSubTitleTV, @NonNull TextView rewardTV,
      @NonNull TextView rewardTitle, @NonNull TextView rewardTitleTV, @NonNull TextView titleTV,
      @NonNull LayoutToolbarBinding toolbar, @NonNull ImageView tossIV,
      @NonNull ConstraintLayout tossPayBTN, @NonNull TextView tossTV,
      @NonNull ConstraintLayout totalPaymentLayout, @NonNull TextView totalPaymentTitle) {
    this.rootView = rootView;
    this.applyBTN = applyBTN;
    this.brandNameTV = brandNameTV;
    this.coinIV = coinIV;
    this.creditCardPayBTN = creditCardPayBTN;
    this.depositBTN = depositBTN;
    this.depositClearBTN = depositClearBTN;
    this.depositET = depositET;
    this.depositLayout = depositLayout;
    this.depositTV = depositTV;
    this.depositTitle = depositTitle;
    this.descriptionTV = descriptionTV;
    this.discountRateTV = discountRateTV;
    this.infoLayout = infoLayout;
    this.kakaoPayBTN = kakaoPayBTN;
    this.line1 = line1;
    this.line2 = line2;
    this.naverPayBTN = naverPayBTN;
    this.paymentMethodLayout = paymentMethodLayout;
    this.paymentMethodTitle = paymentMethodTitle;
    this.paymentTV = paymentTV;
    this.paymentTitle = paymentTitle;
    this.priceTV = priceTV;
    this.productIV = productIV;
    this.productLayout = productLayout;
    this.productNameTV = productNameTV;
    this.rewardBTN = rewardBTN;
    this.rewardClearBTN = rewardClearBTN;
    this.rewardDescriptionTV = rewardDescriptionTV;
    this.rewardET = rewardET;
    this.rewardLayout = rewardLayout;
    this.rewardSubTitleTV = rewardSubTitleTV;
    this.rewardTV = rewardTV;
    this.rewardTitle = rewardTitle;
    this.rewardTitleTV = rewardTitleTV;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
    this.tossIV = tossIV;
    this.tossPayBTN = tossPayBTN;
    this.tossTV = tossTV;
    this.totalPaymentLayout = totalPaymentLayout;
    this.totalPaymentTitle = totalPaymentTitle;
  }

  /**
   * Returns the root passed to bind; for the inflate overloads that is the inflated layout root,
   * never the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from, so the root
   * element's layout_ attributes are not applied. Use the three-argument overload when the view
   * will be placed in a known container.
   */
  @NonNull
  public static FragmentProductApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true, because inflating with attach
    // set returns the parent instead of the layout root, and bind must receive the root.
    View root = inflater.inflate(R.layout.fragment_product_apply, parent, false);
    // attachToParent true requires a non-null parent; a null parent here throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Checks each required child in turn and builds the binding only if all are present. A missing
   * child is reported as a NullPointerException, never as a null field.
   */
  @NonNull
  public static FragmentProductApplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups follow the case-sensitive ASCII order of the id names, so upper-case letters
    // sort first. For example, depositTV is checked before depositTitle, and if both were absent
    // the message would name depositTV.
    missingId: {
      id = R.id.applyBTN;
      // findChildViewById returns null when nothing matches. Its generic return type means the
      // cast to the local's type happens at this assignment, so a view of the wrong class fails
      // here with ClassCastException.
      TextView applyBTN = ViewBindings.findChildViewById(rootView, id);
      if (applyBTN == null) {
        break missingId;
      }

      id = R.id.brandNameTV;
      TextView brandNameTV = ViewBindings.findChildViewById(rootView, id);
      if (brandNameTV == null) {
        break missingId;
      }

      id = R.id.coinIV;
      ImageView coinIV = ViewBindings.findChildViewById(rootView, id);
      if (coinIV == null) {
        break missingId;
      }

      id = R.id.creditCardPayBTN;
      ConstraintLayout creditCardPayBTN = ViewBindings.findChildViewById(rootView, id);
      if (creditCardPayBTN == null) {
        break missingId;
      }

      id = R.id.depositBTN;
      TextView depositBTN = ViewBindings.findChildViewById(rootView, id);
      if (depositBTN == null) {
        break missingId;
      }

      id = R.id.depositClearBTN;
      ImageView depositClearBTN = ViewBindings.findChildViewById(rootView, id);
      if (depositClearBTN == null) {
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

      id = R.id.depositTV;
      TextView depositTV = ViewBindings.findChildViewById(rootView, id);
      if (depositTV == null) {
        break missingId;
      }

      id = R.id.depositTitle;
      TextView depositTitle = ViewBindings.findChildViewById(rootView, id);
      if (depositTitle == null) {
        break missingId;
      }

      id = R.id.descriptionTV;
      TextView descriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTV == null) {
        break missingId;
      }

      id = R.id.discountRateTV;
      TextView discountRateTV = ViewBindings.findChildViewById(rootView, id);
      if (discountRateTV == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.kakaoPayBTN;
      ConstraintLayout kakaoPayBTN = ViewBindings.findChildViewById(rootView, id);
      if (kakaoPayBTN == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.naverPayBTN;
      ConstraintLayout naverPayBTN = ViewBindings.findChildViewById(rootView, id);
      if (naverPayBTN == null) {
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

      id = R.id.paymentTV;
      TextView paymentTV = ViewBindings.findChildViewById(rootView, id);
      if (paymentTV == null) {
        break missingId;
      }

      id = R.id.paymentTitle;
      TextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.priceTV;
      TextView priceTV = ViewBindings.findChildViewById(rootView, id);
      if (priceTV == null) {
        break missingId;
      }

      id = R.id.productIV;
      ShapeableImageView productIV = ViewBindings.findChildViewById(rootView, id);
      if (productIV == null) {
        break missingId;
      }

      id = R.id.productLayout;
      ConstraintLayout productLayout = ViewBindings.findChildViewById(rootView, id);
      if (productLayout == null) {
        break missingId;
      }

      id = R.id.productNameTV;
      TextView productNameTV = ViewBindings.findChildViewById(rootView, id);
      if (productNameTV == null) {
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

      id = R.id.rewardSubTitleTV;
      TextView rewardSubTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (rewardSubTitleTV == null) {
        break missingId;
      }

      id = R.id.rewardTV;
      TextView rewardTV = ViewBindings.findChildViewById(rootView, id);
      if (rewardTV == null) {
        break missingId;
      }

      id = R.id.rewardTitle;
      TextView rewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardTitle == null) {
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

      id = R.id.toolbar;
      // Found as a plain View, since what is kept is the binding built from it below, not the
      // view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This nested bind runs before tossIV and the later ids are checked, so it executes even
      // when one of those is missing and this method throws afterwards.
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

      id = R.id.totalPaymentLayout;
      ConstraintLayout totalPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalPaymentLayout == null) {
        break missingId;
      }

      // totalPaymentTitle is checked last; reaching the constructor call means every lookup
      // returned a view.
      id = R.id.totalPaymentTitle;
      TextView totalPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalPaymentTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups; a root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-view exception.
      return new FragmentProductApplyBinding((ConstraintLayout) rootView, applyBTN, brandNameTV,
          coinIV, creditCardPayBTN, depositBTN, depositClearBTN, depositET, depositLayout,
          depositTV, depositTitle, descriptionTV, discountRateTV, infoLayout, kakaoPayBTN, line1,
          line2, naverPayBTN, paymentMethodLayout, paymentMethodTitle, paymentTV, paymentTitle,
          priceTV, productIV, productLayout, productNameTV, rewardBTN, rewardClearBTN,
          rewardDescriptionTV, rewardET, rewardLayout, rewardSubTitleTV, rewardTV, rewardTitle,
          rewardTitleTV, titleTV, binding_toolbar, tossIV, tossPayBTN, tossTV, totalPaymentLayout,
          totalPaymentTitle);
    }
    // getResourceName gives the package:type/entry form. For a missing applyBTN the message ends
    // in com.selnolio.parttimestudy:id/applyBTN.
    String missingId = rootView.getResources().getResourceName(id);
    // The label missingId and this String local can share a name because Java keeps labels and
    // variables in separate namespaces. id is only ever assigned R.id values before a break, so
    // getResourceName always receives one of the ids just tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
