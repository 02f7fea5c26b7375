/*
 * Binds the lucky-number acquire layout: an adBanner FrameLayout, a confirm TextView, the
 * luckyBoard and numBoard images, a Lottie header animation, six number TextViews, pencil images
 * and their two layouts, six ViewPager2 slots and a nested toolbar. inflate builds the tree from
 * R.layout.fragment_lucky_number_acquire and passes its root to bind. bind checks all 23 children
 * in a fixed order and stops at the first one that is absent. Only if every child is found does it
 * call the private constructor, so a returned object never holds a null field. The toolbar is
 * exposed as its own binding rather than as a view.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.selnolio.parttimestudy.R;

public final class FragmentLuckyNumberAcquireBinding implements ViewBinding {
    /**
     * Private and returned by getRoot; it is the view handed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only its presence is checked here; whatever it shows is added by the code that holds this
     * binding.
     */
    @NonNull
    public final FrameLayout adBanner;

    @NonNull
    public final TextView confirmBTN;

    @NonNull
    public final ImageView luckyBoard;

    /**
     * A view from the Lottie library; bind only fetches it, so choosing and playing an animation
     * is left to the caller.
     */
    @NonNull
    public final LottieAnimationView luckyHeaderLT;

    /**
     * num1, num2 and num3 each sit beside num11, num22 and num33; these are six separate TextViews
     * found through six separate ids.
     */
    @NonNull
    public final TextView num1;

    @NonNull
    public final TextView num11;

    @NonNull
    public final TextView num2;

    @NonNull
    public final TextView num22;

    @NonNull
    public final TextView num3;

    @NonNull
    public final TextView num33;

    @NonNull
    public final ImageView numBoard;

    @NonNull
    public final ImageView pencilNum1;

    @NonNull
    public final ImageView pencilNum2;

    /**
     * Typed as ConstraintLayout like the root, but these two are children found by id, not the
     * root itself.
     */
    @NonNull
    public final ConstraintLayout pencilNumLayout1;

    @NonNull
    public final ConstraintLayout pencilNumLayout2;

    @NonNull
    public final ImageView pencilShadow;

    /**
     * Six independent pagers; nothing here sets an adapter, so each shows no pages until a caller
     * gives it one.
     */
    @NonNull
    public final ViewPager2 slotViewPager1;

    @NonNull
    public final ViewPager2 slotViewPager2;

    @NonNull
    public final ViewPager2 slotViewPager3;

    @NonNull
    public final ViewPager2 slotViewPager4;

    @NonNull
    public final ViewPager2 slotViewPager5;

    @NonNull
    public final ViewPager2 slotViewPager6;

    /**
     * Holds the nested toolbar's binding, built from the included view during bind.
     */
    @NonNull
    public final LayoutToolbarBinding toolbar;

    /**
     * Many neighbouring parameters share a type, so the call in bind must keep this exact order;
     * swapping num1 and num11 there would still compile but would store each view in the other's
     * field.
     */
    private FragmentLuckyNumberAcquireBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adBanner, @NonNull TextView confirmBTN, @NonNull ImageView luckyBoard,
            @NonNull LottieAnimationView luckyHeaderLT, @NonNull TextView num1, @NonNull TextView num11,
            @NonNull TextView num2, @NonNull TextView num22, @NonNull TextView num3, @NonNull TextView num33,
            @NonNull ImageView numBoard, @NonNull ImageView pencilNum1, @NonNull ImageView pencilNum2,
            @NonNull ConstraintLayout pencilNumLayout1, @NonNull ConstraintLayout pencilNumLayout2,
            @NonNull ImageView pencilShadow, @NonNull ViewPager2 slotViewPager1,
            @NonNull ViewPager2 slotViewPager2, @NonNull ViewPager2 slotViewPager3,
            @NonNull ViewPager2 slotViewPager4, @NonNull ViewPager2 slotViewPager5,
            @NonNull ViewPager2 slotViewPager6, @NonNull LayoutToolbarBinding toolbar) {
        this.rootView = rootView;
        this.adBanner = adBanner;
        this.confirmBTN = confirmBTN;
        this.luckyBoard = luckyBoard;
        this.luckyHeaderLT = luckyHeaderLT;
        this.num1 = num1;
        this.num11 = num11;
        this.num2 = num2;
        this.num22 = num22;
        this.num3 = num3;
        this.num33 = num33;
        this.numBoard = numBoard;
        this.pencilNum1 = pencilNum1;
        this.pencilNum2 = pencilNum2;
        this.pencilNumLayout1 = pencilNumLayout1;
        this.pencilNumLayout2 = pencilNumLayout2;
        this.pencilShadow = pencilShadow;
        this.slotViewPager1 = slotViewPager1;
        this.slotViewPager2 = slotViewPager2;
        this.slotViewPager3 = slotViewPager3;
        this.slotViewPager4 = slotViewPager4;
        this.slotViewPager5 = slotViewPager5;
        this.slotViewPager6 = slotViewPager6;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLuckyNumberAcquireBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root comes back detached and the caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLuckyNumberAcquireBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false so that it returns the root itself; a non-null parent
        // still supplies the root's LayoutParams.
        View root = inflater.inflate(R.layout.fragment_lucky_number_acquire, parent, false);
        // A true flag needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLuckyNumberAcquireBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // With adBanner and confirmBTN found but luckyBoard absent, the break leaves id equal
            // to R.id.luckyBoard and none of the later views is searched.
            id = R.id.adBanner;
            // findChildViewById returns null when no view with this id is found, and its result
            // reaches the typed local through a generic cast, so a view of the wrong class
            // surfaces as ClassCastException here rather than as a missing view.
            FrameLayout adBanner = ViewBindings.findChildViewById(rootView, id);
            if (adBanner == null) {
                break missingId;
            }

            id = R.id.confirmBTN;
            TextView confirmBTN = ViewBindings.findChildViewById(rootView, id);
            if (confirmBTN == null) {
                break missingId;
            }

            id = R.id.luckyBoard;
            ImageView luckyBoard = ViewBindings.findChildViewById(rootView, id);
            if (luckyBoard == null) {
                break missingId;
            }

            id = R.id.luckyHeaderLT;
            LottieAnimationView luckyHeaderLT = ViewBindings.findChildViewById(rootView, id);
            if (luckyHeaderLT == null) {
                break missingId;
            }

            id = R.id.num1;
            TextView num1 = ViewBindings.findChildViewById(rootView, id);
            if (num1 == null) {
                break missingId;
            }

            id = R.id.num11;
            TextView num11 = ViewBindings.findChildViewById(rootView, id);
            if (num11 == null) {
                break missingId;
            }

            id = R.id.num2;
            TextView num2 = ViewBindings.findChildViewById(rootView, id);
            if (num2 == null) {
                break missingId;
            }

            id = R.id.num22;
            TextView num22 = ViewBindings.findChildViewById(rootView, id);
            if (num22 == null) {
                break missingId;
            }

            id = R.id.num3;
            TextView num3 = ViewBindings.findChildViewById(rootView, id);
            if (num3 == null) {
                break missingId;
            }

            id = R.id.num33;
            TextView num33 = ViewBindings.findChildViewById(rootView, id);
            if (num33 == null) {
                break missingId;
            }

            id = R.id.numBoard;
            ImageView numBoard = ViewBindings.findChildViewById(rootView, id);
            if (numBoard == null) {
                break missingId;
            }

            id = R.id.pencilNum1;
            ImageView pencilNum1 = ViewBindings.findChildViewById(rootView, id);
            if (pencilNum1 == null) {
                break missingId;
            }

            id = R.id.pencilNum2;
            ImageView pencilNum2 = ViewBindings.findChildViewById(rootView, id);
            if (pencilNum2 == null) {
                break missingId;
            }

            id = R.id.pencilNumLayout1;
            ConstraintLayout pencilNumLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (pencilNumLayout1 == null) {
                break missingId;
            }

            id = R.id.pencilNumLayout2;
            ConstraintLayout pencilNumLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (pencilNumLayout2 == null) {
                break missingId;
            }

            id = R.id.pencilShadow;
            ImageView pencilShadow = ViewBindings.findChildViewById(rootView, id);
            if (pencilShadow == null) {
                break missingId;
            }

            // The six pager lookups run in numeric order, so if several are missing the message
            // names the lowest-numbered one.
            id = R.id.slotViewPager1;
            ViewPager2 slotViewPager1 = ViewBindings.findChildViewById(rootView, id);
            if (slotViewPager1 == null) {
                break missingId;
            }

            id = R.id.slotViewPager2;
            ViewPager2 slotViewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (slotViewPager2 == null) {
                break missingId;
            }

            id = R.id.slotViewPager3;
            ViewPager2 slotViewPager3 = ViewBindings.findChildViewById(rootView, id);
            if (slotViewPager3 == null) {
                break missingId;
            }

            id = R.id.slotViewPager4;
            ViewPager2 slotViewPager4 = ViewBindings.findChildViewById(rootView, id);
            if (slotViewPager4 == null) {
                break missingId;
            }

            id = R.id.slotViewPager5;
            ViewPager2 slotViewPager5 = ViewBindings.findChildViewById(rootView, id);
            if (slotViewPager5 == null) {
                break missingId;
            }

            id = R.id.slotViewPager6;
            ViewPager2 slotViewPager6 = ViewBindings.findChildViewById(rootView, id);
            if (slotViewPager6 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Fetched as a plain View because the included layout is wrapped by its own binding
            // class next.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Lookups inside the toolbar are left to LayoutToolbarBinding.bind, so its children
            // are not checked in this method.
            LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

            // The cast expects the layout's root to be a ConstraintLayout; any other root type
            // fails with ClassCastException.
            return new FragmentLuckyNumberAcquireBinding((ConstraintLayout) rootView, adBanner,
                    confirmBTN, luckyBoard, luckyHeaderLT, num1, num11, num2, num22, num3, num33,
                    numBoard, pencilNum1, pencilNum2, pencilNumLayout1, pencilNumLayout2,
                    pencilShadow, slotViewPager1, slotViewPager2, slotViewPager3, slotViewPager4,
                    slotViewPager5, slotViewPager6, binding_toolbar);
        }
        // Reached only through a break; getResourceName turns the stored numeric id into its
        // resource name for the message, so the first absent view is named, not numbered.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
