/*
 * Binds a dialog_time_set layout with a FrameLayout root to three NumberPicker views, two
 * TextViews and a plain View. inflate builds the tree from the resource and hands it to bind. bind
 * checks the six ids in field order and builds the instance only when all of them resolve, so
 * every field of a returned binding is non-null. Otherwise it reports the first absent id through
 * a NullPointerException. The binding only holds references; it does not connect the three pickers
 * to each other.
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

import com.shawnlin.numberpicker.NumberPicker;
import com.selnolio.parttimestudy.R;

public final class DialogTimeSetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The three NumberPicker fields use the imported third-party class, so the layout must declare
   * that class or a subclass at each of these ids, or bind fails with ClassCastException.
   */
  @NonNull
  public final NumberPicker ampmPicker;

  @NonNull
  public final TextView cancelBTN;

  @NonNull
  public final TextView confirmBTN;

  /**
   * Plain View type: bind accepts any view at R.id.divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final NumberPicker timeHourPicker;

  @NonNull
  public final NumberPicker timeMinPicker;

  /**
   * Parameters follow the lookup order in bind. ampmPicker, timeHourPicker and timeMinPicker share
   * one type, as do the two TextViews, so reordering arguments in the call would compile but
   * attach the wrong views to fields.
   */
  private DialogTimeSetBinding(@NonNull FrameLayout rootView, @NonNull NumberPicker ampmPicker,
      @NonNull TextView cancelBTN, @NonNull TextView confirmBTN, @NonNull View divider,
      @NonNull NumberPicker timeHourPicker, @NonNull NumberPicker timeMinPicker) {
    this.rootView = rootView;
    this.ampmPicker = ampmPicker;
    this.cancelBTN = cancelBTN;
    this.confirmBTN = confirmBTN;
    this.divider = divider;
    this.timeHourPicker = timeHourPicker;
    this.timeMinPicker = timeMinPicker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the FrameLayout root itself; adding it to parent
    // happens afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_time_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeSetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out with id set to that lookup. For example, if ampmPicker, cancelBTN
    // and confirmBTN resolve but divider does not, id is R.id.divider.
    missingId: {
      id = R.id.ampmPicker;
      NumberPicker ampmPicker = ViewBindings.findChildViewById(rootView, id);
      if (ampmPicker == null) {
        break missingId;
      }

      id = R.id.cancelBTN;
      TextView cancelBTN = ViewBindings.findChildViewById(rootView, id);
      if (cancelBTN == null) {
        break missingId;
      }

      id = R.id.confirmBTN;
      TextView confirmBTN = ViewBindings.findChildViewById(rootView, id);
      if (confirmBTN == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.timeHourPicker;
      NumberPicker timeHourPicker = ViewBindings.findChildViewById(rootView, id);
      if (timeHourPicker == null) {
        break missingId;
      }

      id = R.id.timeMinPicker;
      NumberPicker timeMinPicker = ViewBindings.findChildViewById(rootView, id);
      if (timeMinPicker == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed, and the root cast happens here last.
      return new DialogTimeSetBinding((FrameLayout) rootView, ampmPicker, cancelBTN, confirmBTN,
          divider, timeHourPicker, timeMinPicker);
    }
    // The message carries the full resource name of the failed id, taken from the root's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
