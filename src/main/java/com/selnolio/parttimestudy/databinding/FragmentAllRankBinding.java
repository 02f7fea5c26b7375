/*
 * Holds typed references to the views of the fragment_all_rank layout so callers can reach them
 * without repeated id lookups. A binding comes from either inflate overload, which inflates the
 * layout and passes its root to bind, or from bind called on a root that is already inflated. bind
 * finds each required child by id in a fixed order and calls the private constructor only when all
 * of them are found. The first missing child stops the search with a NullPointerException naming
 * its resource. The root must be a ConstraintLayout, since bind casts it.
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

// fragment_all_rank
public final class FragmentAllRankBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like every public child field, this is assigned once by the constructor and is non-null,
     * because bind builds the binding only after each lookup has returned a view.
     */
    @NonNull
    public final RecyclerView challengeRankRecyclerView;

    @NonNull
    public final ConstraintLayout totalChallengerLayout;

    @NonNull
    public final TextView totalChallengerTV;

    @NonNull
    public final TextView totalChallengerTitle;

    @NonNull
    public final ConstraintLayout totalStudyTimeLayout;

    @NonNull
    public final TextView totalStudyTimeTV;

    @NonNull
    public final TextView totalStudyTimeTitle;

    @NonNull
    public final TextView updateTV;

    /**
     * Reached only from bind after all lookups succeed, which is what makes the NonNull markers on
     * these parameters hold.
     */
    private FragmentAllRankBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView challengeRankRecyclerView, @NonNull ConstraintLayout totalChallengerLayout, @NonNull TextView totalChallengerTV, @NonNull TextView totalChallengerTitle, @NonNull ConstraintLayout totalStudyTimeLayout, @NonNull TextView totalStudyTimeTV, @NonNull TextView totalStudyTimeTitle, @NonNull TextView updateTV) {
        this.rootView = rootView;
        this.challengeRankRecyclerView = challengeRankRecyclerView;
        this.totalChallengerLayout = totalChallengerLayout;
        this.totalChallengerTV = totalChallengerTV;
        this.totalChallengerTitle = totalChallengerTitle;
        this.totalStudyTimeLayout = totalStudyTimeLayout;
        this.totalStudyTimeTV = totalStudyTimeTV;
        this.totalStudyTimeTitle = totalStudyTimeTitle;
        this.updateTV = updateTV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAllRankBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container, and nothing
        // attaches it; the caller must place it in a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAllRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attaching even when attachToParent is true, because
        // LayoutInflater.inflate returns the parent rather than the inflated view when it
        // attaches. Passing parent still lets the root's layout parameters be built for that
        // container.
        View root = inflater.inflate(R.layout.fragment_all_rank, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAllRankBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block so its resource name is reported.
        int id;
        // Each step sets id before its lookup, so on a break id holds the first missing view in
        // this order. For example, if the recycler view is found but totalChallengerLayout is not,
        // the message names totalChallengerLayout and the later lookups never run.
        missingId: {
            id = R.id.challengeRankRecyclerView;
            RecyclerView challengeRankRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (challengeRankRecyclerView == null) {
                break missingId;
            }

            id = R.id.totalChallengerLayout;
            ConstraintLayout totalChallengerLayout = ViewBindings.findChildViewById(rootView, id);
            if (totalChallengerLayout == null) {
                break missingId;
            }

            id = R.id.totalChallengerTV;
            TextView totalChallengerTV = ViewBindings.findChildViewById(rootView, id);
            if (totalChallengerTV == null) {
                break missingId;
            }

            id = R.id.totalChallengerTitle;
            TextView totalChallengerTitle = ViewBindings.findChildViewById(rootView, id);
            if (totalChallengerTitle == null) {
                break missingId;
            }

            id = R.id.totalStudyTimeLayout;
            ConstraintLayout totalStudyTimeLayout = ViewBindings.findChildViewById(rootView, id);
            if (totalStudyTimeLayout == null) {
                break missingId;
            }

            id = R.id.totalStudyTimeTV;
            TextView totalStudyTimeTV = ViewBindings.findChildViewById(rootView, id);
            if (totalStudyTimeTV == null) {
                break missingId;
            }

            id = R.id.totalStudyTimeTitle;
            TextView totalStudyTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (totalStudyTimeTitle == null) {
                break missingId;
            }

            id = R.id.updateTV;
            TextView updateTV = ViewBindings.findChildViewById(rootView, id);
            if (updateTV == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind is given a root that is not a
            // ConstraintLayout.
            return new FragmentAllRankBinding((ConstraintLayout) rootView, challengeRankRecyclerView,
                    totalChallengerLayout, totalChallengerTV, totalChallengerTitle,
                    totalStudyTimeLayout, totalStudyTimeTV, totalStudyTimeTitle, updateTV);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
