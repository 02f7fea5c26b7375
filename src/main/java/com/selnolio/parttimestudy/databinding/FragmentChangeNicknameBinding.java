/*
 * Binds the fragment_change_nickname layout, which has the same five bound children as the email
 * form: cancelIV, confirmBTN, editTextET, titleTV and the toolbar. inflate turns the layout into a
 * view tree and passes it to bind. bind must find every child before the private constructor
 * stores them in final fields. A layout missing any of them produces a NullPointerException naming
 * the first absent ID, checked in constructor order.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

public final class FragmentChangeNicknameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView cancelIV;

    @NonNull
    public final TextView confirmBTN;

    @NonNull
    public final EditText editTextET;

    @NonNull
    public final TextView titleTV;

    /**
     * Held as a nested binding that bind builds from the found toolbar view.
     */
    @NonNull
    public final LayoutToolbarBinding toolbar;

    private FragmentChangeNicknameBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView cancelIV, @NonNull TextView confirmBTN,
            @NonNull EditText editTextET, @NonNull TextView titleTV,
            @NonNull LayoutToolbarBinding toolbar) {
        this.rootView = rootView;
        this.cancelIV = cancelIV;
        this.confirmBTN = confirmBTN;
        this.editTextET = editTextET;
        this.titleTV = titleTV;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChangeNicknameBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to calling the three-argument form with a null parent and false, so nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChangeNicknameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the explicit addView below; with attachToParent false and a
        // non-null parent, the caller gets a detached root that still has layout parameters from
        // that parent.
        View root = inflater.inflate(R.layout.fragment_change_nickname, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChangeNicknameBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its ID can be reported.
        int id;
        // Each lookup sets id before searching, so a break leaves id on the missing view. With
        // only cancelIV present, the scan stops at confirmBTN and reports that ID.
        missingId: {
            id = R.id.cancelIV;
            AppCompatImageView cancelIV = ViewBindings.findChildViewById(rootView, id);
            if (cancelIV == null) {
                break missingId;
            }

            id = R.id.confirmBTN;
            TextView confirmBTN = ViewBindings.findChildViewById(rootView, id);
            if (confirmBTN == null) {
                break missingId;
            }

            id = R.id.editTextET;
            EditText editTextET = ViewBindings.findChildViewById(rootView, id);
            if (editTextET == null) {
                break missingId;
            }

            id = R.id.titleTV;
            TextView titleTV = ViewBindings.findChildViewById(rootView, id);
            if (titleTV == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

            // The cast assumes a ConstraintLayout root, matching the type getRoot returns.
            return new FragmentChangeNicknameBinding((ConstraintLayout) rootView, cancelIV,
                    confirmBTN, editTextET, titleTV, binding_toolbar);
        }
        // Only reached by a break out of the labeled block; the resource name makes the message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
