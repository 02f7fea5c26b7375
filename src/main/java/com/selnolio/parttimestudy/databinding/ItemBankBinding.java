/*
 * Binds a bank list item, holding an image view and a text view under a ConstraintLayout root.
 * inflate builds the layout and passes it to bind. bind looks up both views and throws, naming the
 * id, if either is missing.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

/**
 * Created only by bind, so both view fields are non-null.
 */
public final class ItemBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bankIV;

  @NonNull
  public final TextView bankNameTV;

  private ItemBankBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView bankIV,
      @NonNull TextView bankNameTV) {
    this.rootView = rootView;
    this.bankIV = bankIV;
    this.bankNameTV = bankNameTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a parent only contributes layout params.
    View root = inflater.inflate(R.layout.item_bank, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // bankIV is checked first: if both views are missing, the message names bankIV.
      id = R.id.bankIV;
      AppCompatImageView bankIV = ViewBindings.findChildViewById(rootView, id);
      if (bankIV == null) {
        break missingId;
      }

      id = R.id.bankNameTV;
      TextView bankNameTV = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemBankBinding((ConstraintLayout) rootView, bankIV, bankNameTV);
    }
    // id holds the view that failed the lookup; its resource name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
