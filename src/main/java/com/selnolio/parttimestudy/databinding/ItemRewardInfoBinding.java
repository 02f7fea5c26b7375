/*
 * Binds the item_reward_info layout, exposing seven text views as fields: amount, date and its
 * title, reason and its title, status and waiting. inflate creates the tree and hands it to bind.
 * bind checks the seven ids in a fixed order and throws a NullPointerException naming the first
 * one it cannot find; otherwise it passes all of them with the root to the private constructor.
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

public final class ItemRewardInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView amountTV;

    @NonNull
    public final TextView dateTV;

    @NonNull
    public final TextView dateTitle;

    @NonNull
    public final TextView reasonTV;

    @NonNull
    public final TextView reasonTitle;

    @NonNull
    public final TextView statusBTN;

    @NonNull
    public final TextView waitingTV;

    /**
     * Private, so an instance exists only after bind has found all seven views.
     */
    private ItemRewardInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountTV,
                                  @NonNull TextView dateTV, @NonNull TextView dateTitle, @NonNull TextView reasonTV,
                                  @NonNull TextView reasonTitle, @NonNull TextView statusBTN, @NonNull TextView waitingTV) {
        this.rootView = rootView;
        this.amountTV = amountTV;
        this.dateTV = dateTV;
        this.dateTitle = dateTitle;
        this.reasonTV = reasonTV;
        this.reasonTitle = reasonTitle;
        this.statusBTN = statusBTN;
        this.waitingTV = waitingTV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRewardInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no container layout params and no attaching; the caller adds the
        // returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRewardInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed for layout params only, and false makes the call return the item root.
        // The addView below attaches it, which needs parent non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_reward_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRewardInfoBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Checks run in field order; if amountTV and waitingTV were both missing, only
            // amountTV is reported.
            id = R.id.amountTV;
            TextView amountTV = ViewBindings.findChildViewById(rootView, id);
            if (amountTV == null) {
                break missingId;
            }

            id = R.id.dateTV;
            TextView dateTV = ViewBindings.findChildViewById(rootView, id);
            if (dateTV == null) {
                break missingId;
            }

            id = R.id.dateTitle;
            TextView dateTitle = ViewBindings.findChildViewById(rootView, id);
            if (dateTitle == null) {
                break missingId;
            }

            id = R.id.reasonTV;
            TextView reasonTV = ViewBindings.findChildViewById(rootView, id);
            if (reasonTV == null) {
                break missingId;
            }

            id = R.id.reasonTitle;
            TextView reasonTitle = ViewBindings.findChildViewById(rootView, id);
            if (reasonTitle == null) {
                break missingId;
            }

            id = R.id.statusBTN;
            // The generic lookup is cast to the declared TextView, so a view under this id that is
            // not a TextView throws ClassCastException rather than breaking out.
            TextView statusBTN = ViewBindings.findChildViewById(rootView, id);
            if (statusBTN == null) {
                break missingId;
            }

            id = R.id.waitingTV;
            TextView waitingTV = ViewBindings.findChildViewById(rootView, id);
            if (waitingTV == null) {
                break missingId;
            }

            return new ItemRewardInfoBinding((ConstraintLayout) rootView, amountTV, dateTV, dateTitle,
                    reasonTV, reasonTitle, statusBTN, waitingTV);
        }
        // getResourceName maps the id back to its package:type/name string, for example one ending
        // in id/reasonTitle when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
