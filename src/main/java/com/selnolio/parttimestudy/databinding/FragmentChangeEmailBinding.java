/*
 * Binds the fragment_change_email layout. inflate creates the view tree, and bind locates
 * cancelIV, confirmBTN, editTextET, titleTV and the toolbar, then builds the binding holding them.
 * Every field is final and assigned once in the private constructor, so a binding always refers to
 * the views of the one tree it was built from. A lookup miss stops binding with a
 * NullPointerException that names the absent ID.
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

public final class FragmentChangeEmailBinding implements ViewBinding {
    /**
     * getRoot returns this same ConstraintLayout, a type the cast in bind requires the root to
     * have.
     */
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

    @NonNull
    public final LayoutToolbarBinding toolbar;

    private FragmentChangeEmailBinding(@NonNull ConstraintLayout rootView,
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
    public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, leaving the caller to place the returned
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added afterwards only on request, so one path serves
        // both attach modes; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_change_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChangeEmailBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its ID can be reported.
        int id;
        // Each step sets id before its lookup, so when a step breaks, id names exactly the view
        // that was missing. For example, a layout lacking editTextET stops after cancelIV and
        // confirmBTN succeed and reports R.id.editTextET.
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
            // The nested toolbar binding is built from the found toolbar view before the outer
            // binding exists.
            LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

            return new FragmentChangeEmailBinding((ConstraintLayout) rootView, cancelIV,
                    confirmBTN, editTextET, titleTV, binding_toolbar);
        }
        // Only a break lands here; a fully successful pass returns from inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
