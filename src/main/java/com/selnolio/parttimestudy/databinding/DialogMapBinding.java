/*
 * Binds the views of an inflated layout whose root is a ConstraintLayout and holds ten references
 * to its contents. Seven of the references are plain views, and two are nested binding objects for
 * included layouts. The inflate overloads create the view tree and pass it to bind, which checks
 * each id in turn. If all ids resolve, bind builds the object; otherwise it throws with the first
 * missing id. Callers reach the included layouts' own views through the nested bindings rather
 * than through this class.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnolio.parttimestudy.R;

public final class DialogMapBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts its argument to ConstraintLayout, so the layout's
   * root element must stay of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alertMessageTV;

  @NonNull
  public final AppCompatImageView clearBTN;

  /**
   * A nested binding, not a view: its root is the child found under R.id.emptyIntentLayout, and
   * that layout's own views are reached through this object.
   */
  @NonNull
  public final LayoutEmptyIntentBinding emptyIntentLayout;

  /**
   * Also a nested binding, wrapping the child found under R.id.emptyLayout in the same way.
   */
  @NonNull
  public final LayoutEmptyBinding emptyLayout;

  @NonNull
  public final LinearLayout mapView;

  @NonNull
  public final EditText searchET;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final RecyclerView searchListRecyclerView;

  @NonNull
  public final TextView searchTitleTV;

  /**
   * Reached only from bind once every lookup succeeded; argument order must match this parameter
   * list, since several parameters share a type and a swap would still compile.
   */
  private DialogMapBinding(@NonNull ConstraintLayout rootView, @NonNull TextView alertMessageTV, @NonNull AppCompatImageView clearBTN, @NonNull LayoutEmptyIntentBinding emptyIntentLayout, @NonNull LayoutEmptyBinding emptyLayout, @NonNull LinearLayout mapView, @NonNull EditText searchET, @NonNull ConstraintLayout searchLayout, @NonNull RecyclerView searchListRecyclerView, @NonNull TextView searchTitleTV) {
    this.rootView = rootView;
    this.alertMessageTV = alertMessageTV;
    this.clearBTN = clearBTN;
    this.emptyIntentLayout = emptyIntentLayout;
    this.emptyLayout = emptyLayout;
    this.mapView = mapView;
    this.searchET = searchET;
    this.searchLayout = searchLayout;
    this.searchListRecyclerView = searchListRecyclerView;
    this.searchTitleTV = searchTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflated root as the return value; parent, when
    // given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_map, parent, false);
    // Attaching is done by hand after inflation; passing true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any null lookup jump straight to the error path while id still holds
    // the id that failed.
    missingId: {
      id = R.id.alertMessageTV;
      TextView alertMessageTV = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageTV == null) {
        break missingId;
      }

      id = R.id.clearBTN;
      AppCompatImageView clearBTN = ViewBindings.findChildViewById(rootView, id);
      if (clearBTN == null) {
        break missingId;
      }

      id = R.id.emptyIntentLayout;
      // Included layouts are fetched as plain View; only after the null check is the view handed
      // to the nested bind, so that call never receives null.
      View emptyIntentLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyIntentLayout == null) {
        break missingId;
      }
      LayoutEmptyIntentBinding binding_emptyIntentLayout = LayoutEmptyIntentBinding.bind(emptyIntentLayout);

      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      LayoutEmptyBinding binding_emptyLayout = LayoutEmptyBinding.bind(emptyLayout);

      id = R.id.mapView;
      LinearLayout mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.searchET;
      EditText searchET = ViewBindings.findChildViewById(rootView, id);
      if (searchET == null) {
        break missingId;
      }

      // searchLayout is a separate ConstraintLayout found below the root; it is not the same
      // object as getRoot().
      id = R.id.searchLayout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchListRecyclerView;
      RecyclerView searchListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchListRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchTitleTV;
      TextView searchTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (searchTitleTV == null) {
        break missingId;
      }

      // The two nested bindings take the places of their raw views; the lookup order above decides
      // which id is reported when several are missing, for example alertMessageTV before searchET.
      return new DialogMapBinding((ConstraintLayout) rootView, alertMessageTV, clearBTN, binding_emptyIntentLayout, binding_emptyLayout, mapView, searchET, searchLayout, searchListRecyclerView, searchTitleTV);
    }
    // Reached only by a break, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
