/*
 * Binds the fragment_change_password layout. Its bound children are three edit fields (passwordET,
 * newPassword1, newPassword2), three TitleTV text views, three cancelIV image views, three infoTV
 * text views, confirmBTN and the toolbar. inflate builds the view tree, bind resolves all fourteen
 * children one by one and wraps the toolbar in its own LayoutToolbarBinding, and the private
 * constructor stores them as final fields. The numbered views have separate IDs, so cancelIV1 to
 * cancelIV3 and infoTV1 to infoTV3 are each looked up and required individually. A missing child
 * makes bind throw a NullPointerException naming its ID, and no binding is returned.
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

public final class FragmentChangePasswordBinding implements ViewBinding {
    /**
     * Private root, handed out only through getRoot as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The three cancel image views are distinct fields, one per numbered ID.
     */
    @NonNull
    public final AppCompatImageView cancelIV1;

    @NonNull
    public final AppCompatImageView cancelIV2;

    @NonNull
    public final AppCompatImageView cancelIV3;

    @NonNull
    public final TextView confirmBTN;

    @NonNull
    public final TextView infoTV1;

    @NonNull
    public final TextView infoTV2;

    @NonNull
    public final TextView infoTV3;

    /**
     * newPassword1 and newPassword2 are EditText fields like passwordET; this binding only holds
     * them and reads nothing from them.
     */
    @NonNull
    public final EditText newPassword1;

    @NonNull
    public final EditText newPassword2;

    @NonNull
    public final TextView newPasswordTitleTV1;

    @NonNull
    public final TextView newPasswordTitleTV2;

    @NonNull
    public final EditText passwordET;

    @NonNull
    public final TextView passwordTitleTV;

    @NonNull
    public final LayoutToolbarBinding toolbar;

    /**
     * The parameter order matches bind's lookup order and its final constructor call, so a view
     * added to the layout must be added in all three places.
     */
    private FragmentChangePasswordBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView cancelIV1, @NonNull AppCompatImageView cancelIV2,
            @NonNull AppCompatImageView cancelIV3, @NonNull TextView confirmBTN,
            @NonNull TextView infoTV1, @NonNull TextView infoTV2, @NonNull TextView infoTV3,
            @NonNull EditText newPassword1, @NonNull EditText newPassword2,
            @NonNull TextView newPasswordTitleTV1, @NonNull TextView newPasswordTitleTV2,
            @NonNull EditText passwordET, @NonNull TextView passwordTitleTV,
            @NonNull LayoutToolbarBinding toolbar) {
        this.rootView = rootView;
        this.cancelIV1 = cancelIV1;
        this.cancelIV2 = cancelIV2;
        this.cancelIV3 = cancelIV3;
        this.confirmBTN = confirmBTN;
        this.infoTV1 = infoTV1;
        this.infoTV2 = infoTV2;
        this.infoTV3 = infoTV3;
        this.newPassword1 = newPassword1;
        this.newPassword2 = newPassword2;
        this.newPasswordTitleTV1 = newPasswordTitleTV1;
        this.newPasswordTitleTV2 = newPasswordTitleTV2;
        this.passwordET = passwordET;
        this.passwordTitleTV = passwordTitleTV;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false, so the result is neither attached nor given
        // container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView keeps one path for both modes;
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its ID can be reported.
        int id;
        // Before each lookup, id is set to that view's ID, so a break leaves it naming the first
        // missing view in this order. For example, if infoTV1 and infoTV2 exist but infoTV3 does
        // not, the seventh lookup fails, the message names R.id.infoTV3, and the password fields
        // are never searched.
        missingId: {
            id = R.id.cancelIV1;
            AppCompatImageView cancelIV1 = ViewBindings.findChildViewById(rootView, id);
            if (cancelIV1 == null) {
                break missingId;
            }

            id = R.id.cancelIV2;
            AppCompatImageView cancelIV2 = ViewBindings.findChildViewById(rootView, id);
            if (cancelIV2 == null) {
                break missingId;
            }

            id = R.id.cancelIV3;
            AppCompatImageView cancelIV3 = ViewBindings.findChildViewById(rootView, id);
            if (cancelIV3 == null) {
                break missingId;
            }

            id = R.id.confirmBTN;
            TextView confirmBTN = ViewBindings.findChildViewById(rootView, id);
            if (confirmBTN == null) {
                break missingId;
            }

            id = R.id.infoTV1;
            TextView infoTV1 = ViewBindings.findChildViewById(rootView, id);
            if (infoTV1 == null) {
                break missingId;
            }

            id = R.id.infoTV2;
            TextView infoTV2 = ViewBindings.findChildViewById(rootView, id);
            if (infoTV2 == null) {
                break missingId;
            }

            id = R.id.infoTV3;
            TextView infoTV3 = ViewBindings.findChildViewById(rootView, id);
            if (infoTV3 == null) {
                break missingId;
            }

            id = R.id.newPassword1;
            EditText newPassword1 = ViewBindings.findChildViewById(rootView, id);
            if (newPassword1 == null) {
                break missingId;
            }

            id = R.id.newPassword2;
            EditText newPassword2 = ViewBindings.findChildViewById(rootView, id);
            if (newPassword2 == null) {
                break missingId;
            }

            id = R.id.newPasswordTitleTV1;
            TextView newPasswordTitleTV1 = ViewBindings.findChildViewById(rootView, id);
            if (newPasswordTitleTV1 == null) {
                break missingId;
            }

            id = R.id.newPasswordTitleTV2;
            TextView newPasswordTitleTV2 = ViewBindings.findChildViewById(rootView, id);
            if (newPasswordTitleTV2 == null) {
                break missingId;
            }

            id = R.id.passwordET;
            EditText passwordET = ViewBindings.findChildViewById(rootView, id);
            if (passwordET == null) {
                break missingId;
            }

            id = R.id.passwordTitleTV;
            TextView passwordTitleTV = ViewBindings.findChildViewById(rootView, id);
            if (passwordTitleTV == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The nested toolbar binding is the last step before construction, and it receives the
            // found view, never null.
            LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

            // The cast requires the inflated root to be a ConstraintLayout; all fourteen children
            // go to the constructor in its parameter order.
            return new FragmentChangePasswordBinding((ConstraintLayout) rootView, cancelIV1,
                    cancelIV2, cancelIV3, confirmBTN, infoTV1, infoTV2, infoTV3, newPassword1,
                    newPassword2, newPasswordTitleTV1, newPasswordTitleTV2, passwordET,
                    passwordTitleTV, binding_toolbar);
        }
        // Reached only via a break; the resource name replaces the raw integer in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
