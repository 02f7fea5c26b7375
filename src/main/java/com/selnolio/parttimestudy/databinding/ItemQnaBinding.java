/*
 * Binds the item_qna layout, exposing its question and answer text views as fields. inflate builds
 * the tree and passes it to bind, which checks answerTV then questionTV and throws naming the
 * first absent id; otherwise it constructs the object around the root.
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

public final class ItemQnaBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView answerTV;

    @NonNull
    public final TextView questionTV;

    private ItemQnaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView answerTV,
                           @NonNull TextView questionTV) {
        this.rootView = rootView;
        this.answerTV = answerTV;
        this.questionTV = questionTV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQnaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQnaBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while not attaching yields layout params from the container yet
        // returns the item root itself. addView below then attaches it, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_qna, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQnaBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // answerTV is checked first, so a layout missing both views reports answerTV.
            id = R.id.answerTV;
            TextView answerTV = ViewBindings.findChildViewById(rootView, id);
            if (answerTV == null) {
                break missingId;
            }

            id = R.id.questionTV;
            TextView questionTV = ViewBindings.findChildViewById(rootView, id);
            if (questionTV == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a ConstraintLayout.
            return new ItemQnaBinding((ConstraintLayout) rootView, answerTV, questionTV);
        }
        // The message carries the full resource name, for example one ending in id/questionTV when
        // only the question view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
