/*
 * Maps the fragment_challenger_detail_list layout onto typed, final fields so callers reach each
 * child view without their own ID lookups. Both inflate overloads build the view tree from that
 * layout and hand it to bind. bind resolves every required child in a fixed order and wraps the
 * toolbar view in its own LayoutToolbarBinding. It calls the private constructor only when all
 * lookups succeed. The root must be a ConstraintLayout, since bind casts it, and a missing child
 * ends binding with a NullPointerException naming that ID.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

public final class FragmentChallengerDetailListBinding implements ViewBinding {
    /**
     * Kept private and handed out only through getRoot, which returns it typed as
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView categoryRecyclerViewVertical;

    @NonNull
    public final TextView detailBTN;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView informationTitle;

    @NonNull
    public final ConstraintLayout listLayout;

    @NonNull
    public final TextView listTitleTV;

    @NonNull
    public final TextView playBTN;

    /**
     * Held as a nested binding rather than a plain view, so the toolbar's own children are reached
     * through that binding's fields.
     */
    @NonNull
    public final LayoutToolbarBinding toolbar;

    private FragmentChallengerDetailListBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView categoryRecyclerViewVertical, @NonNull TextView detailBTN,
            @NonNull View divider, @NonNull TextView informationTitle,
            @NonNull ConstraintLayout listLayout, @NonNull TextView listTitleTV,
            @NonNull TextView playBTN, @NonNull LayoutToolbarBinding toolbar) {
        this.rootView = rootView;
        this.categoryRecyclerViewVertical = categoryRecyclerViewVertical;
        this.detailBTN = detailBTN;
        this.divider = divider;
        this.informationTitle = informationTitle;
        this.listLayout = listLayout;
        this.listTitleTV = listTitleTV;
        this.playBTN = playBTN;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChallengerDetailListBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent and no attach, so the root gets no layout
        // parameters from a container and the caller must place it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChallengerDetailListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false still lets a non-null parent supply layout parameters for the root, while
        // attaching is left to the addView step below; attachToParent true therefore requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_challenger_detail_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChallengerDetailListBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its ID can be reported.
        int id;
        // Lookups run in the same order as the constructor parameters, and the first child not
        // found stops the scan with id still holding its ID. For example, if
        // categoryRecyclerViewVertical is found but detailBTN is not, the break leaves id equal to
        // R.id.detailBTN and the later views are never looked up.
        missingId: {
            id = R.id.categoryRecyclerViewVertical;
            RecyclerView categoryRecyclerViewVertical = ViewBindings.findChildViewById(rootView, id);
            if (categoryRecyclerViewVertical == null) {
                break missingId;
            }

            id = R.id.detailBTN;
            TextView detailBTN = ViewBindings.findChildViewById(rootView, id);
            if (detailBTN == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.informationTitle;
            TextView informationTitle = ViewBindings.findChildViewById(rootView, id);
            if (informationTitle == null) {
                break missingId;
            }

            id = R.id.listLayout;
            ConstraintLayout listLayout = ViewBindings.findChildViewById(rootView, id);
            if (listLayout == null) {
                break missingId;
            }

            id = R.id.listTitleTV;
            TextView listTitleTV = ViewBindings.findChildViewById(rootView, id);
            if (listTitleTV == null) {
                break missingId;
            }

            id = R.id.playBTN;
            TextView playBTN = ViewBindings.findChildViewById(rootView, id);
            if (playBTN == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Runs only after the toolbar view was found, so the nested binding never receives
            // null.
            LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

            // The cast assumes the layout's root is a ConstraintLayout; any other root type fails
            // here with a ClassCastException rather than the missing-view error.
            return new FragmentChallengerDetailListBinding((ConstraintLayout) rootView,
                    categoryRecyclerViewVertical, detailBTN, divider, informationTitle, listLayout,
                    listTitleTV, playBTN, binding_toolbar);
        }
        // Reached only through a break; getResourceName turns the numeric ID into a readable name
        // of the form package:id/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
