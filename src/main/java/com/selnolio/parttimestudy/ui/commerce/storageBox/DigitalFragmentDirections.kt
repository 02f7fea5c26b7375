/*
 * Offers the navigation actions reachable from the digital gift screen, and every one is a global
 * action passed straight through to NavGraphMainDirections with its arguments unchanged. The
 * private constructor leaves the companion as the only entry point. No argument is checked or
 * transformed here, so any validation and Bundle encoding happen in the delegate. The list of
 * actions matches, name for name, the global actions of StorageBoxFragmentDirections.
 */
package com.selnolio.parttimestudy.ui.commerce.storageBox

import androidx.navigation.NavDirections
import com.selnolio.parttimestudy.NavGraphMainDirections
import com.valtavia.parttimestudy.data.ApplyChallengeBody
import com.valtavia.parttimestudy.data.ApplyStudyCafeData
import com.valtavia.parttimestudy.data.BannerData
import com.valtavia.parttimestudy.data.ProductApplyData
import com.valtavia.parttimestudy.data.SettingBody

class DigitalFragmentDirections private constructor() {
    companion object {
        fun actionGlobalNotificationFragment(): NavDirections = NavGraphMainDirections.actionGlobalNotificationFragment()

        fun actionGlobalCouponListFragment(): NavDirections = NavGraphMainDirections.actionGlobalCouponListFragment()

        fun actionGlobalDailyReportFragment(date: String): NavDirections =
                NavGraphMainDirections.actionGlobalDailyReportFragment(date)

        fun actionGlobalHistoryFragment(): NavDirections = NavGraphMainDirections.actionGlobalHistoryFragment()

        /**
         * info is nullable and is forwarded as is, so a null reaches the delegate unchanged.
         */
        fun actionGlobalCustomerServiceFragment(page: String, info: String?): NavDirections =
                NavGraphMainDirections.actionGlobalCustomerServiceFragment(page, info)

        fun actionGlobalFriendListFragment(): NavDirections = NavGraphMainDirections.actionGlobalFriendListFragment()

        /**
         * Argument order matters: userId comes before challengerId, and both are Int, so swapping
         * them still compiles but sends the wrong ids.
         */
        fun actionGlobalChallengeRankDetailFragment(
            userId: Int,
            challengerId: Int,
            nickname: String,
            type: String
        ): NavDirections = NavGraphMainDirections.actionGlobalChallengeRankDetailFragment(userId, challengerId,
                nickname, type)

        /**
         * idx is forwarded unchanged; the pilot and before variants take the same Int and differ
         * only in the action they delegate to.
         */
        fun actionGlobalChallengeDetailPilotFragment(idx: Int): NavDirections =
                NavGraphMainDirections.actionGlobalChallengeDetailPilotFragment(idx)

        fun actionGlobalChallengeDetailBeforeFragment(idx: Int): NavDirections =
                NavGraphMainDirections.actionGlobalChallengeDetailBeforeFragment(idx)

        /**
         * Callers that omit adview get false here; the value is always passed explicitly, so any
         * default on the delegate side never applies.
         */
        fun actionGlobalCameraFragment(id: Int, adview: Boolean = false): NavDirections =
                NavGraphMainDirections.actionGlobalCameraFragment(id, adview)

        fun actionGlobalHistoryApplyFragment(): NavDirections = NavGraphMainDirections.actionGlobalHistoryApplyFragment()

        fun actionGlobalHistoryRefundFragment(): NavDirections = NavGraphMainDirections.actionGlobalHistoryRefundFragment()

        fun actionGlobalWebApplyFragment(applyData: ApplyChallengeBody): NavDirections =
                NavGraphMainDirections.actionGlobalWebApplyFragment(applyData)

        /**
         * Both parameters may be omitted; the empty-string defaults declared here are forwarded
         * explicitly, so the delegate's own defaults, if any, are not used.
         */
        fun actionGlobalChallengeCertificationHistoryFragment(date: String = "", type: String = ""): NavDirections =
                NavGraphMainDirections.actionGlobalChallengeCertificationHistoryFragment(date, type)

        fun actionGlobalWordNoteFragment(data: SettingBody): NavDirections =
                NavGraphMainDirections.actionGlobalWordNoteFragment(data)

        fun actionGlobalWordExamFragment(challengerId: Int, type: String): NavDirections =
                NavGraphMainDirections.actionGlobalWordExamFragment(challengerId, type)

        /**
         * The parameters are type then examId, the reverse of the id-first order in
         * actionGlobalWordExamFragment.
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

        /**
         * Takes the same required Int that DigitalFragmentArgs reads under the giftBoxId key.
         */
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

        /**
         * The parameter is named challengeId, not challengerId as in the challenge actions above;
         * both are plain Int, and nothing here tells them apart.
         */
        fun actionGlobalStudyCafeDetailFragment(challengeId: Int): NavDirections =
                NavGraphMainDirections.actionGlobalStudyCafeDetailFragment(challengeId)

        /**
         * unit and cafeData may both be null and are forwarded unchanged; id is the only required
         * value.
         */
        fun actionGlobalChallengeApplyDateTimeFragment(
            id: Int,
            unit: String?,
            cafeData: ApplyStudyCafeData?
        ): NavDirections = NavGraphMainDirections.actionGlobalChallengeApplyDateTimeFragment(id, unit, cafeData)

        fun actionGlobalCharacterApplyWebViewFragment(productApplyData: ProductApplyData): NavDirections =
                NavGraphMainDirections.actionGlobalCharacterApplyWebViewFragment(productApplyData)

        /**
         * Both date and name accept null and are passed through in that order.
         */
        fun actionGlobalDDaySettingFragment(date: String?, name: String?): NavDirections =
                NavGraphMainDirections.actionGlobalDDaySettingFragment(date, name)

        /**
         * A null changeValue is forwarded as is.
         */
        fun actionGlobalChangeStudyGoalFragment(changeValue: String?): NavDirections =
                NavGraphMainDirections.actionGlobalChangeStudyGoalFragment(changeValue)
    }
}
