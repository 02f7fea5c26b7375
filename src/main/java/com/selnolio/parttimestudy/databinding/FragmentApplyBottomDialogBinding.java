/*
 * Binds the fragment_apply_bottom_dialog layout, a ConstraintLayout root with a single required
 * WebView child. inflate inflates the layout and hands the root to bind, which looks up the
 * WebView by id. bind throws a NullPointerException naming the id if the WebView is absent, and
 * otherwise builds the binding.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

// fragment_apply_bottom_dialog
public final class FragmentApplyBottomDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only the WebView is exposed. Any settings or page loading are left to the caller, since this
     * class does nothing with the view beyond finding it.
     */
    @NonNull
    public final WebView webView;

    private FragmentApplyBottomDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentApplyBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentApplyBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is this root rather than the parent.
        // parent is still used to build layout parameters.
        View root = inflater.inflate(R.layout.fragment_apply_bottom_dialog, parent, false);
        // attachToParent true requires a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentApplyBottomDialogBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block so its resource name is reported.
        int id;
        // With one lookup, any break here always names the webView id.
        missingId: {
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a ConstraintLayout.
            return new FragmentApplyBottomDialogBinding((ConstraintLayout) rootView, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
