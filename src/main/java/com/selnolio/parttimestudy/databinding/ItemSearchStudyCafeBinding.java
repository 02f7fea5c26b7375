/*
 * Binds the item_search_study_cafe layout, giving typed access to the cafe image and the distance,
 * location and name text views. Creation always ends in bind: inflate builds the tree and forwards
 * it. bind looks up the four ids in order and stops at the first absent one to throw a
 * NullPointerException carrying its resource name; otherwise it passes everything to the private
 * constructor. The fields are final, so an instance refers to one item tree for its whole life.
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

import com.selnolio.parttimestudy.R;

public final class ItemSearchStudyCafeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView cafeIV;

    @NonNull
    public final TextView distanceTV;

    @NonNull
    public final TextView locationTV;

    @NonNull
    public final TextView nameTV;

    /**
     * Private, reached only from bind once all four views were found.
     */
    private ItemSearchStudyCafeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cafeIV,
                                       @NonNull TextView distanceTV, @NonNull TextView locationTV, @NonNull TextView nameTV) {
        this.rootView = rootView;
        this.cafeIV = cafeIV;
        this.distanceTV = distanceTV;
        this.locationTV = locationTV;
        this.nameTV = nameTV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchStudyCafeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root gets no container layout params and is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchStudyCafeBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only, and false keeps the return value as the item
        // root. The addView below attaches it, which needs parent non-null.
        View root = inflater.inflate(R.layout.item_search_study_cafe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchStudyCafeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Order fixes which id is reported: with cafeIV and nameTV both missing, the message
            // names cafeIV.
            id = R.id.cafeIV;
            ImageView cafeIV = ViewBindings.findChildViewById(rootView, id);
            if (cafeIV == null) {
                break missingId;
            }

            id = R.id.distanceTV;
            TextView distanceTV = ViewBindings.findChildViewById(rootView, id);
            if (distanceTV == null) {
                break missingId;
            }

            id = R.id.locationTV;
            TextView locationTV = ViewBindings.findChildViewById(rootView, id);
            if (locationTV == null) {
                break missingId;
            }

            id = R.id.nameTV;
            TextView nameTV = ViewBindings.findChildViewById(rootView, id);
            if (nameTV == null) {
                break missingId;
            }

            return new ItemSearchStudyCafeBinding((ConstraintLayout) rootView, cafeIV, distanceTV,
                    locationTV, nameTV);
        }
        // Maps the int id to its resource name so the exception says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
