/*
 * Wraps the fragment_storage_box layout so that callers reach its three radio buttons, its list
 * and its two included layouts as typed fields instead of repeated id lookups. Both inflate
 * overloads build the view tree and hand its root to bind. bind resolves each required child in a
 * fixed order and either returns a fully populated binding or throws an exception naming the first
 * id it could not find.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnolio.parttimestudy.R;

public final class FragmentStorageBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton allBTN;

  @NonNull
  public final LayoutEmptyIntentBinding emptyIntentLayout;

  @NonNull
  public final RadioButton inBTN;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final RadioButton outBTN;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Private, so bind is the only way to create an instance, and every field of a returned binding
   * was found and is non-null.
   */
  private FragmentStorageBoxBinding(@NonNull LinearLayout rootView, @NonNull RadioButton allBTN, @NonNull LayoutEmptyIntentBinding emptyIntentLayout, @NonNull RadioButton inBTN, @NonNull RecyclerView listRecyclerView, @NonNull RadioButton outBTN, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.allBTN = allBTN;
    this.emptyIntentLayout = emptyIntentLayout;
    this.inBTN = inBTN;
    this.listRecyclerView = listRecyclerView;
    this.outBTN = outBTN;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStorageBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStorageBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent still supplies
    // the root's layout params; attaching, if asked for, is done by hand below.
    View root = inflater.inflate(R.layout.fragment_storage_box, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStorageBoxBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup its id is stored in id, so breaking out of this block leaves id naming
    // the view that was missing. Because views are checked in this fixed order, only the first
    // absent one is ever reported.
    missingId: {
      id = R.id.allBTN;
      RadioButton allBTN = ViewBindings.findChildViewById(rootView, id);
      if (allBTN == null) {
        break missingId;
      }

      id = R.id.emptyIntentLayout;
      View emptyIntentLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyIntentLayout == null) {
        break missingId;
      }
      // The included layout is bound by its own binding class, and that bind can itself throw for
      // children missing inside it.
      LayoutEmptyIntentBinding binding_emptyIntentLayout = LayoutEmptyIntentBinding.bind(emptyIntentLayout);

      id = R.id.inBTN;
      RadioButton inBTN = ViewBindings.findChildViewById(rootView, id);
      if (inBTN == null) {
        break missingId;
      }

      id = R.id.listRecyclerView;
      RecyclerView listRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }

      id = R.id.outBTN;
      RadioButton outBTN = ViewBindings.findChildViewById(rootView, id);
      if (outBTN == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentStorageBoxBinding((LinearLayout) rootView, allBTN, binding_emptyIntentLayout, inBTN, listRecyclerView, outBTN, binding_toolbar);
    }
    // Example: if inBTN is absent, allBTN and emptyIntentLayout pass, id is left as R.id.inBTN,
    // and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
