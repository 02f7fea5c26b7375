/*
 * Binds the fragment_terms_of_service layout: three ConstraintLayout sections and an included
 * toolbar. inflate builds the tree and hands its root to bind. bind finds the children in a fixed
 * order, wraps the toolbar in LayoutToolbarBinding, and throws, naming the first missing ID,
 * rather than returning a partial binding.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

public final class FragmentTermsOfServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout, not View, so callers can use it directly. The lookup in bind
   * requires that the view with this ID really is a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout businessInfoLayout;

  @NonNull
  public final ConstraintLayout privacyLayout;

  @NonNull
  public final ConstraintLayout termsOfServiceLayout;

  /**
   * Nested binding built from the toolbar view, so the toolbar's own children are reached through
   * it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  private FragmentTermsOfServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout businessInfoLayout, @NonNull ConstraintLayout privacyLayout,
      @NonNull ConstraintLayout termsOfServiceLayout, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.businessInfoLayout = businessInfoLayout;
    this.privacyLayout = privacyLayout;
    this.termsOfServiceLayout = termsOfServiceLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the inflater returns the layout's root instead of parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_terms_of_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsOfServiceBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so whichever lookup returns null leaves its own ID behind
    // for the message after the block.
    missingId: {
      id = R.id.businessInfoLayout;
      ConstraintLayout businessInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (businessInfoLayout == null) {
        break missingId;
      }

      id = R.id.privacyLayout;
      ConstraintLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.termsOfServiceLayout;
      ConstraintLayout termsOfServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsOfServiceLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Created only after the three section lookups and the toolbar lookup succeed; a null
      // toolbar breaks out before this call.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentTermsOfServiceBinding((ConstraintLayout) rootView, businessInfoLayout,
          privacyLayout, termsOfServiceLayout, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
