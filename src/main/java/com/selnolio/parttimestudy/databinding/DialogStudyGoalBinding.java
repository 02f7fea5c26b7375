/*
 * Wraps an inflated dialog_study_goal layout whose root is a FrameLayout, and gives callers typed
 * references to its 32 required TextView children. A caller can call inflate, which builds the
 * view tree from the layout resource and passes it to bind, or can call bind directly on a tree it
 * already holds. bind resolves every child by id before it constructs anything, so a returned
 * instance always holds non-null references. A layout that lacks any of these ids fails at once
 * with a NullPointerException naming the first absent id. The instance keeps only these references
 * and holds no other state.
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

public final class DialogStudyGoalBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reached only through getRoot, and it is the same
   * object that was passed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is final and set once from a lookup in bind, so callers can read it directly
   * without null checks; a1 comes from R.id.a_1, c6 from R.id.c_6, and so on.
   */
  @NonNull
  public final TextView a1;

  @NonNull
  public final TextView a2;

  @NonNull
  public final TextView a3;

  @NonNull
  public final TextView a4;

  @NonNull
  public final TextView b1;

  @NonNull
  public final TextView b2;

  @NonNull
  public final TextView b3;

  @NonNull
  public final TextView c1;

  @NonNull
  public final TextView c2;

  @NonNull
  public final TextView c3;

  @NonNull
  public final TextView c4;

  @NonNull
  public final TextView c5;

  @NonNull
  public final TextView c6;

  /**
   * Typed as TextView, so bind accepts any view at R.id.confirmBTN that is a TextView or a
   * subclass of it; a view of another class fails with ClassCastException inside bind.
   */
  @NonNull
  public final TextView confirmBTN;

  @NonNull
  public final TextView d1;

  @NonNull
  public final TextView d2;

  @NonNull
  public final TextView d3;

  @NonNull
  public final TextView etc1;

  @NonNull
  public final TextView etc2;

  @NonNull
  public final TextView etc3;

  @NonNull
  public final TextView etc4;

  @NonNull
  public final TextView etcTV;

  @NonNull
  public final TextView etcUserSetTV1;

  @NonNull
  public final TextView etcUserSetTV2;

  @NonNull
  public final TextView etcUserSetTV3;

  @NonNull
  public final TextView etcUserSetTV4;

  @NonNull
  public final TextView officialTV;

  @NonNull
  public final TextView specializedTV;

  @NonNull
  public final TextView studentTV;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The 33 parameters are positional and 32 of them share the TextView type, so swapping two
   * arguments in the call inside bind would still compile but attach the wrong views to fields.
   */
  private DialogStudyGoalBinding(@NonNull FrameLayout rootView, @NonNull TextView a1,
      @NonNull TextView a2, @NonNull TextView a3, @NonNull TextView a4, @NonNull TextView b1,
      @NonNull TextView b2, @NonNull TextView b3, @NonNull TextView c1, @NonNull TextView c2,
      @NonNull TextView c3, @NonNull TextView c4, @NonNull TextView c5, @NonNull TextView c6,
      @NonNull TextView confirmBTN, @NonNull TextView d1, @NonNull TextView d2,
      @NonNull TextView d3, @NonNull TextView etc1, @NonNull TextView etc2,
      @NonNull TextView etc3, @NonNull TextView etc4, @NonNull TextView etcTV,
      @NonNull TextView etcUserSetTV1, @NonNull TextView etcUserSetTV2,
      @NonNull TextView etcUserSetTV3, @NonNull TextView etcUserSetTV4,
      @NonNull TextView officialTV, @NonNull TextView specializedTV, @NonNull TextView studentTV,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView title3) {
    this.rootView = rootView;
    this.a1 = a1;
    this.a2 = a2;
    this.a3 = a3;
    this.a4 = a4;
    this.b1 = b1;
    this.b2 = b2;
    this.b3 = b3;
    this.c1 = c1;
    this.c2 = c2;
    this.c3 = c3;
    this.c4 = c4;
    this.c5 = c5;
    this.c6 = c6;
    this.confirmBTN = confirmBTN;
    this.d1 = d1;
    this.d2 = d2;
    this.d3 = d3;
    this.etc1 = etc1;
    this.etc2 = etc2;
    this.etc3 = etc3;
    this.etc4 = etc4;
    this.etcTV = etcTV;
    this.etcUserSetTV1 = etcUserSetTV1;
    this.etcUserSetTV2 = etcUserSetTV2;
    this.etcUserSetTV3 = etcUserSetTV3;
    this.etcUserSetTV4 = etcUserSetTV4;
    this.officialTV = officialTV;
    this.specializedTV = specializedTV;
    this.studentTV = studentTV;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
  }

  /**
   * Returns the FrameLayout captured at bind time, the same object on every call, as the
   * ViewBinding contract requires.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater cannot turn the root element's layout attributes into
   * LayoutParams, and the result is not attached to any container.
   */
  @NonNull
  public static DialogStudyGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStudyGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent; attaching is then done by hand, and bind always receives the layout root.
    View root = inflater.inflate(R.layout.dialog_study_goal, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the resource lacks a required id, bind throws here even though the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogStudyGoalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Labelled block: each failed lookup breaks out of it and skips the return, so control falls
    // through to the throw with id still holding the id that failed. For example, if every lookup
    // through d_3 succeeds and etc_1 is absent, the block exits with id equal to R.id.etc_1 and no
    // binding is built.
    missingId: {
      id = R.id.a_1;
      // findChildViewById has a generic return type, so this assignment compiles for any view
      // class; if the view at this id is not a TextView, a ClassCastException is raised here
      // instead of the missing-id error.
      TextView a1 = ViewBindings.findChildViewById(rootView, id);
      if (a1 == null) {
        break missingId;
      }

      id = R.id.a_2;
      TextView a2 = ViewBindings.findChildViewById(rootView, id);
      if (a2 == null) {
        break missingId;
      }

      id = R.id.a_3;
      TextView a3 = ViewBindings.findChildViewById(rootView, id);
      if (a3 == null) {
        break missingId;
      }

      id = R.id.a_4;
      TextView a4 = ViewBindings.findChildViewById(rootView, id);
      if (a4 == null) {
        break missingId;
      }

      id = R.id.b_1;
      TextView b1 = ViewBindings.findChildViewById(rootView, id);
      if (b1 == null) {
        break missingId;
      }

      id = R.id.b_2;
      TextView b2 = ViewBindings.findChildViewById(rootView, id);
      if (b2 == null) {
        break missingId;
      }

      id = R.id.b_3;
      TextView b3 = ViewBindings.findChildViewById(rootView, id);
      if (b3 == null) {
        break missingId;
      }

      id = R.id.c_1;
      TextView c1 = ViewBindings.findChildViewById(rootView, id);
      if (c1 == null) {
        break missingId;
      }

      id = R.id.c_2;
      TextView c2 = ViewBindings.findChildViewById(rootView, id);
      if (c2 == null) {
        break missingId;
      }

      id = R.id.c_3;
      TextView c3 = ViewBindings.findChildViewById(rootView, id);
      if (c3 == null) {
        break missingId;
      }

      id = R.id.c_4;
      TextView c4 = ViewBindings.findChildViewById(rootView, id);
      if (c4 == null) {
        break missingId;
      }

      id = R.id.c_5;
      TextView c5 = ViewBindings.findChildViewById(rootView, id);
      if (c5 == null) {
        break missingId;
      }

      id = R.id.c_6;
      TextView c6 = ViewBindings.findChildViewById(rootView, id);
      if (c6 == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields and the constructor parameters, which is why
      // confirmBTN is checked between c_6 and d_1.
      id = R.id.confirmBTN;
      TextView confirmBTN = ViewBindings.findChildViewById(rootView, id);
      if (confirmBTN == null) {
        break missingId;
      }

      id = R.id.d_1;
      TextView d1 = ViewBindings.findChildViewById(rootView, id);
      if (d1 == null) {
        break missingId;
      }

      id = R.id.d_2;
      TextView d2 = ViewBindings.findChildViewById(rootView, id);
      if (d2 == null) {
        break missingId;
      }

      id = R.id.d_3;
      TextView d3 = ViewBindings.findChildViewById(rootView, id);
      if (d3 == null) {
        break missingId;
      }

      id = R.id.etc_1;
      TextView etc1 = ViewBindings.findChildViewById(rootView, id);
      if (etc1 == null) {
        break missingId;
      }

      id = R.id.etc_2;
      TextView etc2 = ViewBindings.findChildViewById(rootView, id);
      if (etc2 == null) {
        break missingId;
      }

      id = R.id.etc_3;
      TextView etc3 = ViewBindings.findChildViewById(rootView, id);
      if (etc3 == null) {
        break missingId;
      }

      id = R.id.etc_4;
      TextView etc4 = ViewBindings.findChildViewById(rootView, id);
      if (etc4 == null) {
        break missingId;
      }

      id = R.id.etcTV;
      TextView etcTV = ViewBindings.findChildViewById(rootView, id);
      if (etcTV == null) {
        break missingId;
      }

      id = R.id.etcUserSetTV1;
      TextView etcUserSetTV1 = ViewBindings.findChildViewById(rootView, id);
      if (etcUserSetTV1 == null) {
        break missingId;
      }

      id = R.id.etcUserSetTV2;
      TextView etcUserSetTV2 = ViewBindings.findChildViewById(rootView, id);
      if (etcUserSetTV2 == null) {
        break missingId;
      }

      id = R.id.etcUserSetTV3;
      TextView etcUserSetTV3 = ViewBindings.findChildViewById(rootView, id);
      if (etcUserSetTV3 == null) {
        break missingId;
      }

      id = R.id.etcUserSetTV4;
      TextView etcUserSetTV4 = ViewBindings.findChildViewById(rootView, id);
      if (etcUserSetTV4 == null) {
        break missingId;
      }

      id = R.id.officialTV;
      TextView officialTV = ViewBindings.findChildViewById(rootView, id);
      if (officialTV == null) {
        break missingId;
      }

      id = R.id.specializedTV;
      TextView specializedTV = ViewBindings.findChildViewById(rootView, id);
      if (specializedTV == null) {
        break missingId;
      }

      id = R.id.studentTV;
      TextView studentTV = ViewBindings.findChildViewById(rootView, id);
      if (studentTV == null) {
        break missingId;
      }

      id = R.id.title_1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title_2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title_3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      // Reached only after all 32 lookups succeed. The FrameLayout cast runs last, so a root of
      // another class fails with ClassCastException, and only when the layout is otherwise
      // complete.
      return new DialogStudyGoalBinding((FrameLayout) rootView, a1, a2, a3, a4, b1, b2, b3, c1, c2,
          c3, c4, c5, c6, confirmBTN, d1, d2, d3, etc1, etc2, etc3, etc4, etcTV, etcUserSetTV1,
          etcUserSetTV2, etcUserSetTV3, etcUserSetTV4, officialTV, specializedTV, studentTV, title1,
          title2, title3);
    }
    // getResourceName returns the full package:type/entry form, so a missing title_3 produces a
    // message ending in id/title_3. It throws Resources.NotFoundException instead if id is not a
    // known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException even though no null was dereferenced, so code that
    // wants to detect a layout mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
