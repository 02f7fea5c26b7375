/*
 * Holds typed references to the views of the login layout so callers need no repeated findViewById
 * calls. Either inflate overload builds the view tree from R.layout.fragment_login and hands its
 * root to bind. bind looks up each required child by id, binds the nested toolbar through
 * LayoutToolbarBinding, and only then calls the private constructor. A missing child stops bind
 * with an exception, so a returned instance has every field set, and none of them changes
 * afterwards.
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

public final class FragmentLoginBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot; it is the same view that was passed to bind, cast
     * to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView clear1;

    @NonNull
    public final AppCompatImageView clear2;

    @NonNull
    public final TextView divider;

    @NonNull
    public final EditText email;

    @NonNull
    public final TextView findEmail;

    @NonNull
    public final TextView findPassword;

    @NonNull
    public final TextView login;

    @NonNull
    public final EditText password;

    @NonNull
    public final TextView signup;

    /**
     * A nested binding rather than a View, so the toolbar's own children are reached as fields of
     * this object and its root through toolbar.getRoot().
     */
    @NonNull
    public final LayoutToolbarBinding toolbar;

    private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView clear1,
            @NonNull AppCompatImageView clear2, @NonNull TextView divider, @NonNull EditText email,
            @NonNull TextView findEmail, @NonNull TextView findPassword, @NonNull TextView login,
            @NonNull EditText password, @NonNull TextView signup, @NonNull LayoutToolbarBinding toolbar) {
        this.rootView = rootView;
        this.clear1 = clear1;
        this.clear2 = clear2;
        this.divider = divider;
        this.email = email;
        this.findEmail = findEmail;
        this.findPassword = findPassword;
        this.login = login;
        this.password = password;
        this.signup = signup;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root comes back detached and the caller is the one who attaches it.
     */
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is always passed to the inflater so that it returns the root itself rather than
        // the parent; a non-null parent is still used to build the root's LayoutParams.
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        // Attaching is done by hand here; a true flag with a null parent fails with a
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoginBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Each id is stored before its lookup, so after any break the variable names the view
            // that was not found; with clear1 and clear2 present but divider absent, id ends as
            // R.id.divider and the later lookups are skipped.
            id = R.id.clear1;
            AppCompatImageView clear1 = ViewBindings.findChildViewById(rootView, id);
            if (clear1 == null) {
                break missingId;
            }

            id = R.id.clear2;
            AppCompatImageView clear2 = ViewBindings.findChildViewById(rootView, id);
            if (clear2 == null) {
                break missingId;
            }

            id = R.id.divider;
            TextView divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.email;
            EditText email = ViewBindings.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }

            id = R.id.find_email;
            TextView findEmail = ViewBindings.findChildViewById(rootView, id);
            if (findEmail == null) {
                break missingId;
            }

            id = R.id.find_password;
            TextView findPassword = ViewBindings.findChildViewById(rootView, id);
            if (findPassword == null) {
                break missingId;
            }

            id = R.id.login;
            TextView login = ViewBindings.findChildViewById(rootView, id);
            if (login == null) {
                break missingId;
            }

            id = R.id.password;
            EditText password = ViewBindings.findChildViewById(rootView, id);
            if (password == null) {
                break missingId;
            }

            id = R.id.signup;
            TextView signup = ViewBindings.findChildViewById(rootView, id);
            if (signup == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Looked up as a plain View because the included layout is wrapped by its own binding
            // class on the next step.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

            // The cast expects the layout's root to be a ConstraintLayout; any other root type
            // fails here with ClassCastException.
            return new FragmentLoginBinding((ConstraintLayout) rootView, clear1, clear2, divider, email, findEmail, findPassword, login, password, signup, binding_toolbar);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name, so the message shows a readable name such as the one for email rather
        // than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
