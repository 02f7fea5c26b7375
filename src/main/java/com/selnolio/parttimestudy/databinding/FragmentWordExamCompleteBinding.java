/*
 * Wraps the fragment_word_exam_complete layout, exposing an included toolbar binding and six text
 * views for score, success and fail counts, exam time and two buttons. The inflate overloads build
 * the tree, and bind finds each required child in a fixed order. Any missing child stops binding
 * with an exception that names its id.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnolio.parttimestudy.R;

public final class FragmentWordExamCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The included toolbar's binding; its own views are fields on that object.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView scoreTV;

  @NonNull
  public final TextView successCountTV;

  @NonNull
  public final TextView failCountTV;

  @NonNull
  public final TextView examTimeTV;

  /**
   * resultBTN and confirmBTN are typed as TextView, so only TextView methods are available on them
   * without a cast.
   */
  @NonNull
  public final TextView resultBTN;

  @NonNull
  public final TextView confirmBTN;

  /**
   * Private so that instances come only from bind with every child present.
   */
  private FragmentWordExamCompleteBinding(@NonNull LinearLayout rootView, @NonNull LayoutToolbarBinding toolbar, @NonNull TextView scoreTV, @NonNull TextView successCountTV, @NonNull TextView failCountTV, @NonNull TextView examTimeTV, @NonNull TextView resultBTN, @NonNull TextView confirmBTN) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.scoreTV = scoreTV;
    this.successCountTV = successCountTV;
    this.failCountTV = failCountTV;
    this.examTimeTV = examTimeTV;
    this.resultBTN = resultBTN;
    this.confirmBTN = confirmBTN;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordExamCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root by passing no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordExamCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true the root is added to parent
    // afterwards, and a null parent then throws.
    View root = inflater.inflate(R.layout.fragment_word_exam_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordExamCompleteBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so on any break it holds the first id that was not
    // found.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // LayoutToolbarBinding.bind may throw for the toolbar's own children, which happens before
      // scoreTV is looked up.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.scoreTV;
      TextView scoreTV = ViewBindings.findChildViewById(rootView, id);
      if (scoreTV == null) {
        break missingId;
      }

      id = R.id.successCountTV;
      TextView successCountTV = ViewBindings.findChildViewById(rootView, id);
      if (successCountTV == null) {
        break missingId;
      }

      // Example: if failCountTV is missing, the toolbar, scoreTV and successCountTV pass, id
      // becomes R.id.failCountTV, and the later three views are never checked.
      id = R.id.failCountTV;
      TextView failCountTV = ViewBindings.findChildViewById(rootView, id);
      if (failCountTV == null) {
        break missingId;
      }

      id = R.id.examTimeTV;
      TextView examTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (examTimeTV == null) {
        break missingId;
      }

      id = R.id.resultBTN;
      TextView resultBTN = ViewBindings.findChildViewById(rootView, id);
      if (resultBTN == null) {
        break missingId;
      }

      id = R.id.confirmBTN;
      TextView confirmBTN = ViewBindings.findChildViewById(rootView, id);
      if (confirmBTN == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentWordExamCompleteBinding((LinearLayout) rootView, binding_toolbar, scoreTV, successCountTV, failCountTV, examTimeTV, resultBTN, confirmBTN);
    }
    // Reached only by a break; the resource name of id goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
