/*
 * Gives typed access to the views of the item_my_challenge_progress_wakeup layout, including a
 * RecyclerView that this class only finds and never configures. inflate builds the tree from that
 * layout and hands it to bind. bind checks sixteen child ids in order and builds the object only
 * when all are present. The first missing id stops the work and is reported by name in a
 * NullPointerException.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

public final class ItemMyChallengeProgressWakeupBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot and cast from the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonTV;

  @NonNull
  public final ConstraintLayout challengeBTN;

  @NonNull
  public final TextView challengeDateTV;

  @NonNull
  public final TextView challengeTitle;

  /**
   * Only looked up here. No adapter or layout manager is set, so the caller must supply both
   * before the list shows any rows.
   */
  @NonNull
  public final RecyclerView dateCheckRecyclerView;

  @NonNull
  public final ConstraintLayout informationBoxLayout;

  @NonNull
  public final ConstraintLayout informationLayout;

  @NonNull
  public final ConstraintLayout outlineBTN;

  @NonNull
  public final TextView outlineBTNTV;

  @NonNull
  public final TextView realStudyTimeTV;

  @NonNull
  public final TextView realStudyTimeTitle;

  @NonNull
  public final TextView refundTV;

  @NonNull
  public final TextView refundTitle;

  @NonNull
  public final TextView statusTV;

  @NonNull
  public final TextView studyTimeTV;

  @NonNull
  public final TextView studyTimeTitle;

  /**
   * Reached only from bind, which has already rejected null for every argument. Parameters of the
   * same type sit next to each other, so their order must stay in step with the call in bind.
   */
  private ItemMyChallengeProgressWakeupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonTV, @NonNull ConstraintLayout challengeBTN,
      @NonNull TextView challengeDateTV, @NonNull TextView challengeTitle,
      @NonNull RecyclerView dateCheckRecyclerView, @NonNull ConstraintLayout informationBoxLayout,
      @NonNull ConstraintLayout informationLayout, @NonNull ConstraintLayout outlineBTN,
      @NonNull TextView outlineBTNTV, @NonNull TextView realStudyTimeTV,
      @NonNull TextView realStudyTimeTitle, @NonNull TextView refundTV,
      @NonNull TextView refundTitle, @NonNull TextView statusTV, @NonNull TextView studyTimeTV,
      @NonNull TextView studyTimeTitle) {
    this.rootView = rootView;
    this.buttonTV = buttonTV;
    this.challengeBTN = challengeBTN;
    this.challengeDateTV = challengeDateTV;
    this.challengeTitle = challengeTitle;
    this.dateCheckRecyclerView = dateCheckRecyclerView;
    this.informationBoxLayout = informationBoxLayout;
    this.informationLayout = informationLayout;
    this.outlineBTN = outlineBTN;
    this.outlineBTNTV = outlineBTNTV;
    this.realStudyTimeTV = realStudyTimeTV;
    this.realStudyTimeTitle = realStudyTimeTitle;
    this.refundTV = refundTV;
    this.refundTitle = refundTitle;
    this.statusTV = statusTV;
    this.studyTimeTV = studyTimeTV;
    this.studyTimeTitle = studyTimeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyChallengeProgressWakeupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, which leaves the root's layout_ attributes unapplied until the
    // view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyChallengeProgressWakeupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the return value is the layout root. The parent, when given,
    // is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.item_my_challenge_progress_wakeup, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a failed lookup throws while the view is already in parent.
    return bind(root);
  }

  @NonNull
  public static ItemMyChallengeProgressWakeupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The success path returns from inside this block. Falling out of it means a break fired, and
    // id then holds the id of the view that was not found.
    missingId: {
      id = R.id.buttonTV;
      // Returns null rather than throwing when the id is not under rootView. A view of another
      // type under this id throws ClassCastException on assignment.
      TextView buttonTV = ViewBindings.findChildViewById(rootView, id);
      if (buttonTV == null) {
        // Views are checked in a fixed order, so only the first missing one is reported. For
        // example, if buttonTV and statusTV are both gone, the message names buttonTV.
        break missingId;
      }

      id = R.id.challengeBTN;
      ConstraintLayout challengeBTN = ViewBindings.findChildViewById(rootView, id);
      if (challengeBTN == null) {
        break missingId;
      }

      id = R.id.challengeDateTV;
      TextView challengeDateTV = ViewBindings.findChildViewById(rootView, id);
      if (challengeDateTV == null) {
        break missingId;
      }

      id = R.id.challengeTitle;
      TextView challengeTitle = ViewBindings.findChildViewById(rootView, id);
      if (challengeTitle == null) {
        break missingId;
      }

      id = R.id.dateCheckRecyclerView;
      RecyclerView dateCheckRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dateCheckRecyclerView == null) {
        break missingId;
      }

      id = R.id.informationBoxLayout;
      ConstraintLayout informationBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (informationBoxLayout == null) {
        break missingId;
      }

      id = R.id.informationLayout;
      ConstraintLayout informationLayout = ViewBindings.findChildViewById(rootView, id);
      if (informationLayout == null) {
        break missingId;
      }

      id = R.id.outlineBTN;
      ConstraintLayout outlineBTN = ViewBindings.findChildViewById(rootView, id);
      if (outlineBTN == null) {
        break missingId;
      }

      id = R.id.outlineBTNTV;
      TextView outlineBTNTV = ViewBindings.findChildViewById(rootView, id);
      if (outlineBTNTV == null) {
        break missingId;
      }

      id = R.id.realStudyTimeTV;
      TextView realStudyTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (realStudyTimeTV == null) {
        break missingId;
      }

      id = R.id.realStudyTimeTitle;
      TextView realStudyTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (realStudyTimeTitle == null) {
        break missingId;
      }

      id = R.id.refundTV;
      TextView refundTV = ViewBindings.findChildViewById(rootView, id);
      if (refundTV == null) {
        break missingId;
      }

      id = R.id.refundTitle;
      TextView refundTitle = ViewBindings.findChildViewById(rootView, id);
      if (refundTitle == null) {
        break missingId;
      }

      id = R.id.statusTV;
      TextView statusTV = ViewBindings.findChildViewById(rootView, id);
      if (statusTV == null) {
        break missingId;
      }

      id = R.id.studyTimeTV;
      TextView studyTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (studyTimeTV == null) {
        break missingId;
      }

      id = R.id.studyTimeTitle;
      TextView studyTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (studyTimeTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException here, after every lookup has passed.
      return new ItemMyChallengeProgressWakeupBinding((ConstraintLayout) rootView, buttonTV,
          challengeBTN, challengeDateTV, challengeTitle, dateCheckRecyclerView, informationBoxLayout,
          informationLayout, outlineBTN, outlineBTNTV, realStudyTimeTV, realStudyTimeTitle,
          refundTV, refundTitle, statusTV, studyTimeTV, studyTimeTitle);
    }
    // Turns the numeric id into its resource name, for example one ending in id/refundTV, for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
