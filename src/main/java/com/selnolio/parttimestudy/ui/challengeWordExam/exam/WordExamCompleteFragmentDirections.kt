/*
 * Provides the navigation actions reachable from the word exam complete screen, and every one of
 * them is a global action. Each companion function takes the destination's arguments and passes
 * them unchanged to the matching NavGraphMainDirections function. It returns that NavDirections
 * for a NavController to navigate with. The class keeps no state and needs no call order, and its
 * private constructor leaves the companion as the only way in.
 */
package com.selnolio.parttimestudy.ui.challengeWordExam.exam

import androidx.navigation.NavDirections

import com.selnolio.parttimestudy.NavGraphMainDirections
import com.valtavia.parttimestudy.data.ApplyChallengeBody
import com.valtavia.parttimestudy.data.ApplyStudyCafeData
import com.valtavia.parttimestudy.data.BannerData
import com.valtavia.parttimestudy.data.ProductApplyData
import com.valtavia.parttimestudy.data.SettingBody

/**
 * Instances are never needed, because callers use the companion functions directly, as in
 * WordExamCompleteFragmentDirections.actionGlobalHistoryFragment().
 */
public class WordExamCompleteFragmentDirections private constructor() {
  public companion object {
    /**
     * Takes no arguments, so the returned action carries only the destination, and the same holds
     * for every no-argument function below.
     */
    public fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalNotificationFragment()

    public fun actionGlobalCouponListFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalCouponListFragment()

    /**
     * The date string is passed through as is, so its format is whatever the daily report
     * destination expects.
     */
    public fun actionGlobalDailyReportFragment(date: String): NavDirections =
        NavGraphMainDirections.actionGlobalDailyReportFragment(date)

    public fun actionGlobalHistoryFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalHistoryFragment()

    /**
     * page is required while info may be null, matching the nullability of the shared action.
     */
    public fun actionGlobalCustomerServiceFragment(page: String, info: String?): NavDirections =
        NavGraphMainDirections.actionGlobalCustomerServiceFragment(page, info)

    public fun actionGlobalFriendListFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalFriendListFragment()

    public fun
        /**
         * All four arguments are required and are forwarded in the same order. Swapping userId and
         * challengerId, both Int, still compiles but sends the ids to the wrong arguments.
         */
        actionGlobalChallengeRankDetailFragment(
      userId: Int,
      challengerId: Int,
      nickname: String,
      type: String
    ): NavDirections =
        NavGraphMainDirections.actionGlobalChallengeRankDetailFragment(userId, challengerId, nickname,
        type)

    public fun actionGlobalChallengeDetailPilotFragment(idx: Int): NavDirections =
        NavGraphMainDirections.actionGlobalChallengeDetailPilotFragment(idx)

    public fun actionGlobalChallengeDetailBeforeFragment(idx: Int): NavDirections =
        NavGraphMainDirections.actionGlobalChallengeDetailBeforeFragment(idx)

    /**
     * adview defaults to false, so a call with only id yields an action whose adview argument is
     * false.
     */
    public fun actionGlobalCameraFragment(id: Int, adview: Boolean = false): NavDirections =
        NavGraphMainDirections.actionGlobalCameraFragment(id, adview)

    public fun actionGlobalHistoryApplyFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalHistoryApplyFragment()

    public fun actionGlobalHistoryRefundFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalHistoryRefundFragment()

    /**
     * The ApplyChallengeBody object is handed over whole rather than split into fields.
     */
    public fun actionGlobalWebApplyFragment(applyData: ApplyChallengeBody): NavDirections =
        NavGraphMainDirections.actionGlobalWebApplyFragment(applyData)

    public fun
        /**
         * Both arguments have defaults, so a caller may pass neither, one or both, and named
         * arguments let type be given without date.
         */
        actionGlobalChallengeCertificationHistoryFragment(date: String = "", type: String = ""):
        NavDirections =
        NavGraphMainDirections.actionGlobalChallengeCertificationHistoryFragment(date, type)

    public fun actionGlobalWordNoteFragment(`data`: SettingBody): NavDirections =
        NavGraphMainDirections.actionGlobalWordNoteFragment(`data`)

    /**
     * challengerId and type are forwarded in this order, while actionGlobalWordExamResultFragment
     * takes type first and then an examId.
     */
    public fun actionGlobalWordExamFragment(challengerId: Int, type: String): NavDirections =
        NavGraphMainDirections.actionGlobalWordExamFragment(challengerId, type)

    public fun actionGlobalWordExamResultFragment(type: String, examId: Int): NavDirections =
        NavGraphMainDirections.actionGlobalWordExamResultFragment(type, examId)

    public fun actionGlobalCommerceFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalCommerceFragment()

    public fun actionGlobalProductDetailFragment(productId: Int): NavDirections =
        NavGraphMainDirections.actionGlobalProductDetailFragment(productId)

    public fun actionGlobalStorageBoxFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalStorageBoxFragment()

    public fun actionGlobalScheduleNotificationFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalScheduleNotificationFragment()

    public fun actionGlobalChallengeRefundFragment(challengerId: Int): NavDirections =
        NavGraphMainDirections.actionGlobalChallengeRefundFragment(challengerId)

    public fun actionGlobalAdFragment(pageType: String): NavDirections =
        NavGraphMainDirections.actionGlobalAdFragment(pageType)

    public fun actionGlobalDigitalFragment(giftBoxId: Int): NavDirections =
        NavGraphMainDirections.actionGlobalDigitalFragment(giftBoxId)

    public fun actionGlobalDictationFragment(challengerId: Int): NavDirections =
        NavGraphMainDirections.actionGlobalDictationFragment(challengerId)

    /**
     * Takes a whole BannerData object, which the action carries as its argument.
     */
    public fun actionGlobalWebViewFragment(`data`: BannerData): NavDirections =
        NavGraphMainDirections.actionGlobalWebViewFragment(`data`)

    public fun actionGlobalMoreCategoryFragment(type: String): NavDirections =
        NavGraphMainDirections.actionGlobalMoreCategoryFragment(type)

    public fun actionGlobalStudyCafeMainFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalStudyCafeMainFragment()

    public fun actionGlobalStudyCafeDetailFragment(challengeId: Int): NavDirections =
        NavGraphMainDirections.actionGlobalStudyCafeDetailFragment(challengeId)

    public fun
        /**
         * unit and cafeData may be null while id is required, and all three go through unchanged.
         */
        actionGlobalChallengeApplyDateTimeFragment(
      id: Int,
      unit: String?,
      cafeData: ApplyStudyCafeData?
    ): NavDirections =
        NavGraphMainDirections.actionGlobalChallengeApplyDateTimeFragment(id, unit, cafeData)

    public fun
        actionGlobalCharacterApplyWebViewFragment(productApplyData: ProductApplyData): NavDirections =
        NavGraphMainDirections.actionGlobalCharacterApplyWebViewFragment(productApplyData)

    /**
     * Both date and name are nullable, so the action can be built with either or both missing.
     */
    public fun actionGlobalDDaySettingFragment(date: String?, name: String?): NavDirections =
        NavGraphMainDirections.actionGlobalDDaySettingFragment(date, name)

    public fun actionGlobalChangeStudyGoalFragment(changeValue: String?): NavDirections =
        NavGraphMainDirections.actionGlobalChangeStudyGoalFragment(changeValue)
  }
}
