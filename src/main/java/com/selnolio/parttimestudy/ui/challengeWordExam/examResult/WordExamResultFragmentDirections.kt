/*
 * Offers the main navigation graph's global actions from the exam result screen. Each companion
 * function passes its arguments unchanged to the function of the same name on
 * NavGraphMainDirections and returns the NavDirections it builds, ready for a NavController to
 * navigate with. No function here keeps state or checks its arguments. Any checking happens where
 * the destination reads them back, as WordExamResultFragmentArgs does for the result screen.
 */
package com.selnolio.parttimestudy.ui.challengeWordExam.examResult

import androidx.navigation.NavDirections

import com.selnolio.parttimestudy.NavGraphMainDirections
import com.valtavia.parttimestudy.data.ApplyChallengeBody
import com.valtavia.parttimestudy.data.ApplyStudyCafeData
import com.valtavia.parttimestudy.data.BannerData
import com.valtavia.parttimestudy.data.ProductApplyData
import com.valtavia.parttimestudy.data.SettingBody

/**
 * The private constructor leaves the companion object as the only way in; instances are never
 * meant to exist.
 */
class WordExamResultFragmentDirections private constructor() {
    companion object {
        /**
         * Takes no arguments, so the returned directions carry only the target action.
         */
        fun actionGlobalNotificationFragment(): NavDirections = NavGraphMainDirections.actionGlobalNotificationFragment()

        fun actionGlobalCouponListFragment(): NavDirections = NavGraphMainDirections.actionGlobalCouponListFragment()

        fun actionGlobalDailyReportFragment(date: String): NavDirections = NavGraphMainDirections.actionGlobalDailyReportFragment(date)

        fun actionGlobalHistoryFragment(): NavDirections = NavGraphMainDirections.actionGlobalHistoryFragment()

        /**
         * info is nullable and page is not, so callers must always name a page but may leave info
         * out by passing null.
         */
        fun actionGlobalCustomerServiceFragment(page: String, info: String?): NavDirections = NavGraphMainDirections.actionGlobalCustomerServiceFragment(page,
                info)

        fun actionGlobalFriendListFragment(): NavDirections = NavGraphMainDirections.actionGlobalFriendListFragment()

        /**
         * All four values are forwarded in this exact order: userId, challengerId, nickname, type.
         * Two of them are Ints, so swapping userId and challengerId would still compile but would
         * point at the wrong record.
         */
        fun actionGlobalChallengeRankDetailFragment(
            userId: Int,
            challengerId: Int,
            nickname: String,
            type: String
        ): NavDirections = NavGraphMainDirections.actionGlobalChallengeRankDetailFragment(userId,
                challengerId, nickname, type)

        fun actionGlobalChallengeDetailPilotFragment(idx: Int): NavDirections = NavGraphMainDirections.actionGlobalChallengeDetailPilotFragment(idx)

        fun actionGlobalChallengeDetailBeforeFragment(idx: Int): NavDirections = NavGraphMainDirections.actionGlobalChallengeDetailBeforeFragment(idx)

        /**
         * adview defaults to false, so actionGlobalCameraFragment(5) is the same as
         * actionGlobalCameraFragment(5, false).
         */
        fun actionGlobalCameraFragment(
            id: Int,
            adview: Boolean = false
        ): NavDirections = NavGraphMainDirections.actionGlobalCameraFragment(id, adview)

        fun actionGlobalHistoryApplyFragment(): NavDirections = NavGraphMainDirections.actionGlobalHistoryApplyFragment()

        fun actionGlobalHistoryRefundFragment(): NavDirections = NavGraphMainDirections.actionGlobalHistoryRefundFragment()

        /**
         * Passes the whole ApplyChallengeBody object as one argument instead of splitting it into
         * separate values.
         */
        fun actionGlobalWebApplyFragment(applyData: ApplyChallengeBody): NavDirections = NavGraphMainDirections.actionGlobalWebApplyFragment(applyData)

        /**
         * Both parameters have defaults, so callers may pass either one, both or neither.
         */
        fun actionGlobalChallengeCertificationHistoryFragment(
            date: String = "",
            type: String = ""
        ): NavDirections = NavGraphMainDirections.actionGlobalChallengeCertificationHistoryFragment(date, type)

        fun actionGlobalWordNoteFragment(data: SettingBody): NavDirections = NavGraphMainDirections.actionGlobalWordNoteFragment(data)

        /**
         * Starts an exam for the given challenger and type. The result screen is reached later
         * through actionGlobalWordExamResultFragment.
         */
        fun actionGlobalWordExamFragment(challengerId: Int, type: String): NavDirections = NavGraphMainDirections.actionGlobalWordExamFragment(challengerId, type)

        /**
         * Targets this same result screen. type and examId arrive there as the "type" and "examId"
         * keys that WordExamResultFragmentArgs.fromBundle requires, so both must be supplied.
         */
        fun actionGlobalWordExamResultFragment(type: String, examId: Int): NavDirections = NavGraphMainDirections.actionGlobalWordExamResultFragment(type, examId)

        fun actionGlobalCommerceFragment(): NavDirections = NavGraphMainDirections.actionGlobalCommerceFragment()

        fun actionGlobalProductDetailFragment(productId: Int): NavDirections = NavGraphMainDirections.actionGlobalProductDetailFragment(productId)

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
         * Only id is required. unit and cafeData are nullable and are passed through as given,
         * null included.
         */
        fun actionGlobalChallengeApplyDateTimeFragment(
            id: Int,
            unit: String?,
            cafeData: ApplyStudyCafeData?
        ): NavDirections = NavGraphMainDirections.actionGlobalChallengeApplyDateTimeFragment(id,
                unit, cafeData)

        fun actionGlobalCharacterApplyWebViewFragment(productApplyData: ProductApplyData): NavDirections =
                NavGraphMainDirections.actionGlobalCharacterApplyWebViewFragment(productApplyData)

        /**
         * Both date and name may be null and are forwarded unchanged.
         */
        fun actionGlobalDDaySettingFragment(date: String?, name: String?): NavDirections =
                NavGraphMainDirections.actionGlobalDDaySettingFragment(date, name)

        /**
         * changeValue may be null. Like every function here, it returns the result of
         * NavGraphMainDirections unchanged.
         */
        fun actionGlobalChangeStudyGoalFragment(changeValue: String?): NavDirections =
                NavGraphMainDirections.actionGlobalChangeStudyGoalFragment(changeValue)
    }
}
