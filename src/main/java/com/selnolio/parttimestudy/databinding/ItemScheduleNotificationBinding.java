/*
 * Binds the item_schedule_notification layout, exposing its date, name and status text views as
 * fields. inflate builds the tree and passes it to bind. bind looks up the three ids in order and
 * throws NullPointerException with the resource name of the first missing one; otherwise it wraps
 * them and the root in a new instance.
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

public final class ItemScheduleNotificationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView dateTV;

    @NonNull
    public final TextView nameTV;

    @NonNull
    public final TextView statusTV;

    /**
     * Private, so callers must go through bind, which guarantees the three views exist.
     */
    private ItemScheduleNotificationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateTV,
                                            @NonNull TextView nameTV, @NonNull TextView statusTV) {
        this.rootView = rootView;
        this.dateTV = dateTV;
        this.nameTV = nameTV;
        this.statusTV = statusTV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScheduleNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScheduleNotificationBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the root its layout params, but false means the item root is returned
        // and not yet attached. addView below attaches it and requires a non-null parent.
        View root = inflater.inflate(R.layout.item_schedule_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScheduleNotificationBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // dateTV is tried first, so a layout lacking both it and statusTV reports dateTV.
            id = R.id.dateTV;
            TextView dateTV = ViewBindings.findChildViewById(rootView, id);
            if (dateTV == null) {
                break missingId;
            }

            id = R.id.nameTV;
            TextView nameTV = ViewBindings.findChildViewById(rootView, id);
            if (nameTV == null) {
                break missingId;
            }

            id = R.id.statusTV;
            TextView statusTV = ViewBindings.findChildViewById(rootView, id);
            if (statusTV == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemScheduleNotificationBinding((ConstraintLayout) rootView, dateTV, nameTV,
                    statusTV);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
