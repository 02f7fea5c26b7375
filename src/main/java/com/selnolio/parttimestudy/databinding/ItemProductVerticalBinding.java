/*
 * Wraps the item_product_vertical layout so callers reach its six child views (brand, coin,
 * discount rate, price, product image and product name) through typed fields instead of repeated
 * id lookups. Callers either call inflate, which builds the view tree and hands it to bind, or
 * call bind on a tree they already hold. bind finds each child, stops at the first one absent, and
 * otherwise passes them all to the private constructor. The resulting object holds only final
 * references, so it stays tied to the one root it was built from.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.selnolio.parttimestudy.R;

public final class ItemProductVerticalBinding implements ViewBinding {
    /**
     * Kept private and typed as ConstraintLayout; the cast in bind makes a root of any other type
     * fail before an instance exists.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView brandNameTV;

    @NonNull
    public final ImageView coinIV;

    @NonNull
    public final TextView discountRateTV;

    @NonNull
    public final TextView priceTV;

    @NonNull
    public final ShapeableImageView productIV;

    @NonNull
    public final TextView productNameTV;

    /**
     * Private, so the only way to get an instance is bind, which has already checked that none of
     * these views is null.
     */
    private ItemProductVerticalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView brandNameTV,
                                       @NonNull ImageView coinIV, @NonNull TextView discountRateTV, @NonNull TextView priceTV,
                                       @NonNull ShapeableImageView productIV, @NonNull TextView productNameTV) {
        this.rootView = rootView;
        this.brandNameTV = brandNameTV;
        this.coinIV = coinIV;
        this.discountRateTV = discountRateTV;
        this.priceTV = priceTV;
        this.productIV = productIV;
        this.productNameTV = productNameTV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, no layout params come from a container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductVerticalBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root from its
        // layout attributes, but attach is false so the call returns the layout's own root rather
        // than the parent. Attaching is done by hand below and needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_product_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductVerticalBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in this order, so if both brandNameTV and priceTV were missing, the
            // error would name only brandNameTV.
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

            // Reached only when all six lookups succeeded; a root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new ItemProductVerticalBinding((ConstraintLayout) rootView, brandNameTV, coinIV,
                    discountRateTV, priceTV, productIV, productNameTV);
        }
        // getResourceName turns the int id back into its package:type/name form so the message
        // names the view, for example ending in id/coinIV when the coin image is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
