/*
 * Binds the lucky-number layout: a WebView, a RecyclerView for history entries, title and message
 * texts, two images, a confirm TextView and a snackBarLayout with its own message and confirm
 * views, plus a nested toolbar. inflate builds the tree from R.layout.fragment_lucky_number and
 * passes the root to bind. bind looks up all eleven children in a fixed order and throws at the
 * first one it cannot find. Only a complete set reaches the private constructor, so every field of
 * a returned object is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

public final class FragmentLuckyNumberBinding implements ViewBinding {
    /**
     * Private and returned by getRoot; it is the view given to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView confirmBTN;

    @NonNull
    public final ImageView descriptionIV;

    @NonNull
    public final ImageView imageIV;

    /**
     * A WebView despite its name, so content is set through the WebView API, not through setText.
     */
    @NonNull
    public final WebView informationTV;

    /**
     * No adapter or layout manager is set here; until a caller supplies both, the list shows no
     * items.
     */
    @NonNull
    public final RecyclerView luckyNumberHistoryRecyclerView;

    @NonNull
    public final TextView luckyNumberTitle;

    @NonNull
    public final TextView messageTV;

    /**
     * A TextView like confirmBTN, so any click handling is attached by the caller.
     */
    @NonNull
    public final TextView snackBarConfirmBTN;

    /**
     * Found by id among the root's children and separate from rootView.
     */
    @NonNull
    public final ConstraintLayout snackBarLayout;

    @NonNull
    public final TextView snackBarMessageTV;

    @NonNull
    public final LayoutToolbarBinding toolbar;

    /**
     * Several neighbouring parameters share a type, so the call in bind must keep this order;
     * swapping messageTV and snackBarMessageTV there would compile but mix up the fields.
     */
    private FragmentLuckyNumberBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView confirmBTN, @NonNull ImageView descriptionIV, @NonNull ImageView imageIV,
            @NonNull WebView informationTV, @NonNull RecyclerView luckyNumberHistoryRecyclerView,
            @NonNull TextView luckyNumberTitle, @NonNull TextView messageTV,
            @NonNull TextView snackBarConfirmBTN, @NonNull ConstraintLayout snackBarLayout,
            @NonNull TextView snackBarMessageTV, @NonNull LayoutToolbarBinding toolbar) {
        this.rootView = rootView;
        this.confirmBTN = confirmBTN;
        this.descriptionIV = descriptionIV;
        this.imageIV = imageIV;
        this.informationTV = informationTV;
        this.luckyNumberHistoryRecyclerView = luckyNumberHistoryRecyclerView;
        this.luckyNumberTitle = luckyNumberTitle;
        this.messageTV = messageTV;
        this.snackBarConfirmBTN = snackBarConfirmBTN;
        this.snackBarLayout = snackBarLayout;
        this.snackBarMessageTV = snackBarMessageTV;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLuckyNumberBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root comes back detached and the caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLuckyNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false so that it returns the root itself; a non-null parent
        // still supplies the root's LayoutParams.
        View root = inflater.inflate(R.layout.fragment_lucky_number, parent, false);
        // A true flag needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLuckyNumberBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // With confirmBTN and descriptionIV found but imageIV absent, the break leaves id
            // equal to R.id.imageIV and the remaining lookups never run.
            id = R.id.confirmBTN;
            TextView confirmBTN = ViewBindings.findChildViewById(rootView, id);
            if (confirmBTN == null) {
                break missingId;
            }

            id = R.id.descriptionIV;
            ImageView descriptionIV = ViewBindings.findChildViewById(rootView, id);
            if (descriptionIV == null) {
                break missingId;
            }

            id = R.id.imageIV;
            ImageView imageIV = ViewBindings.findChildViewById(rootView, id);
            if (imageIV == null) {
                break missingId;
            }

            id = R.id.informationTV;
            // The result reaches the local through a generic cast, so a view with this id that is
            // not a WebView throws ClassCastException here instead of being reported as missing.
            WebView informationTV = ViewBindings.findChildViewById(rootView, id);
            if (informationTV == null) {
                break missingId;
            }

            id = R.id.luckyNumberHistoryRecyclerView;
            RecyclerView luckyNumberHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (luckyNumberHistoryRecyclerView == null) {
                break missingId;
            }

            id = R.id.luckyNumberTitle;
            TextView luckyNumberTitle = ViewBindings.findChildViewById(rootView, id);
            if (luckyNumberTitle == null) {
                break missingId;
            }

            id = R.id.messageTV;
            TextView messageTV = ViewBindings.findChildViewById(rootView, id);
            if (messageTV == null) {
                break missingId;
            }

            id = R.id.snackBarConfirmBTN;
            TextView snackBarConfirmBTN = ViewBindings.findChildViewById(rootView, id);
            if (snackBarConfirmBTN == null) {
                break missingId;
            }

            id = R.id.snackBarLayout;
            ConstraintLayout snackBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (snackBarLayout == null) {
                break missingId;
            }

            id = R.id.snackBarMessageTV;
            TextView snackBarMessageTV = ViewBindings.findChildViewById(rootView, id);
            if (snackBarMessageTV == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The included layout is checked by LayoutToolbarBinding.bind, not by this method.
            LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

            // The cast expects the layout's root to be a ConstraintLayout; any other root type
            // fails with ClassCastException.
            return new FragmentLuckyNumberBinding((ConstraintLayout) rootView, confirmBTN,
                    descriptionIV, imageIV, informationTV, luckyNumberHistoryRecyclerView,
                    luckyNumberTitle, messageTV, snackBarConfirmBTN, snackBarLayout,
                    snackBarMessageTV, binding_toolbar);
        }
        // Reached only through a break; getResourceName turns the stored id into its resource
        // name, so the message names the first view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
