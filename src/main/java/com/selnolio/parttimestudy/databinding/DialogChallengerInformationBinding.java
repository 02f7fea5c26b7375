/*
 * Gives typed references to the views of the dialog_challenger_information layout, so callers do
 * not have to look them up one at a time. Both inflate overloads inflate that layout and pass its
 * root to bind. bind finds thirty-one views by R.id in a fixed order and hands them, with the
 * root, to the private constructor. A binding exists only when every lookup succeeds; the first id
 * that finds nothing stops the search, and bind throws a NullPointerException that names it. The
 * root must be a FrameLayout, and each view found must match the class it is cast to.
 */
package com.selnolio.parttimestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selnolio.parttimestudy.R;

/**
 * Implements ViewBinding, so getRoot returns the layout root. The constructor is private, so
 * instances come only from bind, directly or through inflate. Every public field is final and is
 * set exactly once from a lookup that bind has already checked for null.
 */
public final class DialogChallengerInformationBinding implements ViewBinding {

    /**
     * The LottieAnimationView under R.id.analysisLT. It is the first view bind looks for, so if
     * this id is absent the error names it before any other.
     */
    public final LottieAnimationView analysisLT;

    /**
     * The TextView under R.id.analysisTV. Like every view field here, it refers to a live view
     * inside the root's subtree, so changes made through it show in the displayed layout.
     */
    public final TextView analysisTV;

    /**
     * The TextView under R.id.challengeDateTV. It may sit at any depth below the root, not only
     * among the root's direct children, because each child's whole subtree is searched.
     */
    public final TextView challengeDateTV;

    /**
     * The TextView under R.id.challengeTitle. It is separate from the title field, which bind
     * fills from R.id.title.
     */
    public final TextView challengeTitle;

    /**
     * The TextView under R.id.depositTV. bind looks it up just before depositTitle, so if both ids
     * are missing the error names this one.
     */
    public final TextView depositTV;

    /**
     * The TextView under R.id.depositTitle.
     */
    public final TextView depositTitle;

    /**
     * Declared as a plain View, so bind assigns the lookup result with no cast. Any view class
     * placed under R.id.divider is accepted.
     */
    public final View divider;

    /**
     * The ConstraintLayout under R.id.informationBoxLayout. Views nested inside it still get their
     * own fields, because the search goes down through it.
     */
    public final ConstraintLayout informationBoxLayout;

    /**
     * The ConstraintLayout under R.id.informationLayout. If the layout puts a different class
     * under this id, bind fails with a ClassCastException rather than the missing-view error.
     */
    public final ConstraintLayout informationLayout;

    /**
     * The ConstraintLayout under R.id.messageLayout. It is looked up after informationLayout and
     * before messageTitle.
     */
    public final ConstraintLayout messageLayout;

    /**
     * The TextView under R.id.messageTitle.
     */
    public final TextView messageTitle;

    /**
     * Declared as a TextView, so the view under R.id.playBTN must be a TextView or a subclass of
     * it. No click listener is set in this class.
     */
    public final TextView playBTN;

    /**
     * The ProgressBar under R.id.progress, the only ProgressBar in this binding. Its value is not
     * set here.
     */
    public final ProgressBar progress;

    /**
     * The ImageView under R.id.progress100IV. Lookups follow the order of the fields, so this one
     * is checked before progress90IV.
     */
    public final ImageView progress100IV;

    /**
     * The ImageView under R.id.progress90IV.
     */
    public final ImageView progress90IV;

    /**
     * The ConstraintLayout under R.id.progressLayout.
     */
    public final ConstraintLayout progressLayout;

    /**
     * The TextView under R.id.progressSecondTV.
     */
    public final TextView progressSecondTV;

    /**
     * The TextView under R.id.progressTV. DialogCountSelectorBinding looks up the same
     * R.id.progressTV constant, but each binding searches only its own root, so the two never
     * share a view.
     */
    public final TextView progressTV;

    /**
     * The TextView under R.id.progressThirdTV.
     */
    public final TextView progressThirdTV;

    /**
     * The TextView under R.id.realStudyTimeTV.
     */
    public final TextView realStudyTimeTV;

    /**
     * The TextView under R.id.realStudyTimeTitle.
     */
    public final TextView realStudyTimeTitle;

    /**
     * The TextView under R.id.refundTV. DialogCountSelectorBinding also uses R.id.refundTV, and
     * each binding resolves it within its own inflated root.
     */
    public final TextView refundTV;

    /**
     * The TextView under R.id.refundTitle.
     */
    public final TextView refundTitle;

    /**
     * The TextView under R.id.rewardTV.
     */
    public final TextView rewardTV;

    /**
     * The TextView under R.id.rewardTitle.
     */
    public final TextView rewardTitle;

    /**
     * The TextView under R.id.statusTV.
     */
    public final TextView statusTV;

    /**
     * The TextView under R.id.studyTimeTV.
     */
    public final TextView studyTimeTV;

    /**
     * The TextView under R.id.studyTimeTitle.
     */
    public final TextView studyTimeTitle;

    /**
     * The TextView under R.id.timerTV. Its text is not set or updated in this class.
     */
    public final TextView timerTV;

    /**
     * The TextView under R.id.title. DialogEffectInfoBinding looks up the same constant, each
     * within its own root.
     */
    public final TextView title;

    /**
     * The RecyclerView under R.id.wakeupRecyclerView. It is the last lookup, so finding it is what
     * lets bind build the binding. No adapter or layout manager is set here.
     */
    public final RecyclerView wakeupRecyclerView;

    /**
     * Private and reached only through getRoot. It is the same object bind received, already cast
     * to FrameLayout.
     */
    private final FrameLayout rootView;

    /**
     * Private, so only bind can call it, and bind has already checked every argument for null. The
     * parameter order matches both the field order and the lookup order in bind.
     */
    private DialogChallengerInformationBinding(FrameLayout rootView, LottieAnimationView analysisLT,
            TextView analysisTV, TextView challengeDateTV, TextView challengeTitle, TextView depositTV,
            TextView depositTitle, View divider, ConstraintLayout informationBoxLayout,
            ConstraintLayout informationLayout, ConstraintLayout messageLayout, TextView messageTitle, TextView playBTN,
            ProgressBar progress, ImageView progress100IV, ImageView progress90IV, ConstraintLayout progressLayout,
            TextView progressSecondTV, TextView progressTV, TextView progressThirdTV, TextView realStudyTimeTV,
            TextView realStudyTimeTitle, TextView refundTV, TextView refundTitle, TextView rewardTV,
            TextView rewardTitle, TextView statusTV, TextView studyTimeTV, TextView studyTimeTitle, TextView timerTV,
            TextView title, RecyclerView wakeupRecyclerView) {
        // Stores the root first. The thirty-one assignments that follow only copy references, with
        // no lookup or check of their own.
        this.rootView = rootView;
        this.analysisLT = analysisLT;
        this.analysisTV = analysisTV;
        this.challengeDateTV = challengeDateTV;
        this.challengeTitle = challengeTitle;
        this.depositTV = depositTV;
        this.depositTitle = depositTitle;
        this.divider = divider;
        this.informationBoxLayout = informationBoxLayout;
        this.informationLayout = informationLayout;
        this.messageLayout = messageLayout;
        this.messageTitle = messageTitle;
        this.playBTN = playBTN;
        this.progress = progress;
        this.progress100IV = progress100IV;
        this.progress90IV = progress90IV;
        this.progressLayout = progressLayout;
        this.progressSecondTV = progressSecondTV;
        this.progressTV = progressTV;
        this.progressThirdTV = progressThirdTV;
        this.realStudyTimeTV = realStudyTimeTV;
        this.realStudyTimeTitle = realStudyTimeTitle;
        this.refundTV = refundTV;
        this.refundTitle = refundTitle;
        this.rewardTV = rewardTV;
        this.rewardTitle = rewardTitle;
        this.statusTV = statusTV;
        this.studyTimeTV = studyTimeTV;
        this.studyTimeTitle = studyTimeTitle;
        this.timerTV = timerTV;
        this.title = title;
        this.wakeupRecyclerView = wakeupRecyclerView;
    }

    /**
     * Returns the view that was passed to bind. When the binding comes from inflate, this is the
     * newly inflated layout root, and it is attached to a parent only if attachToParent was true.
     */
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates the layout with no parent, so the root gets no layout params from a container and
     * stays detached.
     */
    @NonNull
    public static DialogChallengerInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the addView branch in the three-argument overload is
        // never taken.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds in one call. parent is used for layout params, and when attachToParent is
     * true it must be non-null, because it receives addView.
     */
    @NonNull
    public static DialogChallengerInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that LayoutInflater returns the inflated root itself; with
        // true it would return parent instead. Attaching is done by hand below.
        View root = inflater.inflate(R.layout.dialog_challenger_information, parent, false);
        if (attachToParent) {
            // Adding the view after inflation means the returned binding's root is the child that
            // was just added, not the container.
            parent.addView(root);
        }
        // bind can still throw if the layout lacks any required id. In that case the root has
        // already been added to parent when attachToParent was true.
        return bind(root);
    }

    /**
     * Searches the children of rootView for each required id in field order and returns a binding
     * only if all thirty-one are found. rootView must be a FrameLayout, or the cast at
     * construction throws ClassCastException.
     */
    @NonNull
    public static DialogChallengerInformationBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup in progress, so when a null check fails it still names
        // the view that was not found.
        int id;
        // When any null check fails, control falls past the closing braces and out of this block
        // to the throw. Only complete success returns from inside it.
        missingId: {
            // Each step sets id first and then searches, so the value the throw reports always
            // matches the search that failed.
            id = R.id.analysisLT;
            LottieAnimationView analysisLT = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (analysisLT != null) {
                id = R.id.analysisTV;
                TextView analysisTV = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (analysisTV != null) {
                    id = R.id.challengeDateTV;
                    TextView challengeDateTV = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (challengeDateTV != null) {
                        id = R.id.challengeTitle;
                        TextView challengeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (challengeTitle != null) {
                            id = R.id.depositTV;
                            TextView depositTV = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (depositTV != null) {
                                id = R.id.depositTitle;
                                TextView depositTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (depositTitle != null) {
                                    id = R.id.divider;
                                    // No cast is needed here because the divider field is a plain
                                    // View.
                                    View divider = ViewBindings.findChildViewById(rootView, id);
                                    if (divider != null) {
                                        id = R.id.informationBoxLayout;
                                        ConstraintLayout informationBoxLayout = (ConstraintLayout) ViewBindings
                                                .findChildViewById(rootView, id);
                                        if (informationBoxLayout != null) {
                                            id = R.id.informationLayout;
                                            ConstraintLayout informationLayout = (ConstraintLayout) ViewBindings
                                                    .findChildViewById(rootView, id);
                                            if (informationLayout != null) {
                                                id = R.id.messageLayout;
                                                ConstraintLayout messageLayout = (ConstraintLayout) ViewBindings
                                                        .findChildViewById(rootView, id);
                                                if (messageLayout != null) {
                                                    id = R.id.messageTitle;
                                                    TextView messageTitle = (TextView) ViewBindings
                                                            .findChildViewById(rootView, id);
                                                    if (messageTitle != null) {
                                                        id = R.id.playBTN;
                                                        TextView playBTN = (TextView) ViewBindings
                                                                .findChildViewById(rootView, id);
                                                        if (playBTN != null) {
                                                            // The cast to ProgressBar fails with
                                                            // ClassCastException, not the missing-view error, if
                                                            // a different class holds R.id.progress.
                                                            id = R.id.progress;
                                                            ProgressBar progress = (ProgressBar) ViewBindings
                                                                    .findChildViewById(rootView, id);
                                                            if (progress != null) {
                                                                id = R.id.progress100IV;
                                                                ImageView progress100IV = (ImageView) ViewBindings
                                                                        .findChildViewById(rootView, id);
                                                                if (progress100IV != null) {
                                                                    id = R.id.progress90IV;
                                                                    ImageView progress90IV = (ImageView) ViewBindings
                                                                            .findChildViewById(rootView, id);
                                                                    if (progress90IV != null) {
                                                                        id = R.id.progressLayout;
                                                                        ConstraintLayout progressLayout = (ConstraintLayout) ViewBindings
                                                                                .findChildViewById(rootView, id);
                                                                        if (progressLayout != null) {
                                                                            id = R.id.progressSecondTV;
                                                                            TextView progressSecondTV = (TextView) ViewBindings
                                                                                    .findChildViewById(rootView, id);
                                                                            if (progressSecondTV != null) {
                                                                                id = R.id.progressTV;
                                                                                TextView progressTV = (TextView) ViewBindings
                                                                                        .findChildViewById(rootView, id);
                                                                                if (progressTV != null) {
                                                                                    id = R.id.progressThirdTV;
                                                                                    TextView progressThirdTV = (TextView) ViewBindings
                                                                                            .findChildViewById(rootView, id);
                                                                                    if (progressThirdTV != null) {
                                                                                        id = R.id.realStudyTimeTV;
                                                                                        TextView realStudyTimeTV = (TextView) ViewBindings
                                                                                                .findChildViewById(rootView, id);
                                                                                        if (realStudyTimeTV != null) {
                                                                                            id = R.id.realStudyTimeTitle;
                                                                                            TextView realStudyTimeTitle = (TextView) ViewBindings
                                                                                                    .findChildViewById(rootView, id);
                                                                                            if (realStudyTimeTitle != null) {
                                                                                                id = R.id.refundTV;
                                                                                                TextView refundTV = (TextView) ViewBindings
                                                                                                        .findChildViewById(rootView, id);
                                                                                                if (refundTV != null) {
                                                                                                    id = R.id.refundTitle;
                                                                                                    TextView refundTitle = (TextView) ViewBindings
                                                                                                            .findChildViewById(rootView, id);
                                                                                                    if (refundTitle != null) {
                                                                                                        id = R.id.rewardTV;
                                                                                                        TextView rewardTV = (TextView) ViewBindings
                                                                                                                .findChildViewById(rootView, id);
                                                                                                        if (rewardTV != null) {
                                                                                                            id = R.id.rewardTitle;
                                                                                                            TextView rewardTitle = (TextView) ViewBindings
                                                                                                                    .findChildViewById(rootView, id);
                                                                                                            if (rewardTitle != null) {
                                                                                                                id = R.id.statusTV;
                                                                                                                TextView statusTV = (TextView) ViewBindings
                                                                                                                        .findChildViewById(rootView, id);
                                                                                                                if (statusTV != null) {
                                                                                                                    id = R.id.studyTimeTV;
                                                                                                                    TextView studyTimeTV = (TextView) ViewBindings
                                                                                                                            .findChildViewById(rootView, id);
                                                                                                                    if (studyTimeTV != null) {
                                                                                                                        id = R.id.studyTimeTitle;
                                                                                                                        TextView studyTimeTitle = (TextView) ViewBindings
                                                                                                                                .findChildViewById(rootView, id);
                                                                                                                        if (studyTimeTitle != null) {
                                                                                                                            id = R.id.timerTV;
                                                                                                                            TextView timerTV = (TextView) ViewBindings
                                                                                                                                    .findChildViewById(rootView, id);
                                                                                                                            if (timerTV != null) {
                                                                                                                                id = R.id.title;
                                                                                                                                TextView title = (TextView) ViewBindings
                                                                                                                                        .findChildViewById(rootView, id);
                                                                                                                                if (title != null) {
                                                                                                                                    // Last lookup. If R.id.wakeupRecyclerView is found,
                                                                                                                                    // every earlier check has already passed.
                                                                                                                                    id = R.id.wakeupRecyclerView;
                                                                                                                                    RecyclerView wakeupRecyclerView = (RecyclerView) ViewBindings
                                                                                                                                            .findChildViewById(rootView, id);
                                                                                                                                    if (wakeupRecyclerView != null) {
                                                                                                                                        // Every lookup succeeded. The root is cast to
                                                                                                                                        // FrameLayout here, the only point where its class
                                                                                                                                        // is checked.
                                                                                                                                        return new DialogChallengerInformationBinding(
                                                                                                                                                (FrameLayout) rootView,
                                                                                                                                                analysisLT,
                                                                                                                                                analysisTV,
                                                                                                                                                challengeDateTV,
                                                                                                                                                challengeTitle,
                                                                                                                                                depositTV,
                                                                                                                                                depositTitle,
                                                                                                                                                divider,
                                                                                                                                                informationBoxLayout,
                                                                                                                                                informationLayout,
                                                                                                                                                messageLayout,
                                                                                                                                                messageTitle,
                                                                                                                                                playBTN,
                                                                                                                                                progress,
                                                                                                                                                progress100IV,
                                                                                                                                                progress90IV,
                                                                                                                                                progressLayout,
                                                                                                                                                progressSecondTV,
                                                                                                                                                progressTV,
                                                                                                                                                progressThirdTV,
                                                                                                                                                realStudyTimeTV,
                                                                                                                                                realStudyTimeTitle,
                                                                                                                                                refundTV,
                                                                                                                                                refundTitle,
                                                                                                                                                rewardTV,
                                                                                                                                                rewardTitle,
                                                                                                                                                statusTV,
                                                                                                                                                studyTimeTV,
                                                                                                                                                studyTimeTitle,
                                                                                                                                                timerTV,
                                                                                                                                                title,
                                                                                                                                                wakeupRecyclerView);
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if analysisLT through
        // depositTitle are found but R.id.divider is not, id holds R.id.divider and the message
        // ends with that id's full resource name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
