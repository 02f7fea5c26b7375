/*
 * Binds the fragment_authentication_list layout, which embeds four included layouts alongside a
 * SwipeRefreshLayout and a ConstraintLayout. bind finds each include's root by id and wraps it in
 * that layout's own binding class, so callers reach nested views through fields such as examIC and
 * toolbar. Plain views are looked up and null-checked the same way, in field order. The first
 * missing id ends the search with a NullPointerException naming it. Only when every lookup and
 * nested bind has succeeded does bind construct the binding around the ConstraintLayout root.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

// fragment_authentication_list
public final class FragmentAuthenticationListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * These fields hold nested bindings rather than views. Their roots are the views carrying the
     * include ids, and their children are reached through each binding's own fields.
     */
    @NonNull
    public final LayoutAuthExamBinding examIC;

    @NonNull
    public final LayoutAuthFilmingBinding filmingIC;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final LayoutTabBarBinding tabIC;

    @NonNull
    public final LayoutToolbarBinding toolbar;

    @NonNull
    public final ConstraintLayout totalLayout;

    /**
     * Called only by bind, after every lookup has succeeded and each included layout has been
     * wrapped in its binding.
     */
    private FragmentAuthenticationListBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutAuthExamBinding examIC, @NonNull LayoutAuthFilmingBinding filmingIC,
            @NonNull SwipeRefreshLayout refreshLayout, @NonNull LayoutTabBarBinding tabIC,
            @NonNull LayoutToolbarBinding toolbar, @NonNull ConstraintLayout totalLayout) {
        this.rootView = rootView;
        this.examIC = examIC;
        this.filmingIC = filmingIC;
        this.refreshLayout = refreshLayout;
        this.tabIC = tabIC;
        this.toolbar = toolbar;
        this.totalLayout = totalLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAuthenticationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAuthenticationListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as this root rather than the parent. parent still
        // supplies layout parameters.
        View root = inflater.inflate(R.layout.fragment_authentication_list, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAuthenticationListBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block so its resource name is reported.
        int id;
        // id is set before each lookup, so a break reports the first include or view that could
        // not be found.
        missingId: {
            id = R.id.examIC;
            View examIC = ViewBindings.findChildViewById(rootView, id);
            if (examIC == null) {
                break missingId;
            }
            // The nested bind runs right after its own null check and before the later lookups.
            // Any exception it raises is not caught here, so it propagates from that call, not
            // through this method's missing-id message.
            LayoutAuthExamBinding binding_examIC = LayoutAuthExamBinding.bind(examIC);

            id = R.id.filmingIC;
            View filmingIC = ViewBindings.findChildViewById(rootView, id);
            if (filmingIC == null) {
                break missingId;
            }
            LayoutAuthFilmingBinding binding_filmingIC = LayoutAuthFilmingBinding.bind(filmingIC);

            id = R.id.refreshLayout;
            // A plain view, unlike the includes around it, so it is stored directly without a
            // nested binding.
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tabIC;
            View tabIC = ViewBindings.findChildViewById(rootView, id);
            if (tabIC == null) {
                break missingId;
            }
            LayoutTabBarBinding binding_tabIC = LayoutTabBarBinding.bind(tabIC);

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

            id = R.id.totalLayout;
            ConstraintLayout totalLayout = ViewBindings.findChildViewById(rootView, id);
            if (totalLayout == null) {
                break missingId;
            }

            // The nested bindings are passed in, not the raw include views found above.
            return new FragmentAuthenticationListBinding((ConstraintLayout) rootView,
                    binding_examIC, binding_filmingIC, refreshLayout, binding_tabIC,
                    binding_toolbar, totalLayout);
        }
        // Reached only through a break, so id is always an id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
