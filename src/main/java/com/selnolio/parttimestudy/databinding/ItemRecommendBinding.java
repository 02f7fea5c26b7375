/*
 * Binds the item_recommend layout, whose single required child is the recommendIV image. inflate
 * builds the tree and passes it to bind, which finds that image and throws a NullPointerException
 * naming its id if it is absent. Otherwise bind returns an instance wrapping the root and the
 * image.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

public final class ItemRecommendBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView recommendIV;

    private ItemRecommendBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView recommendIV) {
        this.rootView = rootView;
        this.recommendIV = recommendIV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and stays
        // unattached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // false here keeps the returned view as the item root, and the parent only supplies layout
        // params. The addView below needs parent non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecommendBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.recommendIV;
            ImageView recommendIV = ViewBindings.findChildViewById(rootView, id);
            if (recommendIV == null) {
                break missingId;
            }

            // The only success path; a root that is not a ConstraintLayout throws
            // ClassCastException here.
            return new ItemRecommendBinding((ConstraintLayout) rootView, recommendIV);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
