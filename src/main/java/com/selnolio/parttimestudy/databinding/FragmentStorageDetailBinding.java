/*
 * Wraps the views of the fragment_storage_detail layout in one object, with a typed final field
 * for each required child view and a nested binding for the toolbar. Control runs from inflate to
 * bind to the private constructor. inflate builds the view tree from the layout resource. bind
 * looks up every child by id and either builds the object or throws, naming the first id it could
 * not find. Callers then reach the views through the public fields and place getRoot on screen.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.selnolio.parttimestudy.R;

/**
 * Implements the ViewBinding contract, so code that only knows ViewBinding can still get the root
 * through getRoot.
 */
public final class FragmentStorageDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view, reachable only through getRoot; bind casts the view it is given
   * to ConstraintLayout, so this can never hold a root of another type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every view field is final and non-null because the constructor is reached only after each
   * lookup in bind has returned a non-null view.
   */
  @NonNull
  public final TextView applyDateTV;

  @NonNull
  public final TextView applyDateTitle;

  @NonNull
  public final TextView applyDepositTV;

  @NonNull
  public final TextView applyInfoTitle;

  @NonNull
  public final TextView applyPaymentTV;

  @NonNull
  public final TextView applyRewardTV;

  @NonNull
  public final AppCompatImageView barcodeIV;

  @NonNull
  public final TextView barcodeNumTV;

  @NonNull
  public final TextView brandNameTV;

  @NonNull
  public final TextView cancelDateTV;

  @NonNull
  public final ConstraintLayout cancelLayout;

  @NonNull
  public final TextView cancelTitle;

  @NonNull
  public final ImageView coinIV;

  @NonNull
  public final TextView discountRateTV;

  @NonNull
  public final ConstraintLayout informationLayout;

  /**
   * Typed as a WebView rather than a TextView, so its content must be set through WebView methods,
   * not setText.
   */
  @NonNull
  public final WebView informationTV;

  @NonNull
  public final TextView lastDateTV;

  @NonNull
  public final TextView lastDateTitle;

  @NonNull
  public final TextView messageTV;

  @NonNull
  public final TextView priceTV;

  @NonNull
  public final ShapeableImageView productIV;

  @NonNull
  public final TextView productNameTV;

  @NonNull
  public final ConstraintLayout snackBarLayout;

  @NonNull
  public final TextView statusFinishTV;

  @NonNull
  public final TextView statusTV;

  @NonNull
  public final TextView statusTitle;

  /**
   * Holds a nested binding over the toolbar view, not the view itself; the toolbar's own children
   * are reached through this object.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Private so that bind is the only way to create an instance, which ensures every argument came
   * from a successful lookup; the parameter order must match the call in bind exactly.
   */
  private FragmentStorageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applyDateTV, @NonNull TextView applyDateTitle,
      @NonNull TextView applyDepositTV, @NonNull TextView applyInfoTitle,
      @NonNull TextView applyPaymentTV, @NonNull TextView applyRewardTV,
      @NonNull AppCompatImageView barcodeIV, @NonNull TextView barcodeNumTV,
      @NonNull TextView brandNameTV, @NonNull TextView cancelDateTV,
      @NonNull ConstraintLayout cancelLayout, @NonNull TextView cancelTitle,
      @NonNull ImageView coinIV, @NonNull TextView discountRateTV,
      @NonNull ConstraintLayout informationLayout, @NonNull WebView informationTV,
      @NonNull TextView lastDateTV, @NonNull TextView lastDateTitle, @NonNull TextView messageTV,
      @NonNull TextView priceTV, @NonNull ShapeableImageView productIV,
      @NonNull TextView productNameTV, @NonNull ConstraintLayout snackBarLayout,
      @NonNull TextView statusFinishTV, @NonNull TextView statusTV, @NonNull TextView statusTitle,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.applyDateTV = applyDateTV;
    this.applyDateTitle = applyDateTitle;
    this.applyDepositTV = applyDepositTV;
    this.applyInfoTitle = applyInfoTitle;
    this.applyPaymentTV = applyPaymentTV;
    this.applyRewardTV = applyRewardTV;
    this.barcodeIV = barcodeIV;
    this.barcodeNumTV = barcodeNumTV;
    this.brandNameTV = brandNameTV;
    this.cancelDateTV = cancelDateTV;
    this.cancelLayout = cancelLayout;
    this.cancelTitle = cancelTitle;
    this.coinIV = coinIV;
    this.discountRateTV = discountRateTV;
    this.informationLayout = informationLayout;
    this.informationTV = informationTV;
    this.lastDateTV = lastDateTV;
    this.lastDateTitle = lastDateTitle;
    this.messageTV = messageTV;
    this.priceTV = priceTV;
    this.productIV = productIV;
    this.productNameTV = productNameTV;
    this.snackBarLayout = snackBarLayout;
    this.statusFinishTV = statusFinishTV;
    this.statusTV = statusTV;
    this.statusTitle = statusTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call; it is never rebuilt.
    return rootView;
  }

  @NonNull
  public static FragmentStorageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_* attributes against,
    // so they have no effect until the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStorageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent set to false so that the returned view is the layout
    // root, which bind needs, rather than the parent. Attaching is then done by hand below. If
    // attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_storage_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view that has already been inflated from this layout. It searches that view's
   * descendants by id, so passing a different layout's root fails at the first lookup.
   */
  @NonNull
  public static FragmentStorageDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id set.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that failed,
    // so one throw site at the end reports it. The success path returns inside the block, so
    // reaching the code after it always means a view was missing. For example, if only productIV
    // is absent, every earlier lookup succeeds, id equals R.id.productIV at the break, and the
    // message names that resource. Only the first missing view is reported, because later ids are
    // never checked.
    missingId: {
      id = R.id.applyDateTV;
      TextView applyDateTV = ViewBindings.findChildViewById(rootView, id);
      if (applyDateTV == null) {
        break missingId;
      }

      id = R.id.applyDateTitle;
      TextView applyDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (applyDateTitle == null) {
        break missingId;
      }

      id = R.id.applyDepositTV;
      TextView applyDepositTV = ViewBindings.findChildViewById(rootView, id);
      if (applyDepositTV == null) {
        break missingId;
      }

      id = R.id.applyInfoTitle;
      TextView applyInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (applyInfoTitle == null) {
        break missingId;
      }

      id = R.id.applyPaymentTV;
      TextView applyPaymentTV = ViewBindings.findChildViewById(rootView, id);
      if (applyPaymentTV == null) {
        break missingId;
      }

      id = R.id.applyRewardTV;
      TextView applyRewardTV = ViewBindings.findChildViewById(rootView, id);
      if (applyRewardTV == null) {
        break missingId;
      }

      id = R.id.barcodeIV;
      // findChildViewById returns its result through an unchecked generic cast, so a view with
      // this id but of another type fails here with a ClassCastException rather than taking the
      // missing-id path.
      AppCompatImageView barcodeIV = ViewBindings.findChildViewById(rootView, id);
      if (barcodeIV == null) {
        break missingId;
      }

      id = R.id.barcodeNumTV;
      TextView barcodeNumTV = ViewBindings.findChildViewById(rootView, id);
      if (barcodeNumTV == null) {
        break missingId;
      }

      id = R.id.brandNameTV;
      TextView brandNameTV = ViewBindings.findChildViewById(rootView, id);
      if (brandNameTV == null) {
        break missingId;
      }

      id = R.id.cancelDateTV;
      TextView cancelDateTV = ViewBindings.findChildViewById(rootView, id);
      if (cancelDateTV == null) {
        break missingId;
      }

      id = R.id.cancelLayout;
      ConstraintLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.cancelTitle;
      TextView cancelTitle = ViewBindings.findChildViewById(rootView, id);
      if (cancelTitle == null) {
        break missingId;
      }

      id = R.id.coinIV;
      ImageView coinIV = ViewBindings.findChildViewById(rootView, id);
      if (coinIV == null) {
        break missingId;
      }

      id = R.id.discountRateTV;
      TextView discountRateTV = ViewBindings.findChildViewById(rootView, id);
      if (discountRateTV == null) {
        break missingId;
      }

      id = R.id.informationLayout;
      ConstraintLayout informationLayout = ViewBindings.findChildViewById(rootView, id);
      if (informationLayout == null) {
        break missingId;
      }

      id = R.id.informationTV;
      WebView informationTV = ViewBindings.findChildViewById(rootView, id);
      if (informationTV == null) {
        break missingId;
      }

      id = R.id.lastDateTV;
      TextView lastDateTV = ViewBindings.findChildViewById(rootView, id);
      if (lastDateTV == null) {
        break missingId;
      }

      id = R.id.lastDateTitle;
      TextView lastDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (lastDateTitle == null) {
        break missingId;
      }

      id = R.id.messageTV;
      TextView messageTV = ViewBindings.findChildViewById(rootView, id);
      if (messageTV == null) {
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

      id = R.id.productNameTV;
      TextView productNameTV = ViewBindings.findChildViewById(rootView, id);
      if (productNameTV == null) {
        break missingId;
      }

      id = R.id.snackBarLayout;
      ConstraintLayout snackBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (snackBarLayout == null) {
        break missingId;
      }

      id = R.id.statusFinishTV;
      TextView statusFinishTV = ViewBindings.findChildViewById(rootView, id);
      if (statusFinishTV == null) {
        break missingId;
      }

      id = R.id.statusTV;
      TextView statusTV = ViewBindings.findChildViewById(rootView, id);
      if (statusTV == null) {
        break missingId;
      }

      id = R.id.statusTitle;
      TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because its children are bound separately by
      // LayoutToolbarBinding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs its own lookups inside the toolbar view; a failure there throws from
      // that call and is not caught by this block.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The cast succeeds only if the layout's root is a ConstraintLayout; otherwise it throws a
      // ClassCastException after all the lookups have passed.
      return new FragmentStorageDetailBinding((ConstraintLayout) rootView, applyDateTV,
          applyDateTitle, applyDepositTV, applyInfoTitle, applyPaymentTV, applyRewardTV, barcodeIV,
          barcodeNumTV, brandNameTV, cancelDateTV, cancelLayout, cancelTitle, coinIV, discountRateTV,
          informationLayout, informationTV, lastDateTV, lastDateTitle, messageTV, priceTV, productIV,
          productNameTV, snackBarLayout, statusFinishTV, statusTV, statusTitle, binding_toolbar);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form, so that the
    // message names the view rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, not a checked exception, so callers of bind and inflate
    // are not forced to handle it; a missing view is a mismatch between this class and the layout,
    // not a runtime condition to recover from.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
