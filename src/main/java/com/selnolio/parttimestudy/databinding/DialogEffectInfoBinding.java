/*
 * Gives typed access to five views of the dialog_effect_info layout, which has a FrameLayout root.
 * The inflate overloads inflate the layout and pass its root to bind. bind looks up the ids in
 * field order and builds the binding only if every one is found; otherwise it throws a
 * NullPointerException naming the first id that was missing. R.id.title is also used by
 * DialogChallengerInformationBinding, but each lookup is limited to its own root.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

public final class DialogEffectInfoBinding implements ViewBinding {

    /**
     * The TextView under R.id.confirmBTN, the first lookup. No click handling is set in this
     * class.
     */
    public final TextView confirmBTN;

    public final TextView description;

    /**
     * The ImageView under R.id.image. No image source is set here.
     */
    public final ImageView image;

    public final TextView subTitle;

    /**
     * Uses the same R.id.title constant as DialogChallengerInformationBinding. Lookups are scoped
     * to each root, so the two never clash.
     */
    public final TextView title;

    /**
     * The object passed to bind, cast to FrameLayout and returned by getRoot.
     */
    private final FrameLayout rootView;

    private DialogEffectInfoBinding(FrameLayout rootView, TextView confirmBTN, TextView description, ImageView image,
            TextView subTitle, TextView title) {
        this.rootView = rootView;
        this.confirmBTN = confirmBTN;
        this.description = description;
        this.image = image;
        this.subTitle = subTitle;
        this.title = title;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogEffectInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEffectInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the inflated root is returned rather than parent. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.dialog_effect_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEffectInfoBinding bind(@NonNull View rootView) {
        int id;
        // When a null check fails, control falls out of this block with id set to the lookup that
        // found nothing.
        missingId: {
            id = R.id.confirmBTN;
            TextView confirmBTN = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (confirmBTN != null) {
                id = R.id.description;
                TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (description != null) {
                    id = R.id.image;
                    ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (image != null) {
                        id = R.id.subTitle;
                        TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (subTitle != null) {
                            id = R.id.title;
                            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (title != null) {
                                // Reached only when all five lookups succeed. The root's cast to
                                // FrameLayout happens here.
                                return new DialogEffectInfoBinding((FrameLayout) rootView, confirmBTN, description,
                                        image, subTitle, title);
                            }
                        }
                    }
                }
            }
        }
        // For example, if confirmBTN, description and image are found but R.id.subTitle is not,
        // the message names R.id.subTitle's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
