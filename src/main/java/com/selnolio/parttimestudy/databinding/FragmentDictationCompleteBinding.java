/*
 * Holds typed references to the views of the fragment_dictation_complete layout so callers reach
 * them without repeated lookups. Both inflate overloads create the layout and pass its root to
 * bind. bind can also take a root inflated elsewhere. It checks each required child by id in
 * declaration order and builds the instance through the private constructor. The toolbar child is
 * wrapped in its own LayoutToolbarBinding instead of being stored as a plain view, and every field
 * is final and set once.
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

import com.airbnb.lottie.LottieAnimationView;
import com.selnolio.parttimestudy.R;

public final class FragmentDictationCompleteBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView bombLT;

  @NonNull
  public final TextView confirmBTN;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout failedLayout;

  @NonNull
  public final TextView failedTitle;

  @NonNull
  public final TextView missionTimeTV;

  @NonNull
  public final TextView missionTimeTitle;

  @NonNull
  public final ConstraintLayout successLayout;

  @NonNull
  public final TextView successTV;

  @NonNull
  public final LottieAnimationView sunLT;

  /**
   * A nested binding, not a View: the child under R.id.toolbar is passed to
   * LayoutToolbarBinding.bind, so the views inside it are reached through this object.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView totalTimeTV;

  @NonNull
  public final TextView totalTimeTitle;

  /**
   * Private, so within this class bind is the only caller, and every argument has already passed
   * its null check there.
   */
  private FragmentDictationCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView bombLT, @NonNull TextView confirmBTN, @NonNull View divider,
      @NonNull ConstraintLayout failedLayout, @NonNull TextView failedTitle,
      @NonNull TextView missionTimeTV, @NonNull TextView missionTimeTitle,
      @NonNull ConstraintLayout successLayout, @NonNull TextView successTV,
      @NonNull LottieAnimationView sunLT, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView totalTimeTV, @NonNull TextView totalTimeTitle) {
    this.rootView = rootView;
    this.bombLT = bombLT;
    this.confirmBTN = confirmBTN;
    this.divider = divider;
    this.failedLayout = failedLayout;
    this.failedTitle = failedTitle;
    this.missionTimeTV = missionTimeTV;
    this.missionTimeTitle = missionTimeTitle;
    this.successLayout = successLayout;
    this.successTV = successTV;
    this.sunLT = sunLT;
    this.toolbar = toolbar;
    this.totalTimeTV = totalTimeTV;
    this.totalTimeTitle = totalTimeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDictationCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated detached and addView is never
    // reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDictationCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with false LayoutInflater returns the
    // layout's own root, which bind needs; a non-null parent still supplies layout params for that
    // root.
    View root = inflater.inflate(R.layout.fragment_dictation_complete, parent, false);
    // Attaching calls parent.addView, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDictationCompleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bombLT;
      // id is set before each lookup, so a null result followed by break leaves id naming exactly
      // that view.
      LottieAnimationView bombLT = ViewBindings.findChildViewById(rootView, id);
      if (bombLT == null) {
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

      id = R.id.failedLayout;
      ConstraintLayout failedLayout = ViewBindings.findChildViewById(rootView, id);
      if (failedLayout == null) {
        break missingId;
      }

      id = R.id.failedTitle;
      TextView failedTitle = ViewBindings.findChildViewById(rootView, id);
      if (failedTitle == null) {
        break missingId;
      }

      id = R.id.missionTimeTV;
      TextView missionTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (missionTimeTV == null) {
        break missingId;
      }

      id = R.id.missionTimeTitle;
      TextView missionTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (missionTimeTitle == null) {
        break missingId;
      }

      id = R.id.successLayout;
      ConstraintLayout successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }

      id = R.id.successTV;
      TextView successTV = ViewBindings.findChildViewById(rootView, id);
      if (successTV == null) {
        break missingId;
      }

      id = R.id.sunLT;
      LottieAnimationView sunLT = ViewBindings.findChildViewById(rootView, id);
      if (sunLT == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only its presence is checked here; the views inside the
      // included toolbar layout are resolved by LayoutToolbarBinding.bind below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before totalTimeTV and totalTimeTitle are checked, so anything the toolbar's own bind
      // throws surfaces first.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.totalTimeTV;
      TextView totalTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeTV == null) {
        break missingId;
      }

      id = R.id.totalTimeTitle;
      TextView totalTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other type fails this cast with
      // ClassCastException even after every child was found.
      return new FragmentDictationCompleteBinding((ConstraintLayout) rootView, bombLT, confirmBTN,
          divider, failedLayout, failedTitle, missionTimeTV, missionTimeTitle, successLayout,
          successTV, sunLT, binding_toolbar, totalTimeTV, totalTimeTitle);
    }
    // Turns the numeric id into a resource name such as "com.selnolio.parttimestudy:id/bombLT",
    // so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; if successTV and sunLT are both absent, the message
    // names successTV because it is checked earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
