/*
 * Lists the navigation actions that can start from the friend profile screen by forwarding each
 * call unchanged to NavGraphMainDirections. Every action here is therefore a global action of the
 * main graph, and its parameters match the matching factory there. No state is kept: each function
 * only builds and returns a NavDirections for a NavController to navigate with. If a global
 * action's signature changes in NavGraphMainDirections, the wrapper here must change with it or
 * this file stops compiling.
 */
package com.selnolio.parttimestudy.ui.mypage.follow.profile

import androidx.navigation.NavDirections
import com.selnolio.parttimestudy.NavGraphMainDirections
import com.valtavia.parttimestudy.data.ApplyChallengeBody
import com.valtavia.parttimestudy.data.ApplyStudyCafeData
import com.valtavia.parttimestudy.data.BannerData
import com.valtavia.parttimestudy.data.ProductApplyData
import com.valtavia.parttimestudy.data.SettingBody

/**
 * The private constructor means the class is never instantiated, and callers reach the actions
 * only through the companion.
 */
class FriendProfileFragmentDirections private constructor() {
    companion object {
        fun actionGlobalNotificationFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalNotificationFragment()

        fun actionGlobalCouponListFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalCouponListFragment()

        /**
         * date is passed on as raw text and is not parsed or checked here.
         */
        fun actionGlobalDailyReportFragment(date: String): NavDirections =
            NavGraphMainDirections.actionGlobalDailyReportFragment(date)

        fun actionGlobalHistoryFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalHistoryFragment()

        /**
         * info may be null, and null is forwarded as is.
         */
        fun actionGlobalCustomerServiceFragment(
            page: String,
            info: String?
        ): NavDirections = NavGraphMainDirections.actionGlobalCustomerServiceFragment(
            page,
            info
        )

        fun actionGlobalFriendListFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalFriendListFragment()

        /**
         * The arguments are forwarded by position. userId and challengerId are both Int, so
         * swapping them would still compile but would pass the wrong ids.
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
         * The default false for adview is applied here and passed on explicitly, so a caller that
         * leaves it out gets this value and not any default defined in NavGraphMainDirections.
         */
        fun actionGlobalCameraFragment(id: Int, adview: Boolean = false):
            NavDirections = NavGraphMainDirections.actionGlobalCameraFragment(id,
            adview)

        fun actionGlobalHistoryApplyFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalHistoryApplyFragment()

        fun actionGlobalHistoryRefundFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalHistoryRefundFragment()

        fun actionGlobalWebApplyFragment(applyData: ApplyChallengeBody): NavDirections =
            NavGraphMainDirections.actionGlobalWebApplyFragment(applyData)

        /**
         * Both parameters have defaults, so the action can be built with no arguments. The
         * defaults are forwarded explicitly, so the values written here are the ones the target
         * receives.
         */
        fun actionGlobalChallengeCertificationHistoryFragment(
            date: String = "",
            type: String = ""
        ): NavDirections =
            NavGraphMainDirections.actionGlobalChallengeCertificationHistoryFragment(
                date, type)

        fun actionGlobalWordNoteFragment(data: SettingBody): NavDirections =
            NavGraphMainDirections.actionGlobalWordNoteFragment(data)

        /**
         * This takes challengerId before type, while the result action below takes type before
         * examId, so watch argument order at call sites.
         */
        fun actionGlobalWordExamFragment(challengerId: Int, type: String): NavDirections =
            NavGraphMainDirections.actionGlobalWordExamFragment(challengerId, type)

        /**
         * Order is type, then examId, the reverse of the exam action above.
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
         * unit and cafeData are both nullable, and null is forwarded without substitution.
         */
        fun actionGlobalChallengeApplyDateTimeFragment(
            id: Int,
            unit: String?,
            cafeData: ApplyStudyCafeData?
        ): NavDirections =
            NavGraphMainDirections.actionGlobalChallengeApplyDateTimeFragment(id,
            unit, cafeData)

        fun actionGlobalCharacterApplyWebViewFragment(productApplyData: ProductApplyData): NavDirections =
            NavGraphMainDirections.actionGlobalCharacterApplyWebViewFragment(productApplyData)

        /**
         * Both values may be null and are passed on unchanged.
         */
        fun actionGlobalDDaySettingFragment(
            date: String?,
            name: String?
        ): NavDirections = NavGraphMainDirections.actionGlobalDDaySettingFragment(date,
            name)

        /**
         * changeValue may be null, and null is forwarded as is.
         */
        fun actionGlobalChangeStudyGoalFragment(changeValue: String?): NavDirections =
            NavGraphMainDirections.actionGlobalChangeStudyGoalFragment(changeValue)
    }
}
