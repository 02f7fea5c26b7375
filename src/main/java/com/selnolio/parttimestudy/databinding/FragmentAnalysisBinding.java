/*
 * Holds typed references to the views of the fragment_analysis layout, whose root is a
 * NestedScrollView. Either inflate overload inflates the layout and passes the root to bind, which
 * can also be called directly on a root that is already inflated. bind looks up every child except
 * scrollLayout by id, in the same order as the fields, and builds the binding only if each lookup
 * returns a view. The first lookup that fails stops the search and throws a NullPointerException
 * naming that resource. scrollLayout is not looked up; it is the root itself, so it and getRoot
 * return the same object.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnolio.parttimestudy.R;
import com.selnolio.parttimestudy.ui.report.analysis.RadarChartView;

// fragment_analysis
public final class FragmentAnalysisBinding implements ViewBinding {
    /**
     * Private so callers reach the root only through getRoot, which returns it typed as a
     * NestedScrollView rather than a plain View.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * The achievement image, container and text are three separate required lookups, so removing
     * any one of them from the layout makes bind throw, even if the others remain.
     */
    @NonNull
    public final ImageView achievementIV;

    @NonNull
    public final ConstraintLayout achievementLayout;

    @NonNull
    public final TextView achievementTV;

    /**
     * The average values come as pairs of a …Title and a …TV TextView. Both members of each pair
     * are required by bind, and both are public, so callers can change either label or value
     * directly.
     */
    @NonNull
    public final TextView averageConcentrationTimeTV;

    @NonNull
    public final TextView averageConcentrationTimeTitle;

    @NonNull
    public final TextView averageGoalPercentTV;

    @NonNull
    public final TextView averageGoalPercentTitle;

    @NonNull
    public final TextView averageStudyTimePercentTV;

    @NonNull
    public final TextView averageStudyTimePercentTitle;

    @NonNull
    public final TextView averageStudyTimeTV;

    @NonNull
    public final TextView averageStudyTimeTitle;

    /**
     * The category fields include two ConstraintLayouts and three TextViews inside them. bind
     * searches them by id under the root, so they may be nested at any depth in the layout as long
     * as the ids are present.
     */
    @NonNull
    public final ConstraintLayout categoryLayout;

    @NonNull
    public final ConstraintLayout categoryValueLayout;

    @NonNull
    public final TextView categoryValueNameTV;

    @NonNull
    public final TextView categoryValuePercentTV;

    @NonNull
    public final TextView categoryValueStringTV;

    @NonNull
    public final ConstraintLayout chartLayout;

    /**
     * The deep-time image, container and text follow the same pattern as the achievement group:
     * one required lookup each, checked in field order.
     */
    @NonNull
    public final ImageView deepTimeIV;

    @NonNull
    public final ConstraintLayout deepTimeLayout;

    @NonNull
    public final TextView deepTimeTV;

    /**
     * Only the RecyclerView is bound here. No adapter or layout manager is set in this class, so
     * the caller must supply both before the list can show items.
     */
    @NonNull
    public final RecyclerView messageRecyclerView;

    /**
     * Although named a box, it is bound and cast as a TextView. If the layout gives this id to a
     * view of another type, the assignment in bind fails with ClassCastException, not with the
     * missing-view message.
     */
    @NonNull
    public final TextView nonDataBox;

    /**
     * A view class of the app's own report analysis package. The generic lookup in bind is
     * inferred as this type, so the view carrying this id must be a RadarChartView or a subclass
     * of it.
     */
    @NonNull
    public final RadarChartView radarChartView;

    /**
     * Refers to the same object as rootView. bind fills it by casting the root, not by a lookup,
     * so it can never be the one reported as missing.
     */
    @NonNull
    public final NestedScrollView scrollLayout;

    @NonNull
    public final TextView studyAnalysisTitle;

    @NonNull
    public final TextView studyDateTV;

    @NonNull
    public final ImageView studyTimeIV;

    @NonNull
    public final ConstraintLayout studyTimeLayout;

    @NonNull
    public final ImageView studyTimePercentIV;

    @NonNull
    public final ConstraintLayout studyTimePercentLayout;

    @NonNull
    public final TextView studyTimePercentTV;

    @NonNull
    public final TextView studyTimeTV;

    /**
     * Parameters follow the field order. Many share the TextView type, so swapping two arguments
     * at the call in bind would still compile while wiring the wrong views.
     */
    private FragmentAnalysisBinding(@NonNull NestedScrollView rootView, @NonNull ImageView achievementIV,
            @NonNull ConstraintLayout achievementLayout, @NonNull TextView achievementTV,
            @NonNull TextView averageConcentrationTimeTV,
            @NonNull TextView averageConcentrationTimeTitle, @NonNull TextView averageGoalPercentTV,
            @NonNull TextView averageGoalPercentTitle, @NonNull TextView averageStudyTimePercentTV,
            @NonNull TextView averageStudyTimePercentTitle, @NonNull TextView averageStudyTimeTV,
            @NonNull TextView averageStudyTimeTitle, @NonNull ConstraintLayout categoryLayout,
            @NonNull ConstraintLayout categoryValueLayout, @NonNull TextView categoryValueNameTV,
            @NonNull TextView categoryValuePercentTV, @NonNull TextView categoryValueStringTV,
            @NonNull ConstraintLayout chartLayout, @NonNull ImageView deepTimeIV,
            @NonNull ConstraintLayout deepTimeLayout, @NonNull TextView deepTimeTV,
            @NonNull RecyclerView messageRecyclerView, @NonNull TextView nonDataBox,
            @NonNull RadarChartView radarChartView, @NonNull NestedScrollView scrollLayout,
            @NonNull TextView studyAnalysisTitle, @NonNull TextView studyDateTV,
            @NonNull ImageView studyTimeIV, @NonNull ConstraintLayout studyTimeLayout,
            @NonNull ImageView studyTimePercentIV,
            @NonNull ConstraintLayout studyTimePercentLayout, @NonNull TextView studyTimePercentTV,
            @NonNull TextView studyTimeTV) {
        this.rootView = rootView;
        this.achievementIV = achievementIV;
        this.achievementLayout = achievementLayout;
        this.achievementTV = achievementTV;
        this.averageConcentrationTimeTV = averageConcentrationTimeTV;
        this.averageConcentrationTimeTitle = averageConcentrationTimeTitle;
        this.averageGoalPercentTV = averageGoalPercentTV;
        this.averageGoalPercentTitle = averageGoalPercentTitle;
        this.averageStudyTimePercentTV = averageStudyTimePercentTV;
        this.averageStudyTimePercentTitle = averageStudyTimePercentTitle;
        this.averageStudyTimeTV = averageStudyTimeTV;
        this.averageStudyTimeTitle = averageStudyTimeTitle;
        this.categoryLayout = categoryLayout;
        this.categoryValueLayout = categoryValueLayout;
        this.categoryValueNameTV = categoryValueNameTV;
        this.categoryValuePercentTV = categoryValuePercentTV;
        this.categoryValueStringTV = categoryValueStringTV;
        this.chartLayout = chartLayout;
        this.deepTimeIV = deepTimeIV;
        this.deepTimeLayout = deepTimeLayout;
        this.deepTimeTV = deepTimeTV;
        this.messageRecyclerView = messageRecyclerView;
        this.nonDataBox = nonDataBox;
        this.radarChartView = radarChartView;
        this.scrollLayout = scrollLayout;
        this.studyAnalysisTitle = studyAnalysisTitle;
        this.studyDateTV = studyDateTV;
        this.studyTimeIV = studyTimeIV;
        this.studyTimeLayout = studyTimeLayout;
        this.studyTimePercentIV = studyTimePercentIV;
        this.studyTimePercentLayout = studyTimePercentLayout;
        this.studyTimePercentTV = studyTimePercentTV;
        this.studyTimeTV = studyTimeTV;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAnalysisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attaching because LayoutInflater.inflate would return the parent, not
        // this root, when it attaches. Giving parent still lets the root's layout parameters match
        // that container.
        View root = inflater.inflate(R.layout.fragment_analysis, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAnalysisBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block so its resource name is reported.
        int id;
        // id always holds the lookup being tried, so after a break it names the first absent view.
        // For example, if achievementIV is found but achievementLayout is not, the error names
        // achievementLayout, and none of the later views are searched.
        missingId: {
            id = R.id.achievementIV;
            ImageView achievementIV = ViewBindings.findChildViewById(rootView, id);
            if (achievementIV == null) {
                break missingId;
            }

            id = R.id.achievementLayout;
            ConstraintLayout achievementLayout = ViewBindings.findChildViewById(rootView, id);
            if (achievementLayout == null) {
                break missingId;
            }

            id = R.id.achievementTV;
            TextView achievementTV = ViewBindings.findChildViewById(rootView, id);
            if (achievementTV == null) {
                break missingId;
            }

            id = R.id.averageConcentrationTimeTV;
            TextView averageConcentrationTimeTV = ViewBindings.findChildViewById(rootView, id);
            if (averageConcentrationTimeTV == null) {
                break missingId;
            }

            id = R.id.averageConcentrationTimeTitle;
            TextView averageConcentrationTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (averageConcentrationTimeTitle == null) {
                break missingId;
            }

            id = R.id.averageGoalPercentTV;
            TextView averageGoalPercentTV = ViewBindings.findChildViewById(rootView, id);
            if (averageGoalPercentTV == null) {
                break missingId;
            }

            id = R.id.averageGoalPercentTitle;
            TextView averageGoalPercentTitle = ViewBindings.findChildViewById(rootView, id);
            if (averageGoalPercentTitle == null) {
                break missingId;
            }

            id = R.id.averageStudyTimePercentTV;
            TextView averageStudyTimePercentTV = ViewBindings.findChildViewById(rootView, id);
            if (averageStudyTimePercentTV == null) {
                break missingId;
            }

            id = R.id.averageStudyTimePercentTitle;
            TextView averageStudyTimePercentTitle = ViewBindings.findChildViewById(rootView, id);
            if (averageStudyTimePercentTitle == null) {
                break missingId;
            }

            id = R.id.averageStudyTimeTV;
            TextView averageStudyTimeTV = ViewBindings.findChildViewById(rootView, id);
            if (averageStudyTimeTV == null) {
                break missingId;
            }

            id = R.id.averageStudyTimeTitle;
            TextView averageStudyTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (averageStudyTimeTitle == null) {
                break missingId;
            }

            id = R.id.categoryLayout;
            ConstraintLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
            if (categoryLayout == null) {
                break missingId;
            }

            id = R.id.categoryValueLayout;
            ConstraintLayout categoryValueLayout = ViewBindings.findChildViewById(rootView, id);
            if (categoryValueLayout == null) {
                break missingId;
            }

            id = R.id.categoryValueNameTV;
            TextView categoryValueNameTV = ViewBindings.findChildViewById(rootView, id);
            if (categoryValueNameTV == null) {
                break missingId;
            }

            id = R.id.categoryValuePercentTV;
            TextView categoryValuePercentTV = ViewBindings.findChildViewById(rootView, id);
            if (categoryValuePercentTV == null) {
                break missingId;
            }

            id = R.id.categoryValueStringTV;
            TextView categoryValueStringTV = ViewBindings.findChildViewById(rootView, id);
            if (categoryValueStringTV == null) {
                break missingId;
            }

            id = R.id.chartLayout;
            ConstraintLayout chartLayout = ViewBindings.findChildViewById(rootView, id);
            if (chartLayout == null) {
                break missingId;
            }

            id = R.id.deepTimeIV;
            ImageView deepTimeIV = ViewBindings.findChildViewById(rootView, id);
            if (deepTimeIV == null) {
                break missingId;
            }

            id = R.id.deepTimeLayout;
            ConstraintLayout deepTimeLayout = ViewBindings.findChildViewById(rootView, id);
            if (deepTimeLayout == null) {
                break missingId;
            }

            id = R.id.deepTimeTV;
            TextView deepTimeTV = ViewBindings.findChildViewById(rootView, id);
            if (deepTimeTV == null) {
                break missingId;
            }

            id = R.id.messageRecyclerView;
            RecyclerView messageRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (messageRecyclerView == null) {
                break missingId;
            }

            id = R.id.nonDataBox;
            TextView nonDataBox = ViewBindings.findChildViewById(rootView, id);
            if (nonDataBox == null) {
                break missingId;
            }

            id = R.id.radarChartView;
            // This lookup checks only for presence. A view with this id that is not a
            // RadarChartView fails at this assignment with ClassCastException.
            RadarChartView radarChartView = ViewBindings.findChildViewById(rootView, id);
            if (radarChartView == null) {
                break missingId;
            }

            // Needs no null check, because rootView is non-null by contract; the cast is the only
            // thing that can fail here, with ClassCastException if the root is not a
            // NestedScrollView.
            NestedScrollView scrollLayout = (NestedScrollView) rootView;

            id = R.id.studyAnalysisTitle;
            TextView studyAnalysisTitle = ViewBindings.findChildViewById(rootView, id);
            if (studyAnalysisTitle == null) {
                break missingId;
            }

            id = R.id.studyDateTV;
            TextView studyDateTV = ViewBindings.findChildViewById(rootView, id);
            if (studyDateTV == null) {
                break missingId;
            }

            id = R.id.studyTimeIV;
            ImageView studyTimeIV = ViewBindings.findChildViewById(rootView, id);
            if (studyTimeIV == null) {
                break missingId;
            }

            id = R.id.studyTimeLayout;
            ConstraintLayout studyTimeLayout = ViewBindings.findChildViewById(rootView, id);
            if (studyTimeLayout == null) {
                break missingId;
            }

            id = R.id.studyTimePercentIV;
            ImageView studyTimePercentIV = ViewBindings.findChildViewById(rootView, id);
            if (studyTimePercentIV == null) {
                break missingId;
            }

            id = R.id.studyTimePercentLayout;
            ConstraintLayout studyTimePercentLayout = ViewBindings.findChildViewById(rootView, id);
            if (studyTimePercentLayout == null) {
                break missingId;
            }

            id = R.id.studyTimePercentTV;
            TextView studyTimePercentTV = ViewBindings.findChildViewById(rootView, id);
            if (studyTimePercentTV == null) {
                break missingId;
            }

            id = R.id.studyTimeTV;
            TextView studyTimeTV = ViewBindings.findChildViewById(rootView, id);
            if (studyTimeTV == null) {
                break missingId;
            }

            // rootView and scrollLayout are passed as the same root, cast once for each parameter.
            return new FragmentAnalysisBinding((NestedScrollView) rootView, achievementIV,
                    achievementLayout, achievementTV, averageConcentrationTimeTV,
                    averageConcentrationTimeTitle, averageGoalPercentTV, averageGoalPercentTitle,
                    averageStudyTimePercentTV, averageStudyTimePercentTitle, averageStudyTimeTV,
                    averageStudyTimeTitle, categoryLayout, categoryValueLayout, categoryValueNameTV,
                    categoryValuePercentTV, categoryValueStringTV, chartLayout, deepTimeIV,
                    deepTimeLayout, deepTimeTV, messageRecyclerView, nonDataBox, radarChartView,
                    scrollLayout, studyAnalysisTitle, studyDateTV, studyTimeIV, studyTimeLayout,
                    studyTimePercentIV, studyTimePercentLayout, studyTimePercentTV, studyTimeTV);
        }
        // Reached only after a break; getResourceName converts the numeric id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
