package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

/**
 * Holds the views of R.layout.progress_vertical_layout, each found once by id so callers can reach
 * them as fields. Every field is final and non-null, because an instance is only built after bind
 * has found every view.
 */
public final class ProgressVerticalLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the first view bind looks for. If the layout lacks it, the error names this id even
   * when other views are missing too.
   */
  @NonNull
  public final ConstraintLayout XtextLayout;

  /**
   * 시간 2시간 텍스트뷰
   */
  @NonNull
  public final TextView hour02TV;

  /**
   * 시간 5시간 텍스트뷰
   */
  @NonNull
  public final TextView hour05TV;

  /**
   * 시간 8시간 텍스트뷰
   */
  @NonNull
  public final TextView hour08TV;

  /**
   * 시간 11시간 텍스트뷰
   */
  @NonNull
  public final TextView hour11TV;

  /**
   * 시간 14시간 텍스트뷰
   */
  @NonNull
  public final TextView hour14TV;

  /**
   * 시간 17시간 텍스트뷰
   */
  @NonNull
  public final TextView hour17TV;

  /**
   * 시간 20시간 텍스트뷰
   */
  @NonNull
  public final TextView hour20TV;

  /**
   * 시간 23시간 텍스트뷰
   */
  @NonNull
  public final TextView hour23TV;

  /**
   * 분 0분 텍스트뷰
   */
  @NonNull
  public final TextView minute0TV;

  /**
   * 분 10분 텍스트뷰
   */
  @NonNull
  public final TextView minute10TV;

  /**
   * 분 20분 텍스트뷰
   */
  @NonNull
  public final TextView minute20TV;

  /**
   * 분 30분 텍스트뷰
   */
  @NonNull
  public final TextView minute30TV;

  /**
   * 분 40분 텍스트뷰
   */
  @NonNull
  public final TextView minute40TV;

  /**
   * 분 50분 텍스트뷰
   */
  @NonNull
  public final TextView minute50TV;

  /**
   * 분 60분 텍스트뷰
   */
  @NonNull
  public final TextView minute60TV;

  /**
   * The 24 bars are declared in text order (progress1, progress10 … progress19, progress2,
   * progress20 …), not numeric order. The constructor parameters and the lookups in bind follow
   * the same order.
   */
  @NonNull
  public final ProgressBar progress1;

  @NonNull
  public final ProgressBar progress10;

  @NonNull
  public final ProgressBar progress11;

  @NonNull
  public final ProgressBar progress12;

  @NonNull
  public final ProgressBar progress13;

  @NonNull
  public final ProgressBar progress14;

  @NonNull
  public final ProgressBar progress15;

  @NonNull
  public final ProgressBar progress16;

  @NonNull
  public final ProgressBar progress17;

  @NonNull
  public final ProgressBar progress18;

  @NonNull
  public final ProgressBar progress19;

  @NonNull
  public final ProgressBar progress2;

  @NonNull
  public final ProgressBar progress20;

  @NonNull
  public final ProgressBar progress21;

  @NonNull
  public final ProgressBar progress22;

  @NonNull
  public final ProgressBar progress23;

  @NonNull
  public final ProgressBar progress24;

  @NonNull
  public final ProgressBar progress3;

  @NonNull
  public final ProgressBar progress4;

  @NonNull
  public final ProgressBar progress5;

  @NonNull
  public final ProgressBar progress6;

  @NonNull
  public final ProgressBar progress7;

  @NonNull
  public final ProgressBar progress8;

  @NonNull
  public final ProgressBar progress9;

  /**
   * This is the last view bind checks, so its absence is reported only when every other view is
   * present.
   */
  @NonNull
  public final ConstraintLayout progressLayout;

  /**
   * All parameters are positional and most share a type. Swapping two ProgressBars or two
   * TextViews still compiles but binds the wrong view, so keep this list, the fields and the call
   * in bind in the same order. Only bind calls this constructor.
   */
  private ProgressVerticalLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout XtextLayout, @NonNull TextView hour02TV, @NonNull TextView hour05TV,
      @NonNull TextView hour08TV, @NonNull TextView hour11TV, @NonNull TextView hour14TV,
      @NonNull TextView hour17TV, @NonNull TextView hour20TV, @NonNull TextView hour23TV,
      @NonNull TextView minute0TV, @NonNull TextView minute10TV, @NonNull TextView minute20TV,
      @NonNull TextView minute30TV, @NonNull TextView minute40TV, @NonNull TextView minute50TV,
      @NonNull TextView minute60TV, @NonNull ProgressBar progress1, @NonNull ProgressBar progress10,
      @NonNull ProgressBar progress11, @NonNull ProgressBar progress12,
      @NonNull ProgressBar progress13, @NonNull ProgressBar progress14,
      @NonNull ProgressBar progress15, @NonNull ProgressBar progress16,
      @NonNull ProgressBar progress17, @NonNull ProgressBar progress18,
      @NonNull ProgressBar progress19, @NonNull ProgressBar progress2,
      @NonNull ProgressBar progress20, @NonNull ProgressBar progress21,
      @NonNull ProgressBar progress22, @NonNull ProgressBar progress23,
      @NonNull ProgressBar progress24, @NonNull ProgressBar progress3, @NonNull ProgressBar progress4,
      @NonNull ProgressBar progress5, @NonNull ProgressBar progress6, @NonNull ProgressBar progress7,
      @NonNull ProgressBar progress8, @NonNull ProgressBar progress9,
      @NonNull ConstraintLayout progressLayout) {
    this.rootView = rootView;
    this.XtextLayout = XtextLayout;
    this.hour02TV = hour02TV;
    this.hour05TV = hour05TV;
    this.hour08TV = hour08TV;
    this.hour11TV = hour11TV;
    this.hour14TV = hour14TV;
    this.hour17TV = hour17TV;
    this.hour20TV = hour20TV;
    this.hour23TV = hour23TV;
    this.minute0TV = minute0TV;
    this.minute10TV = minute10TV;
    this.minute20TV = minute20TV;
    this.minute30TV = minute30TV;
    this.minute40TV = minute40TV;
    this.minute50TV = minute50TV;
    this.minute60TV = minute60TV;
    this.progress1 = progress1;
    this.progress10 = progress10;
    this.progress11 = progress11;
    this.progress12 = progress12;
    this.progress13 = progress13;
    this.progress14 = progress14;
    this.progress15 = progress15;
    this.progress16 = progress16;
    this.progress17 = progress17;
    this.progress18 = progress18;
    this.progress19 = progress19;
    this.progress2 = progress2;
    this.progress20 = progress20;
    this.progress21 = progress21;
    this.progress22 = progress22;
    this.progress23 = progress23;
    this.progress24 = progress24;
    this.progress3 = progress3;
    this.progress4 = progress4;
    this.progress5 = progress5;
    this.progress6 = progress6;
    this.progress7 = progress7;
    this.progress8 = progress8;
    this.progress9 = progress9;
    this.progressLayout = progressLayout;
  }

  /**
   * Returns the view that was given to bind, as a ConstraintLayout. It is the same object for the
   * life of the binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the layout's root element have nothing to be
   * resolved against. The caller must supply layout parameters when adding the view.
   */
  @NonNull
  public static ProgressVerticalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only so the root gets matching layout parameters. Attaching is
   * done here with addView, so bind always receives the layout's own root rather than the parent.
   * If attachToParent is true and parent is null, addView throws NullPointerException after the
   * layout has been inflated.
   */
  @NonNull
  public static ProgressVerticalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_vertical_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child by id in a fixed order and builds the binding only if all are found.
   * The first missing id is reported in a NullPointerException with its resource name, e.g.
   * "Missing required view with ID: <package>:id/hour02TV".
   */
  @NonNull
  public static ProgressVerticalLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id kept for the error message.
    int id;
    // The block ends in a return, so code after it runs only when a lookup has failed.
    missingId: {
      id = R.id.XtextLayout;
      ConstraintLayout XtextLayout = ViewBindings.findChildViewById(rootView, id);
      if (XtextLayout == null) {
        break missingId;
      }

      // Eight hour labels, 02 through 23 in steps of three, checked in ascending order.
      id = R.id.hour02TV;
      TextView hour02TV = ViewBindings.findChildViewById(rootView, id);
      if (hour02TV == null) {
        break missingId;
      }

      id = R.id.hour05TV;
      TextView hour05TV = ViewBindings.findChildViewById(rootView, id);
      if (hour05TV == null) {
        break missingId;
      }

      id = R.id.hour08TV;
      TextView hour08TV = ViewBindings.findChildViewById(rootView, id);
      if (hour08TV == null) {
        break missingId;
      }

      id = R.id.hour11TV;
      TextView hour11TV = ViewBindings.findChildViewById(rootView, id);
      if (hour11TV == null) {
        break missingId;
      }

      id = R.id.hour14TV;
      TextView hour14TV = ViewBindings.findChildViewById(rootView, id);
      if (hour14TV == null) {
        break missingId;
      }

      id = R.id.hour17TV;
      TextView hour17TV = ViewBindings.findChildViewById(rootView, id);
      if (hour17TV == null) {
        break missingId;
      }

      id = R.id.hour20TV;
      TextView hour20TV = ViewBindings.findChildViewById(rootView, id);
      if (hour20TV == null) {
        break missingId;
      }

      id = R.id.hour23TV;
      TextView hour23TV = ViewBindings.findChildViewById(rootView, id);
      if (hour23TV == null) {
        break missingId;
      }

      // Seven minute labels, 0 through 60 in steps of ten.
      id = R.id.minute0TV;
      TextView minute0TV = ViewBindings.findChildViewById(rootView, id);
      if (minute0TV == null) {
        break missingId;
      }

      id = R.id.minute10TV;
      TextView minute10TV = ViewBindings.findChildViewById(rootView, id);
      if (minute10TV == null) {
        break missingId;
      }

      id = R.id.minute20TV;
      TextView minute20TV = ViewBindings.findChildViewById(rootView, id);
      if (minute20TV == null) {
        break missingId;
      }

      id = R.id.minute30TV;
      TextView minute30TV = ViewBindings.findChildViewById(rootView, id);
      if (minute30TV == null) {
        break missingId;
      }

      id = R.id.minute40TV;
      TextView minute40TV = ViewBindings.findChildViewById(rootView, id);
      if (minute40TV == null) {
        break missingId;
      }

      id = R.id.minute50TV;
      TextView minute50TV = ViewBindings.findChildViewById(rootView, id);
      if (minute50TV == null) {
        break missingId;
      }

      id = R.id.minute60TV;
      TextView minute60TV = ViewBindings.findChildViewById(rootView, id);
      if (minute60TV == null) {
        break missingId;
      }

      // Lookups follow the text order of the fields. If both progress2 and progress10 are missing,
      // the error names progress10, because it is checked first.
      id = R.id.progress1;
      ProgressBar progress1 = ViewBindings.findChildViewById(rootView, id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.progress10;
      ProgressBar progress10 = ViewBindings.findChildViewById(rootView, id);
      if (progress10 == null) {
        break missingId;
      }

      id = R.id.progress11;
      ProgressBar progress11 = ViewBindings.findChildViewById(rootView, id);
      if (progress11 == null) {
        break missingId;
      }

      id = R.id.progress12;
      ProgressBar progress12 = ViewBindings.findChildViewById(rootView, id);
      if (progress12 == null) {
        break missingId;
      }

      id = R.id.progress13;
      ProgressBar progress13 = ViewBindings.findChildViewById(rootView, id);
      if (progress13 == null) {
        break missingId;
      }

      id = R.id.progress14;
      ProgressBar progress14 = ViewBindings.findChildViewById(rootView, id);
      if (progress14 == null) {
        break missingId;
      }

      id = R.id.progress15;
      ProgressBar progress15 = ViewBindings.findChildViewById(rootView, id);
      if (progress15 == null) {
        break missingId;
      }

      id = R.id.progress16;
      ProgressBar progress16 = ViewBindings.findChildViewById(rootView, id);
      if (progress16 == null) {
        break missingId;
      }

      id = R.id.progress17;
      ProgressBar progress17 = ViewBindings.findChildViewById(rootView, id);
      if (progress17 == null) {
        break missingId;
      }

      id = R.id.progress18;
      ProgressBar progress18 = ViewBindings.findChildViewById(rootView, id);
      if (progress18 == null) {
        break missingId;
      }

      id = R.id.progress19;
      ProgressBar progress19 = ViewBindings.findChildViewById(rootView, id);
      if (progress19 == null) {
        break missingId;
      }

      id = R.id.progress2;
      ProgressBar progress2 = ViewBindings.findChildViewById(rootView, id);
      if (progress2 == null) {
        break missingId;
      }

      id = R.id.progress20;
      ProgressBar progress20 = ViewBindings.findChildViewById(rootView, id);
      if (progress20 == null) {
        break missingId;
      }

      id = R.id.progress21;
      ProgressBar progress21 = ViewBindings.findChildViewById(rootView, id);
      if (progress21 == null) {
        break missingId;
      }

      id = R.id.progress22;
      ProgressBar progress22 = ViewBindings.findChildViewById(rootView, id);
      if (progress22 == null) {
        break missingId;
      }

      id = R.id.progress23;
      ProgressBar progress23 = ViewBindings.findChildViewById(rootView, id);
      if (progress23 == null) {
        break missingId;
      }

      id = R.id.progress24;
      ProgressBar progress24 = ViewBindings.findChildViewById(rootView, id);
      if (progress24 == null) {
        break missingId;
      }

      id = R.id.progress3;
      ProgressBar progress3 = ViewBindings.findChildViewById(rootView, id);
      if (progress3 == null) {
        break missingId;
      }

      id = R.id.progress4;
      ProgressBar progress4 = ViewBindings.findChildViewById(rootView, id);
      if (progress4 == null) {
        break missingId;
      }

      id = R.id.progress5;
      ProgressBar progress5 = ViewBindings.findChildViewById(rootView, id);
      if (progress5 == null) {
        break missingId;
      }

      id = R.id.progress6;
      ProgressBar progress6 = ViewBindings.findChildViewById(rootView, id);
      if (progress6 == null) {
        break missingId;
      }

      id = R.id.progress7;
      ProgressBar progress7 = ViewBindings.findChildViewById(rootView, id);
      if (progress7 == null) {
        break missingId;
      }

      id = R.id.progress8;
      ProgressBar progress8 = ViewBindings.findChildViewById(rootView, id);
      if (progress8 == null) {
        break missingId;
      }

      id = R.id.progress9;
      ProgressBar progress9 = ViewBindings.findChildViewById(rootView, id);
      if (progress9 == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup has passed. A root that is not a
      // ConstraintLayout throws ClassCastException instead of a missing-view error.
      return new ProgressVerticalLayoutBinding((ConstraintLayout) rootView, XtextLayout, hour02TV,
          hour05TV, hour08TV, hour11TV, hour14TV, hour17TV, hour20TV, hour23TV, minute0TV,
          minute10TV, minute20TV, minute30TV, minute40TV, minute50TV, minute60TV, progress1,
          progress10, progress11, progress12, progress13, progress14, progress15, progress16,
          progress17, progress18, progress19, progress2, progress20, progress21, progress22,
          progress23, progress24, progress3, progress4, progress5, progress6, progress7, progress8,
          progress9, progressLayout);
    }
    // Reached only through a break, with id holding the resource id of the first view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
