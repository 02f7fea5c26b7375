/*
 * Gives typed access to the three TextViews of the dialog_challenger_menu layout. The inflate
 * overloads inflate the layout and call bind, which looks up the three ids in order and builds the
 * binding only if all are found. Otherwise it throws a NullPointerException naming the first
 * missing id. The root must be a FrameLayout.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

public final class DialogChallengerMenuBinding implements ViewBinding {

    /**
     * The TextView under R.id.allStatusBTN, looked up first. Like the other two fields, it is
     * never null once bind returns.
     */
    public final TextView allStatusBTN;

    public final TextView detailBTN;

    public final TextView rankBTN;

    /**
     * The same object bind received, cast to FrameLayout and returned by getRoot.
     */
    private final FrameLayout rootView;

    private DialogChallengerMenuBinding(FrameLayout rootView, TextView allStatusBTN, TextView detailBTN,
            TextView rankBTN) {
        this.rootView = rootView;
        this.allStatusBTN = allStatusBTN;
        this.detailBTN = detailBTN;
        this.rankBTN = rankBTN;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogChallengerMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChallengerMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the inflated root is returned rather than parent. addView below
        // attaches it only on request, and parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_challenger_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChallengerMenuBinding bind(@NonNull View rootView) {
        int id;
        // If any of the three checks fails, control leaves this block with id still holding the id
        // that was not found.
        missingId: {
            id = R.id.allStatusBTN;
            TextView allStatusBTN = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (allStatusBTN != null) {
                id = R.id.detailBTN;
                TextView detailBTN = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (detailBTN != null) {
                    id = R.id.rankBTN;
                    TextView rankBTN = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (rankBTN != null) {
                        return new DialogChallengerMenuBinding((FrameLayout) rootView, allStatusBTN, detailBTN, rankBTN);
                    }
                }
            }
        }
        // For example, if allStatusBTN and detailBTN are found but R.id.rankBTN is not, the
        // message names R.id.rankBTN's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
