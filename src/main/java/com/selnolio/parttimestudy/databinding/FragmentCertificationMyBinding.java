/*
 * Wraps the root of the fragment_certification_my layout, which exposes no child views by id, so
 * binding only stores that root as a ConstraintLayout. inflate builds the tree and hands the root
 * to bind, and bind can also be called on a tree inflated elsewhere.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selnolio.parttimestudy.R;

public final class FragmentCertificationMyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentCertificationMyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCertificationMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificationMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_certification_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCertificationMyBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so this explicit check turns a null root into a
    // NullPointerException with message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new FragmentCertificationMyBinding((ConstraintLayout) rootView);
  }
}
