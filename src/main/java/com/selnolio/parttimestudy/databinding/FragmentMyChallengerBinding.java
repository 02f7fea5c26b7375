/*
 * Binds the my-challenger layout, whose root is a LinearLayout, to sixteen public final fields:
 * TextViews, ImageViews, a LinearLayout, a SwipeRefreshLayout, a RecyclerView and two nested
 * bindings for an included toolbar and an included empty-state block. The inflate overloads create
 * the tree and call bind, which looks up every id in the order the fields are declared and
 * constructs the object only once all are found. A missing id ends the search immediately and is
 * reported by resource name in a NullPointerException.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnolio.parttimestudy.R;

public final class FragmentMyChallengerBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, so bind's cast and getRoot's return type both use that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * These four TextViews are looked up one after another, so if several are absent only the
   * earliest missing one is named in the error.
   */
  @NonNull
  public final TextView allType;

  @NonNull
  public final TextView dayType;

  @NonNull
  public final TextView waitType;

  @NonNull
  public final TextView finishType;

  @NonNull
  public final LinearLayout finishLayout;

  @NonNull
  public final ImageView leftBTN;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final ImageView rightBTN;

  @NonNull
  public final TextView todayTV;

  @NonNull
  public final TextView averageGoalPercentTV;

  @NonNull
  public final TextView certificationHistoryBTN;

  @NonNull
  public final ImageView tooltipIV;

  /**
   * Held as a field separate from challengerRecyclerView; both are found by searching from
   * rootView, so how they are nested in the layout does not matter to bind.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView challengerRecyclerView;

  /**
   * Exposed as a binding so the empty-state block's children are reachable without another lookup.
   */
  @NonNull
  public final LayoutEmptyIntentBinding emptyIntentLayout;

  private FragmentMyChallengerBinding(@NonNull LinearLayout rootView, @NonNull LayoutToolbarBinding toolbar, @NonNull TextView allType, @NonNull TextView dayType, @NonNull TextView waitType, @NonNull TextView finishType, @NonNull LinearLayout finishLayout, @NonNull ImageView leftBTN, @NonNull TextView dateTV, @NonNull ImageView rightBTN, @NonNull TextView todayTV, @NonNull TextView averageGoalPercentTV, @NonNull TextView certificationHistoryBTN, @NonNull ImageView tooltipIV, @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView challengerRecyclerView, @NonNull LayoutEmptyIntentBinding emptyIntentLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.allType = allType;
    this.dayType = dayType;
    this.waitType = waitType;
    this.finishType = finishType;
    this.finishLayout = finishLayout;
    this.leftBTN = leftBTN;
    this.dateTV = dateTV;
    this.rightBTN = rightBTN;
    this.todayTV = todayTV;
    this.averageGoalPercentTV = averageGoalPercentTV;
    this.certificationHistoryBTN = certificationHistoryBTN;
    this.tooltipIV = tooltipIV;
    this.refreshLayout = refreshLayout;
    this.challengerRecyclerView = challengerRecyclerView;
    this.emptyIntentLayout = emptyIntentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyChallengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while leaving attachToRoot false gives the root layout parameters from parent
   * without adding it; the explicit addView then attaches it only on request, and requires parent
   * to be non-null in that case.
   */
  @NonNull
  public static FragmentMyChallengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_challenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyChallengerBinding bind(@NonNull View rootView) {
    int id;
    // Sixteen lookups share one labelled block, and each writes id before searching, so any break
    // leaves id at the failing lookup: if toolbar, the four type TextViews and finishLayout are
    // found but leftBTN is not, the seventh lookup breaks and the message names leftBTN.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound immediately after it is found, so a fault inside the toolbar layout
      // is raised by LayoutToolbarBinding.bind before any of the later views are checked.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.allType;
      TextView allType = ViewBindings.findChildViewById(rootView, id);
      if (allType == null) {
        break missingId;
      }

      id = R.id.dayType;
      TextView dayType = ViewBindings.findChildViewById(rootView, id);
      if (dayType == null) {
        break missingId;
      }

      id = R.id.waitType;
      TextView waitType = ViewBindings.findChildViewById(rootView, id);
      if (waitType == null) {
        break missingId;
      }

      id = R.id.finishType;
      TextView finishType = ViewBindings.findChildViewById(rootView, id);
      if (finishType == null) {
        break missingId;
      }

      id = R.id.finishLayout;
      LinearLayout finishLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishLayout == null) {
        break missingId;
      }

      id = R.id.leftBTN;
      ImageView leftBTN = ViewBindings.findChildViewById(rootView, id);
      if (leftBTN == null) {
        break missingId;
      }

      id = R.id.dateTV;
      TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.rightBTN;
      ImageView rightBTN = ViewBindings.findChildViewById(rootView, id);
      if (rightBTN == null) {
        break missingId;
      }

      id = R.id.todayTV;
      TextView todayTV = ViewBindings.findChildViewById(rootView, id);
      if (todayTV == null) {
        break missingId;
      }

      id = R.id.averageGoalPercentTV;
      TextView averageGoalPercentTV = ViewBindings.findChildViewById(rootView, id);
      if (averageGoalPercentTV == null) {
        break missingId;
      }

      id = R.id.certificationHistoryBTN;
      TextView certificationHistoryBTN = ViewBindings.findChildViewById(rootView, id);
      if (certificationHistoryBTN == null) {
        break missingId;
      }

      id = R.id.tooltipIV;
      ImageView tooltipIV = ViewBindings.findChildViewById(rootView, id);
      if (tooltipIV == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.challengerRecyclerView;
      RecyclerView challengerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (challengerRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyIntentLayout;
      View emptyIntentLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyIntentLayout == null) {
        break missingId;
      }
      // The last lookup; its nested bind runs only after all fifteen earlier views have been
      // found.
      LayoutEmptyIntentBinding binding_emptyIntentLayout = LayoutEmptyIntentBinding.bind(emptyIntentLayout);

      // Arguments are passed in the same order as the constructor parameters; the cast to
      // LinearLayout fails with a ClassCastException if the layout's root is another type.
      return new FragmentMyChallengerBinding((LinearLayout) rootView, binding_toolbar, allType, dayType, waitType, finishType, finishLayout, leftBTN, dateTV, rightBTN, todayTV, averageGoalPercentTV, certificationHistoryBTN, tooltipIV, refreshLayout, challengerRecyclerView, binding_emptyIntentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
