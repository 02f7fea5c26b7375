/*
 * Gives the rank detail screen the set of navigation actions it can hand to a navigation
 * controller, each delegating to the same-named factory on NavGraphMainDirections. No function
 * adds logic of its own. Arguments are forwarded in the same order, including nulls and defaults,
 * and the NavDirections that comes back is returned unchanged. Nothing is stored, so calls can be
 * made in any order and any number of times. Callers that go through this class can reach only the
 * actions listed here.
 */
package com.selnolio.parttimestudy.ui.myChallenge.rank.detail

import androidx.navigation.NavDirections

import com.selnolio.parttimestudy.NavGraphMainDirections
import com.valtavia.parttimestudy.data.ApplyChallengeBody
import com.valtavia.parttimestudy.data.ApplyStudyCafeData
import com.valtavia.parttimestudy.data.BannerData
import com.valtavia.parttimestudy.data.ProductApplyData
import com.valtavia.parttimestudy.data.SettingBody

/**
 * The private constructor prevents instances, so every action is reached through the companion,
 * for example ChallengeRankDetailFragmentDirections.actionGlobalHistoryFragment().
 */
class ChallengeRankDetailFragmentDirections private constructor() {
    companion object {
        fun actionGlobalNotificationFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalNotificationFragment()

        fun actionGlobalCouponListFragment(): NavDirections = NavGraphMainDirections.actionGlobalCouponListFragment()

        fun actionGlobalDailyReportFragment(date: String): NavDirections =
            NavGraphMainDirections.actionGlobalDailyReportFragment(date)

        fun actionGlobalHistoryFragment(): NavDirections = NavGraphMainDirections.actionGlobalHistoryFragment()

        /**
         * page must be non-null while info may be null, and both are passed on without any check.
         */
        fun actionGlobalCustomerServiceFragment(page: String, info: String?): NavDirections =
            NavGraphMainDirections.actionGlobalCustomerServiceFragment(page, info)

        fun actionGlobalFriendListFragment(): NavDirections = NavGraphMainDirections.actionGlobalFriendListFragment()

        /**
         * Keep the order userId, challengerId, nickname, type. The first two are both Int, so
         * swapping them would still compile and would send the wrong ids.
         */
        fun actionGlobalChallengeRankDetailFragment(
            userId: Int,
            challengerId: Int,
            nickname: String,
            type: String
        ): NavDirections = NavGraphMainDirections.actionGlobalChallengeRankDetailFragment(
            userId,
            challengerId,
            nickname,
            type
        )

        fun actionGlobalChallengeDetailPilotFragment(idx: Int): NavDirections =
            NavGraphMainDirections.actionGlobalChallengeDetailPilotFragment(idx)

        fun actionGlobalChallengeDetailBeforeFragment(idx: Int): NavDirections =
            NavGraphMainDirections.actionGlobalChallengeDetailBeforeFragment(idx)

        /**
         * adview defaults to false, so actionGlobalCameraFragment(5) builds the same directions as
         * actionGlobalCameraFragment(5, false).
         */
        fun actionGlobalCameraFragment(id: Int, adview: Boolean = false): NavDirections =
            NavGraphMainDirections.actionGlobalCameraFragment(id, adview)

        fun actionGlobalHistoryApplyFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalHistoryApplyFragment()

        fun actionGlobalHistoryRefundFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalHistoryRefundFragment()

        fun actionGlobalWebApplyFragment(applyData: ApplyChallengeBody): NavDirections =
            NavGraphMainDirections.actionGlobalWebApplyFragment(applyData)

        /**
         * Either argument may be omitted and the default is forwarded as given. date and type are
         * both String, so, like the Int pair above, the compiler does not check their order.
         */
        fun actionGlobalChallengeCertificationHistoryFragment(
            date: String = "",
            type: String = ""
        ): NavDirections = NavGraphMainDirections.actionGlobalChallengeCertificationHistoryFragment(date, type)

        fun actionGlobalWordNoteFragment(data: SettingBody): NavDirections =
            NavGraphMainDirections.actionGlobalWordNoteFragment(data)

        fun actionGlobalWordExamFragment(challengerId: Int, type: String): NavDirections =
            NavGraphMainDirections.actionGlobalWordExamFragment(challengerId, type)

        /**
         * This takes type first and the Int second, the reverse of actionGlobalWordExamFragment,
         * so callers moving between the two must reorder their arguments.
         */
        fun actionGlobalWordExamResultFragment(type: String, examId: Int): NavDirections =
            NavGraphMainDirections.actionGlobalWordExamResultFragment(type, examId)

        fun actionGlobalCommerceFragment(): NavDirections = NavGraphMainDirections.actionGlobalCommerceFragment()

        fun actionGlobalProductDetailFragment(productId: Int): NavDirections =
            NavGraphMainDirections.actionGlobalProductDetailFragment(productId)

        fun actionGlobalStorageBoxFragment(): NavDirections = NavGraphMainDirections.actionGlobalStorageBoxFragment()

        fun actionGlobalScheduleNotificationFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalScheduleNotificationFragment()

        fun actionGlobalChallengeRefundFragment(challengerId: Int): NavDirections =
            NavGraphMainDirections.actionGlobalChallengeRefundFragment(challengerId)

        fun actionGlobalAdFragment(pageType: String): NavDirections =
            NavGraphMainDirections.actionGlobalAdFragment(pageType)

        fun actionGlobalDigitalFragment(giftBoxId: Int): NavDirections =
            NavGraphMainDirections.actionGlobalDigitalFragment(giftBoxId)

        fun actionGlobalDictationFragment(challengerId: Int): NavDirections =
            NavGraphMainDirections.actionGlobalDictationFragment(challengerId)

        fun actionGlobalWebViewFragment(data: BannerData): NavDirections =
            NavGraphMainDirections.actionGlobalWebViewFragment(data)

        fun actionGlobalMoreCategoryFragment(type: String): NavDirections =
            NavGraphMainDirections.actionGlobalMoreCategoryFragment(type)

        fun actionGlobalStudyCafeMainFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalStudyCafeMainFragment()

        fun actionGlobalStudyCafeDetailFragment(challengeId: Int): NavDirections =
            NavGraphMainDirections.actionGlobalStudyCafeDetailFragment(challengeId)

        /**
         * unit and cafeData may be null and are forwarded without any check, so how a null is
         * treated is decided by the callee.
         */
        fun actionGlobalChallengeApplyDateTimeFragment(
            id: Int,
            unit: String?,
            cafeData: ApplyStudyCafeData?
        ): NavDirections = NavGraphMainDirections.actionGlobalChallengeApplyDateTimeFragment(id, unit, cafeData)

        fun actionGlobalCharacterApplyWebViewFragment(productApplyData: ProductApplyData): NavDirections =
            NavGraphMainDirections.actionGlobalCharacterApplyWebViewFragment(productApplyData)

        /**
         * Both values are nullable Strings in the same positions, so date and name can be swapped
         * without a compile error.
         */
        fun actionGlobalDDaySettingFragment(date: String?, name: String?): NavDirections =
            NavGraphMainDirections.actionGlobalDDaySettingFragment(date, name)

        fun actionGlobalChangeStudyGoalFragment(changeValue: String?): NavDirections =
            NavGraphMainDirections.actionGlobalChangeStudyGoalFragment(changeValue)

    }
}
