/*
 * Gives the WordNote screen a set of navigation directions, and each method forwards its arguments
 * unchanged to the matching global action on NavGraphMainDirections. Each result is whatever that
 * call returns, so parameter names, order, nullability and defaults here have to stay in step with
 * it. The private constructor leaves the companion object as the only way in, and no state is kept
 * between calls.
 */
package com.selnolio.parttimestudy.ui.challengeWordExam.examSetting

import androidx.navigation.NavDirections
import com.selnolio.parttimestudy.NavGraphMainDirections
import com.valtavia.parttimestudy.data.ApplyChallengeBody
import com.valtavia.parttimestudy.data.ApplyStudyCafeData
import com.valtavia.parttimestudy.data.BannerData
import com.valtavia.parttimestudy.data.ProductApplyData
import com.valtavia.parttimestudy.data.SettingBody

class WordNoteFragmentDirections private constructor() {
    companion object {
        fun actionGlobalNotificationFragment(): NavDirections =
                NavGraphMainDirections.actionGlobalNotificationFragment()

        fun actionGlobalCouponListFragment(): NavDirections =
                NavGraphMainDirections.actionGlobalCouponListFragment()

        fun actionGlobalDailyReportFragment(date: String): NavDirections =
                NavGraphMainDirections.actionGlobalDailyReportFragment(date)

        fun actionGlobalHistoryFragment(): NavDirections = NavGraphMainDirections.actionGlobalHistoryFragment()

        /**
         * page is required and info may be null. Both are passed through as given.
         */
        fun actionGlobalCustomerServiceFragment(
            page: String,
            info: String?
        ): NavDirections = NavGraphMainDirections.actionGlobalCustomerServiceFragment(page, info)

        fun actionGlobalFriendListFragment(): NavDirections =
                NavGraphMainDirections.actionGlobalFriendListFragment()

        /**
         * userId and challengerId are both Int, so swapping them still compiles. The order here
         * must match the forwarded call.
         */
        fun actionGlobalChallengeRankDetailFragment(
            userId: Int,
            challengerId: Int,
            nickname: String,
            type: String
        ): NavDirections = NavGraphMainDirections.actionGlobalChallengeRankDetailFragment(userId, challengerId,
		nickname, type)

        fun actionGlobalChallengeDetailPilotFragment(idx: Int): NavDirections =
                NavGraphMainDirections.actionGlobalChallengeDetailPilotFragment(idx)

        fun actionGlobalChallengeDetailBeforeFragment(idx: Int): NavDirections =
                NavGraphMainDirections.actionGlobalChallengeDetailBeforeFragment(idx)

        /**
         * adview defaults to false, so callers may pass only id.
         */
        fun actionGlobalCameraFragment(
            id: Int,
            adview: Boolean = false
        ): NavDirections = NavGraphMainDirections.actionGlobalCameraFragment(id, adview)

        fun actionGlobalHistoryApplyFragment(): NavDirections =
                NavGraphMainDirections.actionGlobalHistoryApplyFragment()

        fun actionGlobalHistoryRefundFragment(): NavDirections =
                NavGraphMainDirections.actionGlobalHistoryRefundFragment()

        fun actionGlobalWebApplyFragment(
            applyData: ApplyChallengeBody
        ): NavDirections = NavGraphMainDirections.actionGlobalWebApplyFragment(applyData)

        /**
         * Both parameters have defaults, so this can be called with no arguments.
         */
        fun actionGlobalChallengeCertificationHistoryFragment(
            date: String = "",
            type: String = ""
        ): NavDirections = NavGraphMainDirections.actionGlobalChallengeCertificationHistoryFragment(date,
		type)

        /**
         * Takes the same SettingBody type that WordNoteFragmentArgs carries, and hands it on
         * untouched.
         */
        fun actionGlobalWordNoteFragment(data: SettingBody): NavDirections =
                NavGraphMainDirections.actionGlobalWordNoteFragment(data)

        /**
         * challengerId comes first and type second here.
         */
        fun actionGlobalWordExamFragment(
            challengerId: Int,
            type: String
        ): NavDirections = NavGraphMainDirections.actionGlobalWordExamFragment(challengerId,
		type)

        /**
         * The order is reversed from actionGlobalWordExamFragment: type comes first, then examId.
         * Callers switching between the two must reorder their arguments.
         */
        fun actionGlobalWordExamResultFragment(
            type: String,
            examId: Int
        ): NavDirections = NavGraphMainDirections.actionGlobalWordExamResultFragment(type,
		examId)

        fun actionGlobalCommerceFragment(): NavDirections =
                NavGraphMainDirections.actionGlobalCommerceFragment()

        fun actionGlobalProductDetailFragment(productId: Int): NavDirections =
                NavGraphMainDirections.actionGlobalProductDetailFragment(productId)

        fun actionGlobalStorageBoxFragment(): NavDirections =
                NavGraphMainDirections.actionGlobalStorageBoxFragment()

        fun actionGlobalScheduleNotificationFragment(): NavDirections =
                NavGraphMainDirections.actionGlobalScheduleNotificationFragment()

        /**
         * Takes only a challenger id, the same kind of value as actionGlobalDictationFragment
         * below.
         */
        fun actionGlobalChallengeRefundFragment(challengerId: Int): NavDirections =
                NavGraphMainDirections.actionGlobalChallengeRefundFragment(challengerId)

        fun actionGlobalAdFragment(pageType: String): NavDirections =
                NavGraphMainDirections.actionGlobalAdFragment(pageType)

        fun actionGlobalDigitalFragment(giftBoxId: Int): NavDirections =
                NavGraphMainDirections.actionGlobalDigitalFragment(giftBoxId)

        fun actionGlobalDictationFragment(challengerId: Int): NavDirections =
                NavGraphMainDirections.actionGlobalDictationFragment(challengerId)

        /**
         * The BannerData object is passed through as-is, with no checks here.
         */
        fun actionGlobalWebViewFragment(data: BannerData): NavDirections =
                NavGraphMainDirections.actionGlobalWebViewFragment(data)

        fun actionGlobalMoreCategoryFragment(type: String): NavDirections =
                NavGraphMainDirections.actionGlobalMoreCategoryFragment(type)

        fun actionGlobalStudyCafeMainFragment(): NavDirections =
                NavGraphMainDirections.actionGlobalStudyCafeMainFragment()

        fun actionGlobalStudyCafeDetailFragment(
            challengeId: Int
        ): NavDirections = NavGraphMainDirections.actionGlobalStudyCafeDetailFragment(challengeId)

        /**
         * id is required, while unit and cafeData may be null. The three are forwarded in this
         * order.
         */
        fun actionGlobalChallengeApplyDateTimeFragment(
            id: Int,
            unit: String?,
            cafeData: ApplyStudyCafeData?
        ): NavDirections = NavGraphMainDirections.actionGlobalChallengeApplyDateTimeFragment(id,
		unit, cafeData)

        /**
         * ProductApplyData is non-null here, so a missing value has to be handled before this
         * call.
         */
        fun actionGlobalCharacterApplyWebViewFragment(productApplyData: ProductApplyData): NavDirections =
                NavGraphMainDirections.actionGlobalCharacterApplyWebViewFragment(productApplyData)

        /**
         * Both values are nullable but have no defaults, so callers must pass them explicitly,
         * even when they are null.
         */
        fun actionGlobalDDaySettingFragment(date: String?, name: String?): NavDirections =
                NavGraphMainDirections.actionGlobalDDaySettingFragment(date, name)

        /**
         * changeValue may be null and is forwarded without any check.
         */
        fun actionGlobalChangeStudyGoalFragment(changeValue: String?): NavDirections =
                NavGraphMainDirections.actionGlobalChangeStudyGoalFragment(changeValue)
    }
}
