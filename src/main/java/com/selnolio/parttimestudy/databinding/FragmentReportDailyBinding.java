/*
 * Gives typed, non-null access to the views of the fragment_report_daily layout. Either inflate
 * overload inflates that layout and passes the result to bind. bind looks up each required child
 * by its id, wraps the toolbar child in its own LayoutToolbarBinding and hands everything to the
 * private constructor. Because bind is the only caller of that constructor, a binding exists only
 * when every lookup succeeded; otherwise bind throws, naming the first missing id. All fields are
 * final and set once, so a binding stays tied to the single view tree it was built from.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Instances come only from bind, reached directly or through either inflate overload. getRoot
 * meets the ViewBinding contract by returning the layout's top-level ConstraintLayout.
 */
public final class FragmentReportDailyBinding implements ViewBinding {
    /**
     * Holds the view given to bind after a cast to ConstraintLayout. It is private and is reached
     * only through getRoot.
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

    /**
     * Typed as AppCompatCheckBox, so the view with this id must be that class or a subclass, or
     * the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final AppCompatCheckBox checkbox;

    @NonNull
    public final TextView dateBoxTV;

    /**
     * Declared as plain View, so bind accepts any view type for this id and callers get only View
     * methods on it.
     */
    @NonNull
    public final View divider;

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

    /**
     * Only located here: this class sets no adapter or layout manager on it, so whoever uses the
     * binding has to configure it.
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
     * Unlike the other fields this is a nested binding built from the toolbar view, not a View.
     * The toolbar's root and children are reached through it.
     */
    @NonNull
    public final LayoutToolbarBinding toolbar;

    @NonNull
    public final ImageView wakeupTimeIV;

    @NonNull
    public final TextView wakeupTimeTV;

    private FragmentReportDailyBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView allCheeringTV, @NonNull ConstraintLayout allInfoElevationBox,
            @NonNull TextView allPercentTV, @NonNull TextView anotherStudyTimeTitle,
            @NonNull AppCompatCheckBox checkbox, @NonNull TextView dateBoxTV,
            @NonNull View divider, @NonNull ImageView goalRankIV,
            @NonNull TextView immersionTimeTitle, @NonNull ConstraintLayout informationLayout,
            @NonNull ConstraintLayout mainLayout, @NonNull TextView myCheeringTV,
            @NonNull ConstraintLayout myInfoElevationBox, @NonNull TextView myPercentTV,
            @NonNull TextView saveStudyTimeTV, @NonNull TextView saveStudyTimeTitle,
            @NonNull TextView saveTimeOfStudyTimeTV, @NonNull TextView saveTimeOfStudyTimeTitle,
            @NonNull TextView saveWakeupTimeTV, @NonNull TextView saveWakeupTimeTitle,
            @NonNull NestedScrollView scrollLayout, @NonNull ImageView studyTimeIV,
            @NonNull TextView studyTimeTV, @NonNull RecyclerView timeLineRecycler,
            @NonNull TextView timeOfStudyTimeDetailTV,
            @NonNull ConstraintLayout timeOfStudyTimeElevationBox,
            @NonNull ImageView timeOfStudyTimeIV, @NonNull TextView timeOfStudyTimeTV,
            @NonNull TextView timeOfStudyTimeTitle,
            @NonNull ConstraintLayout todayStudyTimeElevationBox,
            @NonNull TextView todayStudyTimeTitle,
            @NonNull ConstraintLayout todayWakeupTimeElevationBox,
            @NonNull TextView todayWakeupTimeTitle, @NonNull LayoutToolbarBinding toolbar,
            @NonNull ImageView wakeupTimeIV, @NonNull TextView wakeupTimeTV) {
        this.rootView = rootView;
        this.allCheeringTV = allCheeringTV;
        this.allInfoElevationBox = allInfoElevationBox;
        this.allPercentTV = allPercentTV;
        this.anotherStudyTimeTitle = anotherStudyTimeTitle;
        this.checkbox = checkbox;
        this.dateBoxTV = dateBoxTV;
        this.divider = divider;
        this.goalRankIV = goalRankIV;
        this.immersionTimeTitle = immersionTimeTitle;
        this.informationLayout = informationLayout;
        this.mainLayout = mainLayout;
        this.myCheeringTV = myCheeringTV;
        this.myInfoElevationBox = myInfoElevationBox;
        this.myPercentTV = myPercentTV;
        this.saveStudyTimeTV = saveStudyTimeTV;
        this.saveStudyTimeTitle = saveStudyTimeTitle;
        this.saveTimeOfStudyTimeTV = saveTimeOfStudyTimeTV;
        this.saveTimeOfStudyTimeTitle = saveTimeOfStudyTimeTitle;
        this.saveWakeupTimeTV = saveWakeupTimeTV;
        this.saveWakeupTimeTitle = saveWakeupTimeTitle;
        this.scrollLayout = scrollLayout;
        this.studyTimeIV = studyTimeIV;
        this.studyTimeTV = studyTimeTV;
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

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same instance on every call. For a binding made by inflate it is the
        // inflated top-level view of the layout.
        return rootView;
    }

    @NonNull
    public static FragmentReportDailyBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root gets no layout params from a
        // parent and is not added to any view group, so the caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReportDailyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, even when attaching is requested. The parent
        // only supplies layout params, and attaching is done below by addView. This keeps root
        // pointing at the inflated layout rather than at the parent that inflate returns when it
        // attaches itself.
        View root = inflater.inflate(R.layout.fragment_report_daily, parent, false);
        // If attachToParent is true and parent is null, parent.addView throws a
        // NullPointerException before any binding is built.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind can still throw here. When attachToParent was true, the view has already been added
        // to parent by that point.
        return bind(root);
    }

    @NonNull
    public static FragmentReportDailyBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed.
        int id;
        // Each lookup sets id first, then breaks out of this block on null. Passing every check
        // reaches the return inside the block, so the code after the block runs only on failure.
        missingId: {
            // Lookups run in this fixed order and stop at the first null, so if two ids are
            // missing only the earlier one is reported.
            id = R.id.allCheeringTV;
            // findChildViewById is generic, so its result is cast to the declared type. A view of
            // another class under this id throws ClassCastException here instead of reaching the
            // missing-id path.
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
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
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

            id = R.id.timeLineRecycler;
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
            // Looked up as a plain View because it is wrapped in a nested binding next, rather
            // than stored directly.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The nested bind runs only after the toolbar view was found. Any checks on views
            // inside it belong to LayoutToolbarBinding.bind, not to the missingId path here.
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

            // The cast requires the root passed to bind to be a ConstraintLayout. Any other view
            // type throws ClassCastException here, even when all children were found.
            return new FragmentReportDailyBinding((ConstraintLayout) rootView, allCheeringTV,
                    allInfoElevationBox, allPercentTV, anotherStudyTimeTitle, checkbox, dateBoxTV,
                    divider, goalRankIV, immersionTimeTitle, informationLayout, mainLayout,
                    myCheeringTV, myInfoElevationBox, myPercentTV, saveStudyTimeTV,
                    saveStudyTimeTitle, saveTimeOfStudyTimeTV, saveTimeOfStudyTimeTitle,
                    saveWakeupTimeTV, saveWakeupTimeTitle, scrollLayout, studyTimeIV, studyTimeTV,
                    timeLineRecycler, timeOfStudyTimeDetailTV, timeOfStudyTimeElevationBox,
                    timeOfStudyTimeIV, timeOfStudyTimeTV, timeOfStudyTimeTitle,
                    todayStudyTimeElevationBox, todayStudyTimeTitle, todayWakeupTimeElevationBox,
                    todayWakeupTimeTitle, binding_toolbar, wakeupTimeIV, wakeupTimeTV);
        }
        // Example: if every lookup up to dateBoxTV succeeds and divider is missing, id still holds
        // R.id.divider. getResourceName then returns a name of the form package:type/entry, such
        // as com.selnolio.parttimestudy:id/divider, and that name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers of bind and of either inflate overload
        // never receive a partially filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
