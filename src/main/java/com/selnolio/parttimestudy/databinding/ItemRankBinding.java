/*
 * Binds the item_rank layout, exposing the member-state image and the nickname and study-time text
 * views as fields. inflate creates the tree and delegates to bind. bind looks up the three
 * children in a fixed order, throws NullPointerException naming the first one not found, and
 * otherwise wraps the root and children in a new instance whose references never change.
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

public final class ItemRankBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView memberStateIV;

    @NonNull
    public final TextView nicknameTV;

    @NonNull
    public final TextView studyTimeTV;

    /**
     * Private, so every instance comes from bind with all three views already known to exist.
     */
    private ItemRankBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView memberStateIV,
                            @NonNull TextView nicknameTV, @NonNull TextView studyTimeTV) {
        this.rootView = rootView;
        this.memberStateIV = memberStateIV;
        this.nicknameTV = nicknameTV;
        this.studyTimeTV = studyTimeTV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRankBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lets the inflater give the root layout params, while false keeps the return value
        // the item root instead of the parent. Attaching happens on the next line and requires
        // parent to be non-null.
        View root = inflater.inflate(R.layout.item_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRankBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Order matters only for the error: with memberStateIV and studyTimeTV both missing,
            // the message names memberStateIV.
            id = R.id.memberStateIV;
            ImageView memberStateIV = ViewBindings.findChildViewById(rootView, id);
            if (memberStateIV == null) {
                break missingId;
            }

            id = R.id.nicknameTV;
            TextView nicknameTV = ViewBindings.findChildViewById(rootView, id);
            if (nicknameTV == null) {
                break missingId;
            }

            id = R.id.studyTimeTV;
            TextView studyTimeTV = ViewBindings.findChildViewById(rootView, id);
            if (studyTimeTV == null) {
                break missingId;
            }

            return new ItemRankBinding((ConstraintLayout) rootView, memberStateIV, nicknameTV,
                    studyTimeTV);
        }
        // Converts the numeric id to a readable name so the exception says which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
