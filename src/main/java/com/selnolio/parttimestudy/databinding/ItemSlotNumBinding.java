/*
 * Binds the item_slot_num layout, exposing its one required child, titleTV. inflate builds the
 * tree and hands it to bind, which looks up titleTV and throws a NullPointerException with its
 * resource name if it is absent. Otherwise bind returns an instance around the root and that view.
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

public final class ItemSlotNumBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView titleTV;

    /**
     * Private, so an instance exists only after bind has found titleTV.
     */
    private ItemSlotNumBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleTV) {
        this.rootView = rootView;
        this.titleTV = titleTV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSlotNumBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no container layout params and the caller must add it
        // somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSlotNumBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives the root layout params yet returns the root
        // itself. addView below attaches it and needs parent non-null.
        View root = inflater.inflate(R.layout.item_slot_num, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSlotNumBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.titleTV;
            TextView titleTV = ViewBindings.findChildViewById(rootView, id);
            if (titleTV == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here.
            return new ItemSlotNumBinding((ConstraintLayout) rootView, titleTV);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
