/*
 * Binds the fragment_change_info layout, whose bound children are the toolbar and twenty-one text
 * views: updateIV plus ten pairs sharing a prefix and ending in Title and TV. inflate builds the
 * tree from the layout and passes it to bind. bind looks up all twenty-two children one at a time,
 * wraps the toolbar in a LayoutToolbarBinding, and only then calls the private constructor. The
 * constructor just stores its arguments, so the fields, its parameter list and bind's return
 * statement must stay in step. A missing child ends binding with a NullPointerException naming its
 * ID, and nothing partly built is returned.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

public final class FragmentChangeInfoBinding implements ViewBinding {
    /**
     * The root stays private and is reached through getRoot; every public field below points into
     * that same tree.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The text view fields come in TV and Title pairs that share a prefix, and bind fills them
     * pair by pair in this same order.
     */
    @NonNull
    public final TextView appVerTV;

    @NonNull
    public final TextView appVerTitle;

    @NonNull
    public final TextView birthTV;

    @NonNull
    public final TextView birthTitle;

    @NonNull
    public final TextView createTV;

    @NonNull
    public final TextView createTitle;

    @NonNull
    public final TextView emailTV;

    @NonNull
    public final TextView emailTitle;

    @NonNull
    public final TextView genderTV;

    @NonNull
    public final TextView genderTitle;

    @NonNull
    public final TextView nicknameTV;

    @NonNull
    public final TextView nicknameTitle;

    @NonNull
    public final TextView passwordTV;

    @NonNull
    public final TextView passwordTitle;

    @NonNull
    public final TextView phoneNumTV;

    @NonNull
    public final TextView phoneNumTitle;

    @NonNull
    public final TextView studyOfGoalTV;

    @NonNull
    public final TextView studyOfGoalTitle;

    /**
     * Unlike the neighbouring fields, toolbar holds a LayoutToolbarBinding, whose own fields give
     * access to the toolbar's children.
     */
    @NonNull
    public final LayoutToolbarBinding toolbar;

    /**
     * updateIV is bound as a TextView, and bind looks it up only after the toolbar binding is
     * built.
     */
    @NonNull
    public final TextView updateIV;

    @NonNull
    public final TextView withdrawTV;

    @NonNull
    public final TextView withdrawTitle;

    /**
     * Parameters follow the same order as the lookups in bind and the arguments in its return, so
     * adding a view means changing the field, this list and bind together.
     */
    private FragmentChangeInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView appVerTV, @NonNull TextView appVerTitle, @NonNull TextView birthTV,
            @NonNull TextView birthTitle, @NonNull TextView createTV,
            @NonNull TextView createTitle, @NonNull TextView emailTV,
            @NonNull TextView emailTitle, @NonNull TextView genderTV,
            @NonNull TextView genderTitle, @NonNull TextView nicknameTV,
            @NonNull TextView nicknameTitle, @NonNull TextView passwordTV,
            @NonNull TextView passwordTitle, @NonNull TextView phoneNumTV,
            @NonNull TextView phoneNumTitle, @NonNull TextView studyOfGoalTV,
            @NonNull TextView studyOfGoalTitle, @NonNull LayoutToolbarBinding toolbar,
            @NonNull TextView updateIV, @NonNull TextView withdrawTV,
            @NonNull TextView withdrawTitle) {
        this.rootView = rootView;
        this.appVerTV = appVerTV;
        this.appVerTitle = appVerTitle;
        this.birthTV = birthTV;
        this.birthTitle = birthTitle;
        this.createTV = createTV;
        this.createTitle = createTitle;
        this.emailTV = emailTV;
        this.emailTitle = emailTitle;
        this.genderTV = genderTV;
        this.genderTitle = genderTitle;
        this.nicknameTV = nicknameTV;
        this.nicknameTitle = nicknameTitle;
        this.passwordTV = passwordTV;
        this.passwordTitle = passwordTitle;
        this.phoneNumTV = phoneNumTV;
        this.phoneNumTitle = phoneNumTitle;
        this.studyOfGoalTV = studyOfGoalTV;
        this.studyOfGoalTitle = studyOfGoalTitle;
        this.toolbar = toolbar;
        this.updateIV = updateIV;
        this.withdrawTV = withdrawTV;
        this.withdrawTitle = withdrawTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChangeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout parameters and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChangeInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false here means the inflater never attaches; attaching, when asked for, is done by
        // addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_change_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChangeInfoBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its ID can be reported.
        int id;
        // The labeled block is a forward exit: the first failed lookup breaks out with id set to
        // that view's ID and skips every later lookup. For example, if appVerTV, appVerTitle,
        // birthTV and birthTitle exist but createTV does not, the fifth lookup fails, id equals
        // R.id.createTV, and createTitle onward are never searched.
        missingId: {
            id = R.id.appVerTV;
            TextView appVerTV = ViewBindings.findChildViewById(rootView, id);
            if (appVerTV == null) {
                break missingId;
            }

            id = R.id.appVerTitle;
            TextView appVerTitle = ViewBindings.findChildViewById(rootView, id);
            if (appVerTitle == null) {
                break missingId;
            }

            id = R.id.birthTV;
            TextView birthTV = ViewBindings.findChildViewById(rootView, id);
            if (birthTV == null) {
                break missingId;
            }

            id = R.id.birthTitle;
            TextView birthTitle = ViewBindings.findChildViewById(rootView, id);
            if (birthTitle == null) {
                break missingId;
            }

            id = R.id.createTV;
            TextView createTV = ViewBindings.findChildViewById(rootView, id);
            if (createTV == null) {
                break missingId;
            }

            id = R.id.createTitle;
            TextView createTitle = ViewBindings.findChildViewById(rootView, id);
            if (createTitle == null) {
                break missingId;
            }

            id = R.id.emailTV;
            TextView emailTV = ViewBindings.findChildViewById(rootView, id);
            if (emailTV == null) {
                break missingId;
            }

            id = R.id.emailTitle;
            TextView emailTitle = ViewBindings.findChildViewById(rootView, id);
            if (emailTitle == null) {
                break missingId;
            }

            id = R.id.genderTV;
            TextView genderTV = ViewBindings.findChildViewById(rootView, id);
            if (genderTV == null) {
                break missingId;
            }

            id = R.id.genderTitle;
            TextView genderTitle = ViewBindings.findChildViewById(rootView, id);
            if (genderTitle == null) {
                break missingId;
            }

            id = R.id.nicknameTV;
            TextView nicknameTV = ViewBindings.findChildViewById(rootView, id);
            if (nicknameTV == null) {
                break missingId;
            }

            id = R.id.nicknameTitle;
            TextView nicknameTitle = ViewBindings.findChildViewById(rootView, id);
            if (nicknameTitle == null) {
                break missingId;
            }

            id = R.id.passwordTV;
            TextView passwordTV = ViewBindings.findChildViewById(rootView, id);
            if (passwordTV == null) {
                break missingId;
            }

            id = R.id.passwordTitle;
            TextView passwordTitle = ViewBindings.findChildViewById(rootView, id);
            if (passwordTitle == null) {
                break missingId;
            }

            id = R.id.phoneNumTV;
            TextView phoneNumTV = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumTV == null) {
                break missingId;
            }

            id = R.id.phoneNumTitle;
            TextView phoneNumTitle = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumTitle == null) {
                break missingId;
            }

            id = R.id.studyOfGoalTV;
            TextView studyOfGoalTV = ViewBindings.findChildViewById(rootView, id);
            if (studyOfGoalTV == null) {
                break missingId;
            }

            id = R.id.studyOfGoalTitle;
            TextView studyOfGoalTitle = ViewBindings.findChildViewById(rootView, id);
            if (studyOfGoalTitle == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The nested binding is built here, in the middle of the lookups, so whatever
            // LayoutToolbarBinding.bind does runs before updateIV, withdrawTV and withdrawTitle
            // are checked.
            LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

            id = R.id.updateIV;
            TextView updateIV = ViewBindings.findChildViewById(rootView, id);
            if (updateIV == null) {
                break missingId;
            }

            id = R.id.withdrawTV;
            TextView withdrawTV = ViewBindings.findChildViewById(rootView, id);
            if (withdrawTV == null) {
                break missingId;
            }

            id = R.id.withdrawTitle;
            TextView withdrawTitle = ViewBindings.findChildViewById(rootView, id);
            if (withdrawTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; the twenty-two
            // resolved children then pass to the constructor in its parameter order.
            return new FragmentChangeInfoBinding((ConstraintLayout) rootView, appVerTV, appVerTitle,
                    birthTV, birthTitle, createTV, createTitle, emailTV, emailTitle, genderTV,
                    genderTitle, nicknameTV, nicknameTitle, passwordTV, passwordTitle, phoneNumTV,
                    phoneNumTitle, studyOfGoalTV, studyOfGoalTitle, binding_toolbar, updateIV,
                    withdrawTV, withdrawTitle);
        }
        // getResourceName yields a name like package:id/entry, so the message shows the ID's name
        // rather than its raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
