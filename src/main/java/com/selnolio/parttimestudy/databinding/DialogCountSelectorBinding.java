/*
 * Gives typed access to six views of the dialog_count_selector layout, which has a FrameLayout
 * root. The inflate overloads inflate the layout and hand its root to bind. bind searches for each
 * id in field order and builds the binding only if all six are present; otherwise it throws a
 * NullPointerException that names the first missing id. The R.id.progressTV and R.id.refundTV
 * constants also appear in DialogChallengerInformationBinding, and each binding resolves them
 * within its own root.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

public final class DialogCountSelectorBinding implements ViewBinding {

    /**
     * The TextView under R.id.exam25TV, and the first lookup bind makes.
     */
    public final TextView exam25TV;

    public final TextView exam50TV;

    /**
     * The ConstraintLayout under R.id.firstLayout. The search still reaches views nested inside
     * it.
     */
    public final ConstraintLayout firstLayout;

    /**
     * Uses the same R.id.progressTV constant as DialogChallengerInformationBinding. It is found
     * only within this binding's root, so the two dialogs' views stay separate.
     */
    public final TextView progressTV;

    public final TextView refundTV;

    /**
     * The ConstraintLayout under R.id.secondLayout, the last lookup. Finding it completes the
     * binding.
     */
    public final ConstraintLayout secondLayout;

    /**
     * The object passed to bind, cast to FrameLayout, returned by getRoot.
     */
    private final FrameLayout rootView;

    private DialogCountSelectorBinding(FrameLayout rootView, TextView exam25TV, TextView exam50TV,
            ConstraintLayout firstLayout, TextView progressTV, TextView refundTV, ConstraintLayout secondLayout) {
        this.rootView = rootView;
        this.exam25TV = exam25TV;
        this.exam50TV = exam50TV;
        this.firstLayout = firstLayout;
        this.progressTV = progressTV;
        this.refundTV = refundTV;
        this.secondLayout = secondLayout;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogCountSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCountSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, so the inflated root rather than parent is returned. If
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.dialog_count_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCountSelectorBinding bind(@NonNull View rootView) {
        int id;
        // Any null check that fails drops out of this block to the throw, with id still naming the
        // lookup that failed.
        missingId: {
            id = R.id.exam25TV;
            TextView exam25TV = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (exam25TV != null) {
                id = R.id.exam50TV;
                TextView exam50TV = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (exam50TV != null) {
                    id = R.id.firstLayout;
                    ConstraintLayout firstLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (firstLayout != null) {
                        id = R.id.progressTV;
                        TextView progressTV = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (progressTV != null) {
                            id = R.id.refundTV;
                            TextView refundTV = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (refundTV != null) {
                                id = R.id.secondLayout;
                                // A different view class under R.id.secondLayout makes this cast
                                // throw ClassCastException before any null check.
                                ConstraintLayout secondLayout = (ConstraintLayout) ViewBindings
                                        .findChildViewById(rootView, id);
                                if (secondLayout != null) {
                                    return new DialogCountSelectorBinding((FrameLayout) rootView, exam25TV, exam50TV,
                                            firstLayout, progressTV, refundTV, secondLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the first five lookups succeed but R.id.secondLayout is not found, the
        // message names R.id.secondLayout's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
