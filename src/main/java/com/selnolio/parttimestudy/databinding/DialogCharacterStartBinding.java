/*
 * Gives typed access to five views of the dialog_character_start layout, whose root is a
 * ConstraintLayout rather than a FrameLayout. The inflate overloads inflate the layout and pass
 * its root to bind. bind looks up the ids in field order and builds the binding through the
 * private constructor only when all five are found. Otherwise it throws a NullPointerException
 * naming the first missing id.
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

import com.airbnb.lottie.LottieAnimationView;
import com.selnolio.parttimestudy.R;

public final class DialogCharacterStartBinding implements ViewBinding {

    /**
     * The LottieAnimationView under R.id.characterLT. It is the first lookup, so if it is absent
     * the error names this id.
     */
    public final LottieAnimationView characterLT;

    public final TextView confirmBTN;

    /**
     * A second LottieAnimationView, under R.id.fingerLT. It is separate from characterLT, and no
     * animation is started in this class.
     */
    public final LottieAnimationView fingerLT;

    public final ImageView navigationIV;

    public final TextView title1TV;

    /**
     * Typed as ConstraintLayout, so getRoot returns that type, and bind fails with
     * ClassCastException if the root is any other class.
     */
    private final ConstraintLayout rootView;

    private DialogCharacterStartBinding(ConstraintLayout rootView, LottieAnimationView characterLT,
            TextView confirmBTN, LottieAnimationView fingerLT, ImageView navigationIV, TextView title1TV) {
        this.rootView = rootView;
        this.characterLT = characterLT;
        this.confirmBTN = confirmBTN;
        this.fingerLT = fingerLT;
        this.navigationIV = navigationIV;
        this.title1TV = title1TV;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogCharacterStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCharacterStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the inflated root itself is returned. If attachToParent is
        // true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.dialog_character_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws here after addView, the root is already attached to parent.
        return bind(root);
    }

    @NonNull
    public static DialogCharacterStartBinding bind(@NonNull View rootView) {
        int id;
        // A failed null check falls out of this block, leaving id set to the lookup that found
        // nothing.
        missingId: {
            id = R.id.characterLT;
            LottieAnimationView characterLT = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (characterLT != null) {
                id = R.id.confirmBTN;
                TextView confirmBTN = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (confirmBTN != null) {
                    id = R.id.fingerLT;
                    LottieAnimationView fingerLT = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                    if (fingerLT != null) {
                        id = R.id.navigationIV;
                        ImageView navigationIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (navigationIV != null) {
                            id = R.id.title1TV;
                            TextView title1TV = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (title1TV != null) {
                                // Reached only after all five lookups succeed. The root is cast to
                                // ConstraintLayout here.
                                return new DialogCharacterStartBinding((ConstraintLayout) rootView, characterLT,
                                        confirmBTN, fingerLT, navigationIV, title1TV);
                            }
                        }
                    }
                }
            }
        }
        // For example, if characterLT, confirmBTN and fingerLT are found but R.id.navigationIV is
        // not, the message names R.id.navigationIV's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
