/*
 * Gives the nested settings graph the main graph's global actions by forwarding each call with its
 * arguments to NavGraphMainDirections. No function here builds its own action id or bundle. The
 * private constructor leaves the companion functions as the only entry.
 */
package com.selnolio.parttimestudy

import androidx.navigation.NavDirections
import com.valtavia.parttimestudy.data.ApplyChallengeBody
import com.valtavia.parttimestudy.data.ApplyStudyCafeData
import com.valtavia.parttimestudy.data.BannerData
import com.valtavia.parttimestudy.data.ProductApplyData
import com.valtavia.parttimestudy.data.SettingBody

/** Directions of the nested graph settingNav: the main graph's global actions, which it inherits. */
class SettingNavDirections private constructor() {
    /**
     * Each function returns what the main graph's function of the same name returns. A change to
     * an action's arguments there has to be repeated here, or these calls stop matching it.
     */
    companion object {
        fun actionGlobalNotificationFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalNotificationFragment()

        fun actionGlobalCouponListFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalCouponListFragment()

        /**
         * The date string is forwarded unchanged, and its format is not checked here.
         */
        fun actionGlobalDailyReportFragment(date: String): NavDirections =
            NavGraphMainDirections.actionGlobalDailyReportFragment(date)

        fun actionGlobalHistoryFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalHistoryFragment()

        /**
         * page is required, and a null info is forwarded as null.
         */
        fun actionGlobalCustomerServiceFragment(page: String, info: String?): NavDirections =
            NavGraphMainDirections.actionGlobalCustomerServiceFragment(page, info)

        fun actionGlobalFriendListFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalFriendListFragment()

        /**
         * The four arguments go on in the same order, and userId and challengerId share a type, so
         * swapping them at a call site still compiles.
         */
        fun actionGlobalChallengeRankDetailFragment(userId: Int, challengerId: Int, nickname: String, type: String): NavDirections =
            NavGraphMainDirections.actionGlobalChallengeRankDetailFragment(userId, challengerId, nickname, type)

        fun actionGlobalChallengeDetailPilotFragment(idx: Int): NavDirections =
            NavGraphMainDirections.actionGlobalChallengeDetailPilotFragment(idx)

        fun actionGlobalChallengeDetailBeforeFragment(idx: Int): NavDirections =
            NavGraphMainDirections.actionGlobalChallengeDetailBeforeFragment(idx)

        /**
         * adview defaults to false, so leaving it out gives the same action as passing false.
         */
        fun actionGlobalCameraFragment(id: Int, adview: Boolean = false): NavDirections =
            NavGraphMainDirections.actionGlobalCameraFragment(id, adview)

        fun actionGlobalHistoryApplyFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalHistoryApplyFragment()

        fun actionGlobalHistoryRefundFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalHistoryRefundFragment()

        /**
         * The apply body is handed over as it is; how it goes into the arguments is up to
         * NavGraphMainDirections.
         */
        fun actionGlobalWebApplyFragment(applyData: ApplyChallengeBody): NavDirections =
            NavGraphMainDirections.actionGlobalWebApplyFragment(applyData)

        /**
         * Both arguments default to empty strings, not null, so a call with no arguments still
         * passes two values.
         */
        fun actionGlobalChallengeCertificationHistoryFragment(date: String = "", type: String = ""): NavDirections =
            NavGraphMainDirections.actionGlobalChallengeCertificationHistoryFragment(date, type)

        /**
         * The whole settings body travels as one argument.
         */
        fun actionGlobalWordNoteFragment(data: SettingBody): NavDirections =
            NavGraphMainDirections.actionGlobalWordNoteFragment(data)

        /**
         * Here the challenger id comes before the type.
         */
        fun actionGlobalWordExamFragment(challengerId: Int, type: String): NavDirections =
            NavGraphMainDirections.actionGlobalWordExamFragment(challengerId, type)

        /**
         * In this call the order is type first, then examId, the reverse of the exam call above.
         */
        fun actionGlobalWordExamResultFragment(type: String, examId: Int): NavDirections =
            NavGraphMainDirections.actionGlobalWordExamResultFragment(type, examId)

        fun actionGlobalCommerceFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalCommerceFragment()

        fun actionGlobalProductDetailFragment(productId: Int): NavDirections =
            NavGraphMainDirections.actionGlobalProductDetailFragment(productId)

        fun actionGlobalStorageBoxFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalStorageBoxFragment()

        fun actionGlobalScheduleNotificationFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalScheduleNotificationFragment()

        fun actionGlobalChallengeRefundFragment(challengerId: Int): NavDirections =
            NavGraphMainDirections.actionGlobalChallengeRefundFragment(challengerId)

        /**
         * pageType is forwarded unchanged; no value is checked here.
         */
        fun actionGlobalAdFragment(pageType: String): NavDirections =
            NavGraphMainDirections.actionGlobalAdFragment(pageType)

        fun actionGlobalDigitalFragment(giftBoxId: Int): NavDirections =
            NavGraphMainDirections.actionGlobalDigitalFragment(giftBoxId)

        fun actionGlobalDictationFragment(challengerId: Int): NavDirections =
            NavGraphMainDirections.actionGlobalDictationFragment(challengerId)

        /**
         * data is forwarded like any other argument.
         */
        fun actionGlobalWebViewFragment(`data`: BannerData): NavDirections =
            NavGraphMainDirections.actionGlobalWebViewFragment(`data`)

        fun actionGlobalMoreCategoryFragment(type: String): NavDirections =
            NavGraphMainDirections.actionGlobalMoreCategoryFragment(type)

        fun actionGlobalStudyCafeMainFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalStudyCafeMainFragment()

        fun actionGlobalStudyCafeDetailFragment(challengeId: Int): NavDirections =
            NavGraphMainDirections.actionGlobalStudyCafeDetailFragment(challengeId)

        /**
         * unit and cafeData may be null and reach the main graph's action unchanged, null
         * included.
         */
        fun actionGlobalChallengeApplyDateTimeFragment(id: Int, unit: String?, cafeData: ApplyStudyCafeData?): NavDirections =
            NavGraphMainDirections.actionGlobalChallengeApplyDateTimeFragment(id, unit, cafeData)

        fun actionGlobalCharacterApplyWebViewFragment(productApplyData: ProductApplyData): NavDirections =
            NavGraphMainDirections.actionGlobalCharacterApplyWebViewFragment(productApplyData)

        /**
         * Both arguments are nullable with no defaults, so callers pass them explicitly.
         */
        fun actionGlobalDDaySettingFragment(date: String?, name: String?): NavDirections =
            NavGraphMainDirections.actionGlobalDDaySettingFragment(date, name)

        /**
         * changeValue may be null and has no default.
         */
        fun actionGlobalChangeStudyGoalFragment(changeValue: String?): NavDirections =
            NavGraphMainDirections.actionGlobalChangeStudyGoalFragment(changeValue)
    }
}
