/*
 * Maps the views of the fragment_daily_report layout to typed, final fields so callers reach each
 * one without their own id lookups. Both inflate methods build the view tree from that layout and
 * pass its root to bind, and bind can also be called directly on a tree that is already inflated.
 * bind looks up every required child by id in a fixed order and wraps the toolbar child in its own
 * LayoutToolbarBinding. Only when every lookup succeeds does it call the private constructor,
 * which stores the views. If any lookup returns null, no binding is built and a
 * NullPointerException names the first id that was not found.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;

public final class FragmentDailyReportBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns. It is the view handed to bind, cast to
   * ConstraintLayout, so a layout whose root is some other type fails with ClassCastException in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allCheeringTV;

  @NonNull
  public final ConstraintLayout allInfoElevationBox;

  @NonNull
  public final TextView allPercentTV;

  @NonNull
  public final TextView anotherStudyTimeTitle;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final TextView dateBoxTV;

  /**
   * Typed as plain View, so only View members are reachable through this field without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText famousSayingET;

  @NonNull
  public final TextView famousSayingModifyBTN;

  @NonNull
  public final TextView famousSayingTV;

  @NonNull
  public final ImageView goalRankIV;

  @NonNull
  public final TextView immersionTimeTitle;

  @NonNull
  public final ConstraintLayout informationLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView myCheeringTV;

  @NonNull
  public final ConstraintLayout myInfoElevationBox;

  @NonNull
  public final TextView myPercentTV;

  @NonNull
  public final ImageView quotationIV;

  @NonNull
  public final TextView saveStudyTimeTV;

  @NonNull
  public final TextView saveStudyTimeTitle;

  @NonNull
  public final TextView saveTimeOfStudyTimeTV;

  @NonNull
  public final TextView saveTimeOfStudyTimeTitle;

  @NonNull
  public final TextView saveWakeupTimeTV;

  @NonNull
  public final TextView saveWakeupTimeTitle;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final ImageView studyTimeIV;

  @NonNull
  public final TextView studyTimeTV;

  @NonNull
  public final TextView textCountTV;

  @NonNull
  public final ConstraintLayout timeLineLayout;

  /**
   * Only the RecyclerView reference is stored here. Nothing in this class sets a layout manager or
   * an adapter, so the caller must attach both before items can show.
   */
  @NonNull
  public final RecyclerView timeLineRecycler;

  @NonNull
  public final TextView timeOfStudyTimeDetailTV;

  @NonNull
  public final ConstraintLayout timeOfStudyTimeElevationBox;

  @NonNull
  public final ImageView timeOfStudyTimeIV;

  @NonNull
  public final TextView timeOfStudyTimeTV;

  @NonNull
  public final TextView timeOfStudyTimeTitle;

  @NonNull
  public final ConstraintLayout todayStudyTimeElevationBox;

  @NonNull
  public final TextView todayStudyTimeTitle;

  @NonNull
  public final ConstraintLayout todayWakeupTimeElevationBox;

  @NonNull
  public final TextView todayWakeupTimeTitle;

  /**
   * Holds the nested binding for the toolbar subtree, not the toolbar view itself. Its views are
   * reached through this object's own fields.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final ImageView wakeupTimeIV;

  @NonNull
  public final TextView wakeupTimeTV;

  /**
   * Private, so bind is the only way to obtain an instance, and bind calls it only after every
   * lookup has returned a non-null view. Every field is final, so the references stay fixed for
   * the life of the binding even if views are later removed from the tree.
   */
  private FragmentDailyReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allCheeringTV, @NonNull ConstraintLayout allInfoElevationBox,
      @NonNull TextView allPercentTV, @NonNull TextView anotherStudyTimeTitle,
      @NonNull AppCompatCheckBox checkbox, @NonNull TextView dateBoxTV, @NonNull View divider,
      @NonNull EditText famousSayingET, @NonNull TextView famousSayingModifyBTN,
      @NonNull TextView famousSayingTV, @NonNull ImageView goalRankIV,
      @NonNull TextView immersionTimeTitle, @NonNull ConstraintLayout informationLayout,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView myCheeringTV,
      @NonNull ConstraintLayout myInfoElevationBox, @NonNull TextView myPercentTV,
      @NonNull ImageView quotationIV, @NonNull TextView saveStudyTimeTV,
      @NonNull TextView saveStudyTimeTitle, @NonNull TextView saveTimeOfStudyTimeTV,
      @NonNull TextView saveTimeOfStudyTimeTitle, @NonNull TextView saveWakeupTimeTV,
      @NonNull TextView saveWakeupTimeTitle, @NonNull NestedScrollView scrollLayout,
      @NonNull ImageView studyTimeIV, @NonNull TextView studyTimeTV, @NonNull TextView textCountTV,
      @NonNull ConstraintLayout timeLineLayout, @NonNull RecyclerView timeLineRecycler,
      @NonNull TextView timeOfStudyTimeDetailTV,
      @NonNull ConstraintLayout timeOfStudyTimeElevationBox, @NonNull ImageView timeOfStudyTimeIV,
      @NonNull TextView timeOfStudyTimeTV, @NonNull TextView timeOfStudyTimeTitle,
      @NonNull ConstraintLayout todayStudyTimeElevationBox, @NonNull TextView todayStudyTimeTitle,
      @NonNull ConstraintLayout todayWakeupTimeElevationBox, @NonNull TextView todayWakeupTimeTitle,
      @NonNull LayoutToolbarBinding toolbar, @NonNull ImageView wakeupTimeIV,
      @NonNull TextView wakeupTimeTV) {
    this.rootView = rootView;
    this.allCheeringTV = allCheeringTV;
    this.allInfoElevationBox = allInfoElevationBox;
    this.allPercentTV = allPercentTV;
    this.anotherStudyTimeTitle = anotherStudyTimeTitle;
    this.checkbox = checkbox;
    this.dateBoxTV = dateBoxTV;
    this.divider = divider;
    this.famousSayingET = famousSayingET;
    this.famousSayingModifyBTN = famousSayingModifyBTN;
    this.famousSayingTV = famousSayingTV;
    this.goalRankIV = goalRankIV;
    this.immersionTimeTitle = immersionTimeTitle;
    this.informationLayout = informationLayout;
    this.mainLayout = mainLayout;
    this.myCheeringTV = myCheeringTV;
    this.myInfoElevationBox = myInfoElevationBox;
    this.myPercentTV = myPercentTV;
    this.quotationIV = quotationIV;
    this.saveStudyTimeTV = saveStudyTimeTV;
    this.saveStudyTimeTitle = saveStudyTimeTitle;
    this.saveTimeOfStudyTimeTV = saveTimeOfStudyTimeTV;
    this.saveTimeOfStudyTimeTitle = saveTimeOfStudyTimeTitle;
    this.saveWakeupTimeTV = saveWakeupTimeTV;
    this.saveWakeupTimeTitle = saveWakeupTimeTitle;
    this.scrollLayout = scrollLayout;
    this.studyTimeIV = studyTimeIV;
    this.studyTimeTV = studyTimeTV;
    this.textCountTV = textCountTV;
    this.timeLineLayout = timeLineLayout;
    this.timeLineRecycler = timeLineRecycler;
    this.timeOfStudyTimeDetailTV = timeOfStudyTimeDetailTV;
    this.timeOfStudyTimeElevationBox = timeOfStudyTimeElevationBox;
    this.timeOfStudyTimeIV = timeOfStudyTimeIV;
    this.timeOfStudyTimeTV = timeOfStudyTimeTV;
    this.timeOfStudyTimeTitle = timeOfStudyTimeTitle;
    this.todayStudyTimeElevationBox = todayStudyTimeElevationBox;
    this.todayStudyTimeTitle = todayStudyTimeTitle;
    this.todayWakeupTimeElevationBox = todayWakeupTimeElevationBox;
    this.todayWakeupTimeTitle = todayWakeupTimeTitle;
    this.toolbar = toolbar;
    this.wakeupTimeIV = wakeupTimeIV;
    this.wakeupTimeTV = wakeupTimeTV;
  }

  /**
   * Returns the same ConstraintLayout that bind received, or the root that inflate created, so it
   * is the view to attach or hand to the framework as the screen's content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the new tree has no parent to resolve its root layout
   * parameters against and is not attached anywhere. The caller places it.
   */
  @NonNull
  public static FragmentDailyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Otherwise the addView call below throws
   * NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static FragmentDailyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, even when attaching is wanted. With true,
    // LayoutInflater returns the parent instead of the layout's own root, and bind would then cast
    // and search the wrong view. A non-null parent is still passed so the inflater can build
    // layout parameters matching the parent's type.
    View root = inflater.inflate(R.layout.fragment_daily_report, parent, false);
    if (attachToParent) {
      // Attaching is done here, before bind runs. If bind then throws for a missing view, the
      // partly bound root stays added to the parent.
      parent.addView(root);
    }
    // Any missing required view makes bind throw, so this method either returns a fully populated
    // binding or throws. It never returns a partial one.
    return bind(root);
  }

  @NonNull
  public static FragmentDailyReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup below that finds nothing breaks out of this labeled block. Falling off its end
    // is impossible because the block ends in a return, so the code after it runs only for a
    // missing view.
    missingId: {
      // id is assigned before each lookup rather than after, so when a break happens it still
      // holds the id that failed. The error message after the block relies on that. The order of
      // the steps fixes which id gets reported: if both checkbox and timeLineRecycler were absent,
      // the break at checkbox comes first and only that id is named.
      id = R.id.allCheeringTV;
      // ViewBindings.findChildViewById returns null when no matching view exists. The target type
      // comes from the variable's declared type, so a view with this id but an incompatible class
      // throws ClassCastException here instead of reaching the missing-id path.
      TextView allCheeringTV = ViewBindings.findChildViewById(rootView, id);
      if (allCheeringTV == null) {
        break missingId;
      }

      id = R.id.allInfoElevationBox;
      ConstraintLayout allInfoElevationBox = ViewBindings.findChildViewById(rootView, id);
      if (allInfoElevationBox == null) {
        break missingId;
      }

      id = R.id.allPercentTV;
      TextView allPercentTV = ViewBindings.findChildViewById(rootView, id);
      if (allPercentTV == null) {
        break missingId;
      }

      id = R.id.anotherStudyTimeTitle;
      TextView anotherStudyTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (anotherStudyTimeTitle == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.dateBoxTV;
      TextView dateBoxTV = ViewBindings.findChildViewById(rootView, id);
      if (dateBoxTV == null) {
        break missingId;
      }

      id = R.id.divider;
      // Looked up as plain View to match the field's type, so no particular widget class is
      // required for this id.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.famousSayingET;
      EditText famousSayingET = ViewBindings.findChildViewById(rootView, id);
      if (famousSayingET == null) {
        break missingId;
      }

      id = R.id.famousSayingModifyBTN;
      TextView famousSayingModifyBTN = ViewBindings.findChildViewById(rootView, id);
      if (famousSayingModifyBTN == null) {
        break missingId;
      }

      id = R.id.famousSayingTV;
      TextView famousSayingTV = ViewBindings.findChildViewById(rootView, id);
      if (famousSayingTV == null) {
        break missingId;
      }

      id = R.id.goalRankIV;
      ImageView goalRankIV = ViewBindings.findChildViewById(rootView, id);
      if (goalRankIV == null) {
        break missingId;
      }

      id = R.id.immersionTimeTitle;
      TextView immersionTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (immersionTimeTitle == null) {
        break missingId;
      }

      id = R.id.informationLayout;
      ConstraintLayout informationLayout = ViewBindings.findChildViewById(rootView, id);
      if (informationLayout == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.myCheeringTV;
      TextView myCheeringTV = ViewBindings.findChildViewById(rootView, id);
      if (myCheeringTV == null) {
        break missingId;
      }

      id = R.id.myInfoElevationBox;
      ConstraintLayout myInfoElevationBox = ViewBindings.findChildViewById(rootView, id);
      if (myInfoElevationBox == null) {
        break missingId;
      }

      id = R.id.myPercentTV;
      TextView myPercentTV = ViewBindings.findChildViewById(rootView, id);
      if (myPercentTV == null) {
        break missingId;
      }

      id = R.id.quotationIV;
      ImageView quotationIV = ViewBindings.findChildViewById(rootView, id);
      if (quotationIV == null) {
        break missingId;
      }

      id = R.id.saveStudyTimeTV;
      TextView saveStudyTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (saveStudyTimeTV == null) {
        break missingId;
      }

      id = R.id.saveStudyTimeTitle;
      TextView saveStudyTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (saveStudyTimeTitle == null) {
        break missingId;
      }

      id = R.id.saveTimeOfStudyTimeTV;
      TextView saveTimeOfStudyTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (saveTimeOfStudyTimeTV == null) {
        break missingId;
      }

      id = R.id.saveTimeOfStudyTimeTitle;
      TextView saveTimeOfStudyTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (saveTimeOfStudyTimeTitle == null) {
        break missingId;
      }

      id = R.id.saveWakeupTimeTV;
      TextView saveWakeupTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (saveWakeupTimeTV == null) {
        break missingId;
      }

      id = R.id.saveWakeupTimeTitle;
      TextView saveWakeupTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (saveWakeupTimeTitle == null) {
        break missingId;
      }

      id = R.id.scrollLayout;
      NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.studyTimeIV;
      ImageView studyTimeIV = ViewBindings.findChildViewById(rootView, id);
      if (studyTimeIV == null) {
        break missingId;
      }

      id = R.id.studyTimeTV;
      TextView studyTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (studyTimeTV == null) {
        break missingId;
      }

      id = R.id.textCountTV;
      TextView textCountTV = ViewBindings.findChildViewById(rootView, id);
      if (textCountTV == null) {
        break missingId;
      }

      id = R.id.timeLineLayout;
      ConstraintLayout timeLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLineLayout == null) {
        break missingId;
      }

      id = R.id.timeLineRecycler;
      // Presence is the only thing checked. Whether the recycler has content or an adapter plays
      // no part in binding.
      RecyclerView timeLineRecycler = ViewBindings.findChildViewById(rootView, id);
      if (timeLineRecycler == null) {
        break missingId;
      }

      id = R.id.timeOfStudyTimeDetailTV;
      TextView timeOfStudyTimeDetailTV = ViewBindings.findChildViewById(rootView, id);
      if (timeOfStudyTimeDetailTV == null) {
        break missingId;
      }

      id = R.id.timeOfStudyTimeElevationBox;
      ConstraintLayout timeOfStudyTimeElevationBox = ViewBindings.findChildViewById(rootView, id);
      if (timeOfStudyTimeElevationBox == null) {
        break missingId;
      }

      id = R.id.timeOfStudyTimeIV;
      ImageView timeOfStudyTimeIV = ViewBindings.findChildViewById(rootView, id);
      if (timeOfStudyTimeIV == null) {
        break missingId;
      }

      id = R.id.timeOfStudyTimeTV;
      TextView timeOfStudyTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (timeOfStudyTimeTV == null) {
        break missingId;
      }

      id = R.id.timeOfStudyTimeTitle;
      TextView timeOfStudyTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeOfStudyTimeTitle == null) {
        break missingId;
      }

      id = R.id.todayStudyTimeElevationBox;
      ConstraintLayout todayStudyTimeElevationBox = ViewBindings.findChildViewById(rootView, id);
      if (todayStudyTimeElevationBox == null) {
        break missingId;
      }

      id = R.id.todayStudyTimeTitle;
      TextView todayStudyTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (todayStudyTimeTitle == null) {
        break missingId;
      }

      id = R.id.todayWakeupTimeElevationBox;
      ConstraintLayout todayWakeupTimeElevationBox = ViewBindings.findChildViewById(rootView, id);
      if (todayWakeupTimeElevationBox == null) {
        break missingId;
      }

      id = R.id.todayWakeupTimeTitle;
      TextView todayWakeupTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (todayWakeupTimeTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as plain View, not as the toolbar's concrete class, because the next step binds
      // the included toolbar layout as a whole rather than storing this view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view has been confirmed non-null, and before the later
      // lookups. Whatever that nested bind does on failure happens at this point, and the lookups
      // for wakeupTimeIV and wakeupTimeTV are not reached.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.wakeupTimeIV;
      ImageView wakeupTimeIV = ViewBindings.findChildViewById(rootView, id);
      if (wakeupTimeIV == null) {
        break missingId;
      }

      id = R.id.wakeupTimeTV;
      TextView wakeupTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (wakeupTimeTV == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast of rootView comes last, so a missing
      // child is reported before a wrong root type would be. The arguments follow the
      // constructor's parameter order exactly, and the toolbar slot gets binding_toolbar rather
      // than the raw view.
      return new FragmentDailyReportBinding((ConstraintLayout) rootView, allCheeringTV,
          allInfoElevationBox, allPercentTV, anotherStudyTimeTitle, checkbox, dateBoxTV, divider,
          famousSayingET, famousSayingModifyBTN, famousSayingTV, goalRankIV, immersionTimeTitle,
          informationLayout, mainLayout, myCheeringTV, myInfoElevationBox, myPercentTV, quotationIV,
          saveStudyTimeTV, saveStudyTimeTitle, saveTimeOfStudyTimeTV, saveTimeOfStudyTimeTitle,
          saveWakeupTimeTV, saveWakeupTimeTitle, scrollLayout, studyTimeIV, studyTimeTV,
          textCountTV, timeLineLayout, timeLineRecycler, timeOfStudyTimeDetailTV,
          timeOfStudyTimeElevationBox, timeOfStudyTimeIV, timeOfStudyTimeTV, timeOfStudyTimeTitle,
          todayStudyTimeElevationBox, todayStudyTimeTitle, todayWakeupTimeElevationBox,
          todayWakeupTimeTitle, binding_toolbar, wakeupTimeIV, wakeupTimeTV);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns it
    // into the full resource name, so a missing timeLineRecycler reads as the package, then
    // ":id/", then "timeLineRecycler". If the id has no entry in the resources, getResourceName
    // itself throws instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers never receive a binding
    // with unset fields. The message is the fixed prefix followed by the resource name from the
    // step above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
