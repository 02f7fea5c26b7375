/*
 * Binds the item_refund_history layout, exposing its apply-cancel, date and title text views as
 * fields. Control goes from inflate to bind to the private constructor. bind tries each id in turn
 * and breaks out on the first null, turning that id into a resource name for the thrown
 * NullPointerException. A successful bind returns an object whose final fields all point into the
 * one tree it was given.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

public final class ItemRefundHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView applyCancelTV;

    @NonNull
    public final TextView dateTV;

    @NonNull
    public final TextView titleTV;

    /**
     * Private, so instances come only through bind, after all three lookups succeeded.
     */
    private ItemRefundHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView applyCancelTV,
                                     @NonNull TextView dateTV, @NonNull TextView titleTV) {
        this.rootView = rootView;
        this.applyCancelTV = applyCancelTV;
        this.dateTV = dateTV;
        this.titleTV = titleTV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRefundHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRefundHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params but is not attached to here, so the call returns the
        // item root. The addView below does the attaching and needs parent non-null.
        View root = inflater.inflate(R.layout.item_refund_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRefundHistoryBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // With applyCancelTV and titleTV both missing, this first check wins and the message
            // names applyCancelTV.
            id = R.id.applyCancelTV;
            TextView applyCancelTV = ViewBindings.findChildViewById(rootView, id);
            if (applyCancelTV == null) {
                break missingId;
            }

            id = R.id.dateTV;
            TextView dateTV = ViewBindings.findChildViewById(rootView, id);
            if (dateTV == null) {
                break missingId;
            }

            id = R.id.titleTV;
            TextView titleTV = ViewBindings.findChildViewById(rootView, id);
            if (titleTV == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemRefundHistoryBinding((ConstraintLayout) rootView, applyCancelTV, dateTV,
                    titleTV);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
