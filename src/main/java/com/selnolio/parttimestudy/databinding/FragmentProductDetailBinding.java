/*
 * Holds typed references to every view in the product detail layout, so callers reach them without
 * searching the view tree themselves. Instances come only from bind, which looks up each id under
 * a root view and passes the results to the private constructor. Both inflate overloads build the
 * view tree first and then hand it to bind. The included toolbar is exposed as its own
 * LayoutToolbarBinding rather than as a raw view. Once built, the object keeps only final
 * references and does no further lookup.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.selnolio.parttimestudy.R;

/**
 * A view binding class for the layout/fragment_product_detail.xml layout
 * file.
 */
public final class FragmentProductDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the view it is given to
   * ConstraintLayout, so a root of any other type fails with a ClassCastException.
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
  public final TextView discountRateTV;

  @NonNull
  public final View divider;

  /**
   * The fifteen ImageView fields image1 through image15 each map to an id of the same name. They
   * are declared and bound in string order (1, 10 to 15, 2 to 9), not numeric order.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image10;

  @NonNull
  public final ImageView image11;

  @NonNull
  public final ImageView image12;

  @NonNull
  public final ImageView image13;

  @NonNull
  public final ImageView image14;

  @NonNull
  public final ImageView image15;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final ImageView image6;

  @NonNull
  public final ImageView image7;

  @NonNull
  public final ImageView image8;

  @NonNull
  public final ImageView image9;

  @NonNull
  public final ConstraintLayout imageLayout;

  /**
   * Declared as a WebView, so callers put content here through WebView methods such as loadData
   * rather than any TextView API.
   */
  @NonNull
  public final WebView informationTV;

  @NonNull
  public final TextView lastDateTV;

  @NonNull
  public final TextView lastDateTitle;

  @NonNull
  public final TextView priceTV;

  @NonNull
  public final ViewPager2 productDigitalViewpage;

  @NonNull
  public final ShapeableImageView productIV;

  @NonNull
  public final TextView productNameTV;

  @NonNull
  public final TextView titleTV;

  /**
   * Binding for the included toolbar layout rather than a plain View; the toolbar's children are
   * reached through this object's own fields.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView viewPageNum;

  private FragmentProductDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView applyBTN,
      @NonNull TextView brandNameTV, @NonNull ImageView coinIV, @NonNull TextView discountRateTV,
      @NonNull View divider, @NonNull ImageView image1, @NonNull ImageView image10,
      @NonNull ImageView image11, @NonNull ImageView image12, @NonNull ImageView image13,
      @NonNull ImageView image14, @NonNull ImageView image15, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull ImageView image4, @NonNull ImageView image5,
      @NonNull ImageView image6, @NonNull ImageView image7, @NonNull ImageView image8,
      @NonNull ImageView image9, @NonNull ConstraintLayout imageLayout,
      @NonNull WebView informationTV, @NonNull TextView lastDateTV, @NonNull TextView lastDateTitle,
      @NonNull TextView priceTV, @NonNull ViewPager2 productDigitalViewpage,
      @NonNull ShapeableImageView productIV, @NonNull TextView productNameTV,
      @NonNull TextView titleTV, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView viewPageNum) {
    this.rootView = rootView;
    this.applyBTN = applyBTN;
    this.brandNameTV = brandNameTV;
    this.coinIV = coinIV;
    this.discountRateTV = discountRateTV;
    this.divider = divider;
    this.image1 = image1;
    this.image10 = image10;
    this.image11 = image11;
    this.image12 = image12;
    this.image13 = image13;
    this.image14 = image14;
    this.image15 = image15;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.image7 = image7;
    this.image8 = image8;
    this.image9 = image9;
    this.imageLayout = imageLayout;
    this.informationTV = informationTV;
    this.lastDateTV = lastDateTV;
    this.lastDateTitle = lastDateTitle;
    this.priceTV = priceTV;
    this.productDigitalViewpage = productDigitalViewpage;
    this.productIV = productIV;
    this.productNameTV = productNameTV;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
    this.viewPageNum = viewPageNum;
  }

  /**
   * Returns the same root view the binding was built from. A fragment typically returns this from
   * onCreateView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root gets no layout params from a container and
   * is not attached anywhere.
   */
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot fixed at false, so inflate returns the layout's own root rather
   * than the parent, while parent still supplies layout params. When attachToParent is true the
   * root is added by hand afterwards, which requires parent to be non-null.
   */
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when attachToParent is true a missing id throws only once the
    // root is already inside parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the id when any required child is absent. On success every
   * field refers to a view found under rootView.
   */
  @NonNull
  public static FragmentProductDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id being sought, so
    // the code after the block knows which one to report. Reaching the return means every lookup
    // succeeded.
    missingId: {
      id = R.id.applyBTN;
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

      id = R.id.discountRateTV;
      TextView discountRateTV = ViewBindings.findChildViewById(rootView, id);
      if (discountRateTV == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Example of the string ordering: if both image10 and image2 are absent, image10 is checked
      // first, so the exception names image10.
      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image10;
      ImageView image10 = ViewBindings.findChildViewById(rootView, id);
      if (image10 == null) {
        break missingId;
      }

      id = R.id.image11;
      ImageView image11 = ViewBindings.findChildViewById(rootView, id);
      if (image11 == null) {
        break missingId;
      }

      id = R.id.image12;
      ImageView image12 = ViewBindings.findChildViewById(rootView, id);
      if (image12 == null) {
        break missingId;
      }

      id = R.id.image13;
      ImageView image13 = ViewBindings.findChildViewById(rootView, id);
      if (image13 == null) {
        break missingId;
      }

      id = R.id.image14;
      ImageView image14 = ViewBindings.findChildViewById(rootView, id);
      if (image14 == null) {
        break missingId;
      }

      id = R.id.image15;
      ImageView image15 = ViewBindings.findChildViewById(rootView, id);
      if (image15 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image5;
      ImageView image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.image6;
      ImageView image6 = ViewBindings.findChildViewById(rootView, id);
      if (image6 == null) {
        break missingId;
      }

      id = R.id.image7;
      ImageView image7 = ViewBindings.findChildViewById(rootView, id);
      if (image7 == null) {
        break missingId;
      }

      id = R.id.image8;
      ImageView image8 = ViewBindings.findChildViewById(rootView, id);
      if (image8 == null) {
        break missingId;
      }

      id = R.id.image9;
      ImageView image9 = ViewBindings.findChildViewById(rootView, id);
      if (image9 == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      ConstraintLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.informationTV;
      // The result is assigned to a WebView variable. If the view with this id is some other type,
      // the assignment fails with ClassCastException instead of the missing-id exception.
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

      id = R.id.priceTV;
      TextView priceTV = ViewBindings.findChildViewById(rootView, id);
      if (priceTV == null) {
        break missingId;
      }

      id = R.id.productDigitalViewpage;
      ViewPager2 productDigitalViewpage = ViewBindings.findChildViewById(rootView, id);
      if (productDigitalViewpage == null) {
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

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The toolbar is first found as a plain View because only its id is needed here; typed
      // access comes from wrapping it on the next step.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapping happens before viewPageNum is checked, so the toolbar binding is built even when
      // that later lookup then fails.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.viewPageNum;
      TextView viewPageNum = ViewBindings.findChildViewById(rootView, id);
      if (viewPageNum == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child was found. A root of
      // another type therefore passes all lookups and then throws ClassCastException at this
      // point.
      return new FragmentProductDetailBinding((ConstraintLayout) rootView, applyBTN, brandNameTV,
          coinIV, discountRateTV, divider, image1, image10, image11, image12, image13, image14,
          image15, image2, image3, image4, image5, image6, image7, image8, image9, imageLayout,
          informationTV, lastDateTV, lastDateTitle, priceTV, productDigitalViewpage, productIV,
          productNameTV, titleTV, binding_toolbar, viewPageNum);
    }
    // getResourceName turns the numeric id into its resource name, typically in the form
    // package:id/name, so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind on every path that
    // returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
