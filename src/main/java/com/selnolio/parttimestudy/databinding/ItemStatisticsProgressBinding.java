/*
 * Binds the item_statistics_progress layout, exposing a progress bar and two text views,
 * wkaeupPercentTV and wkaeupTimeTV, as fields. inflate builds the tree and passes it to bind. bind
 * finds the three children in order and throws a NullPointerException naming the first absent id;
 * otherwise it constructs an instance around the root and those views.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

public final class ItemStatisticsProgressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as ProgressBar, so the view with this id must be one, or the lookup in bind throws
     * ClassCastException.
     */
    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView wkaeupPercentTV;

    @NonNull
    public final TextView wkaeupTimeTV;

    /**
     * Private, so callers get an instance only from bind.
     */
    private ItemStatisticsProgressBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ProgressBar progress, @NonNull TextView wkaeupPercentTV,
                                          @NonNull TextView wkaeupTimeTV) {
        this.rootView = rootView;
        this.progress = progress;
        this.wkaeupPercentTV = wkaeupPercentTV;
        this.wkaeupTimeTV = wkaeupTimeTV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStatisticsProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStatisticsProgressBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params, but false returns the item root. The addView below
        // attaches it and needs parent non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_statistics_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStatisticsProgressBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // progress is checked first, so with it and wkaeupTimeTV both missing, the message
            // names progress.
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.wkaeupPercentTV;
            TextView wkaeupPercentTV = ViewBindings.findChildViewById(rootView, id);
            if (wkaeupPercentTV == null) {
                break missingId;
            }

            id = R.id.wkaeupTimeTV;
            TextView wkaeupTimeTV = ViewBindings.findChildViewById(rootView, id);
            if (wkaeupTimeTV == null) {
                break missingId;
            }

            return new ItemStatisticsProgressBinding((ConstraintLayout) rootView, progress,
                    wkaeupPercentTV, wkaeupTimeTV);
        }
        // Turns the id into its resource name so the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
