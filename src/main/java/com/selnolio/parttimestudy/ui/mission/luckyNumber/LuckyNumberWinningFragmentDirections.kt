/*
 * Supplies the NavDirections that lead away from the lucky number winning screen, and every one of
 * them is a global action. Each function takes the destination's parameters, passes them unchanged
 * to the matching function of NavGraphMainDirections and returns what that function builds. The
 * class has no local action and no Bundle handling, so its list of functions has to follow the
 * signatures of the global ones.
 */
package com.selnolio.parttimestudy.ui.mission.luckyNumber

import androidx.navigation.NavDirections
import com.selnolio.parttimestudy.NavGraphMainDirections
import com.valtavia.parttimestudy.data.ApplyChallengeBody
import com.valtavia.parttimestudy.data.ApplyStudyCafeData
import com.valtavia.parttimestudy.data.BannerData
import com.valtavia.parttimestudy.data.ProductApplyData
import com.valtavia.parttimestudy.data.SettingBody

/**
 * It cannot be instantiated; all access goes through the companion object.
 */
class LuckyNumberWinningFragmentDirections private constructor() {
    companion object {

        /**
         * Takes no arguments, so the result depends only on the global action it names.
         */
        fun actionGlobalNotificationFragment(): NavDirections = NavGraphMainDirections.actionGlobalNotificationFragment()

        fun actionGlobalCouponListFragment(): NavDirections = NavGraphMainDirections.actionGlobalCouponListFragment()

        fun actionGlobalDailyReportFragment(
            date: String
        ): NavDirections = NavGraphMainDirections.actionGlobalDailyReportFragment(date)

        fun actionGlobalHistoryFragment(): NavDirections = NavGraphMainDirections.actionGlobalHistoryFragment()

        /**
         * page is required while info may be null, and both reach NavGraphMainDirections in the
         * same order.
         */
        fun actionGlobalCustomerServiceFragment(
            page: String,
            info: String?
        ): NavDirections = NavGraphMainDirections.actionGlobalCustomerServiceFragment(page, info)

        fun actionGlobalFriendListFragment(): NavDirections = NavGraphMainDirections.actionGlobalFriendListFragment()

        /**
         * The four values are forwarded by position, so swapping userId and challengerId at a call
         * site compiles without error yet sends each to the other's argument.
         */
        fun actionGlobalChallengeRankDetailFragment(
            userId: Int,
            challengerId: Int,
            nickname: String,
            type: String
        ): NavDirections = NavGraphMainDirections.actionGlobalChallengeRankDetailFragment(userId, challengerId, nickname, type)

        fun actionGlobalChallengeDetailPilotFragment(
            idx: Int
        ): NavDirections = NavGraphMainDirections.actionGlobalChallengeDetailPilotFragment(idx)

        fun actionGlobalChallengeDetailBeforeFragment(
            idx: Int
        ): NavDirections = NavGraphMainDirections.actionGlobalChallengeDetailBeforeFragment(idx)

        /**
         * Omitting adview sends false, e.g. actionGlobalCameraFragment(5) forwards (5, false).
         */
        fun actionGlobalCameraFragment(
            id: Int,
            adview: Boolean = false
        ): NavDirections = NavGraphMainDirections.actionGlobalCameraFragment(id, adview)

        fun actionGlobalHistoryApplyFragment(): NavDirections = NavGraphMainDirections.actionGlobalHistoryApplyFragment()

        fun actionGlobalHistoryRefundFragment(): NavDirections = NavGraphMainDirections.actionGlobalHistoryRefundFragment()

        fun actionGlobalWebApplyFragment(
            applyData: ApplyChallengeBody
        ): NavDirections = NavGraphMainDirections.actionGlobalWebApplyFragment(applyData)

        /**
         * Either parameter can be left out, and its default is forwarded unchanged.
         */
        fun actionGlobalChallengeCertificationHistoryFragment(
            date: String = "",
            type: String = ""
        ): NavDirections = NavGraphMainDirections.actionGlobalChallengeCertificationHistoryFragment(date, type)

        fun actionGlobalWordNoteFragment(
            data: SettingBody
        ): NavDirections = NavGraphMainDirections.actionGlobalWordNoteFragment(data)

        /**
         * challengerId comes before type here, the reverse of actionGlobalWordExamResultFragment,
         * which takes type first and then examId.
         */
        fun actionGlobalWordExamFragment(
            challengerId: Int,
            type: String
        ): NavDirections = NavGraphMainDirections.actionGlobalWordExamFragment(challengerId, type)

        fun actionGlobalWordExamResultFragment(
            type: String,
            examId: Int
        ): NavDirections = NavGraphMainDirections.actionGlobalWordExamResultFragment(type, examId)

        fun actionGlobalCommerceFragment(): NavDirections = NavGraphMainDirections.actionGlobalCommerceFragment()

        fun actionGlobalProductDetailFragment(
            productId: Int
        ): NavDirections = NavGraphMainDirections.actionGlobalProductDetailFragment(productId)

        fun actionGlobalStorageBoxFragment(): NavDirections = NavGraphMainDirections.actionGlobalStorageBoxFragment()

        fun actionGlobalScheduleNotificationFragment(): NavDirections = NavGraphMainDirections.actionGlobalScheduleNotificationFragment()

        fun actionGlobalChallengeRefundFragment(
            challengerId: Int
        ): NavDirections = NavGraphMainDirections.actionGlobalChallengeRefundFragment(challengerId)

        fun actionGlobalAdFragment(
            pageType: String
        ): NavDirections = NavGraphMainDirections.actionGlobalAdFragment(pageType)

        fun actionGlobalDigitalFragment(
            giftBoxId: Int
        ): NavDirections = NavGraphMainDirections.actionGlobalDigitalFragment(giftBoxId)

        fun actionGlobalDictationFragment(
            challengerId: Int
        ): NavDirections = NavGraphMainDirections.actionGlobalDictationFragment(challengerId)

        fun actionGlobalWebViewFragment(
            data: BannerData
        ): NavDirections = NavGraphMainDirections.actionGlobalWebViewFragment(data)

        fun actionGlobalMoreCategoryFragment(
            type: String
        ): NavDirections = NavGraphMainDirections.actionGlobalMoreCategoryFragment(type)

        fun actionGlobalStudyCafeMainFragment(): NavDirections = NavGraphMainDirections.actionGlobalStudyCafeMainFragment()

        fun actionGlobalStudyCafeDetailFragment(
            challengeId: Int
        ): NavDirections = NavGraphMainDirections.actionGlobalStudyCafeDetailFragment(challengeId)

        /**
         * Nullable unit and cafeData are forwarded with no null check in this class.
         */
        fun actionGlobalChallengeApplyDateTimeFragment(
            id: Int,
            unit: String?,
            cafeData: ApplyStudyCafeData?
        ): NavDirections = NavGraphMainDirections.actionGlobalChallengeApplyDateTimeFragment(id, unit, cafeData)

        fun actionGlobalCharacterApplyWebViewFragment(
            productApplyData: ProductApplyData
        ): NavDirections = NavGraphMainDirections.actionGlobalCharacterApplyWebViewFragment(productApplyData)

        /**
         * date and name may each be null and are passed on in that order.
         */
        fun actionGlobalDDaySettingFragment(
            date: String?,
            name: String?
        ): NavDirections = NavGraphMainDirections.actionGlobalDDaySettingFragment(date, name)

        /**
         * changeValue may be null and is forwarded as is.
         */
        fun actionGlobalChangeStudyGoalFragment(
            changeValue: String?
        ): NavDirections = NavGraphMainDirections.actionGlobalChangeStudyGoalFragment(changeValue)

    }
}
