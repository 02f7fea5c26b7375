/*
 * Exposes, for the character apply web view screen, a set of navigation shortcuts that each build
 * a NavDirections object by calling the same-named function on NavGraphMainDirections. No function
 * adds logic of its own: arguments are passed through unchanged and in the same order, and the
 * result is returned as is. Callers hand the returned NavDirections to their navigation
 * controller, so the destination and argument handling are decided by NavGraphMainDirections.
 * Nothing here holds state, so the functions can be called in any order.
 */
package com.selnolio.parttimestudy.ui.character

import androidx.navigation.NavDirections

import com.selnolio.parttimestudy.NavGraphMainDirections
import com.valtavia.parttimestudy.data.ApplyChallengeBody
import com.valtavia.parttimestudy.data.ApplyStudyCafeData
import com.valtavia.parttimestudy.data.BannerData
import com.valtavia.parttimestudy.data.ProductApplyData
import com.valtavia.parttimestudy.data.SettingBody

/**
 * The private constructor leaves the companion object as the only entry point, so callers use the
 * class name, as in CharacterApplyWebViewFragmentDirections.actionGlobalHistoryFragment().
 */
class CharacterApplyWebViewFragmentDirections private constructor() {
    companion object {
        fun actionGlobalNotificationFragment(): NavDirections = NavGraphMainDirections.actionGlobalNotificationFragment()
        fun actionGlobalCouponListFragment(): NavDirections = NavGraphMainDirections.actionGlobalCouponListFragment()
        /**
         * The date string goes through as given, with no parsing or format check here.
         */
        fun actionGlobalDailyReportFragment(date: String): NavDirections = NavGraphMainDirections.actionGlobalDailyReportFragment(date)
        fun actionGlobalHistoryFragment(): NavDirections = NavGraphMainDirections.actionGlobalHistoryFragment()
        /**
         * info is nullable and a null is forwarded unchanged, while page must be non-null.
         */
        fun actionGlobalCustomerServiceFragment(
            page: kotlin.String,
            info: kotlin.String?
        ): NavDirections = NavGraphMainDirections.actionGlobalCustomerServiceFragment(page, info)

        fun actionGlobalFriendListFragment(): NavDirections = NavGraphMainDirections.actionGlobalFriendListFragment()
        /**
         * All four arguments keep their positions when forwarded, so userId and challengerId, both
         * Int, must not be swapped by callers because the compiler cannot catch that mix-up.
         */
        fun actionGlobalChallengeRankDetailFragment(
            userId: Int,
            challengerId: Int,
            nickname: String,
            type: kotlin.String
        ): NavDirections = NavGraphMainDirections.actionGlobalChallengeRankDetailFragment(userId, challengerId, nickname, type)

        fun actionGlobalChallengeDetailPilotFragment(idx: Int): NavDirections = NavGraphMainDirections.actionGlobalChallengeDetailPilotFragment(idx)
        fun actionGlobalChallengeDetailBeforeFragment(idx: Int): NavDirections = NavGraphMainDirections.actionGlobalChallengeDetailBeforeFragment(idx)
        /**
         * adview defaults to false, so actionGlobalCameraFragment(5) forwards (5, false) to
         * NavGraphMainDirections.
         */
        fun actionGlobalCameraFragment(id: Int, adview: Boolean = false): NavDirections = NavGraphMainDirections.actionGlobalCameraFragment(id, adview)
        fun actionGlobalHistoryApplyFragment(): NavDirections = NavGraphMainDirections.actionGlobalHistoryApplyFragment()
        fun actionGlobalHistoryRefundFragment(): NavDirections = NavGraphMainDirections.actionGlobalHistoryRefundFragment()
        fun actionGlobalWebApplyFragment(applyData: ApplyChallengeBody): NavDirections = NavGraphMainDirections.actionGlobalWebApplyFragment(applyData)
        /**
         * Both parameters default to empty strings, which are forwarded as they are, so a call
         * with no arguments passes ("", "").
         */
        fun actionGlobalChallengeCertificationHistoryFragment(
            date: kotlin.String = "",
            type: kotlin.String = ""
        ): NavDirections = NavGraphMainDirections.actionGlobalChallengeCertificationHistoryFragment(date, type)

        /**
         * The SettingBody object is handed over as the single navigation argument, with no copy
         * made here.
         */
        fun actionGlobalWordNoteFragment(data: SettingBody): NavDirections = NavGraphMainDirections.actionGlobalWordNoteFragment(data)
        fun actionGlobalWordExamFragment(challengerId: Int, type: kotlin.String): NavDirections = NavGraphMainDirections.actionGlobalWordExamFragment(challengerId, type)
        fun actionGlobalWordExamResultFragment(type: kotlin.String, examId: Int): NavDirections = NavGraphMainDirections.actionGlobalWordExamResultFragment(type, examId)
        fun actionGlobalCommerceFragment(): NavDirections = NavGraphMainDirections.actionGlobalCommerceFragment()
        fun actionGlobalProductDetailFragment(productId: Int): NavDirections = NavGraphMainDirections.actionGlobalProductDetailFragment(productId)
        fun actionGlobalStorageBoxFragment(): NavDirections = NavGraphMainDirections.actionGlobalStorageBoxFragment()
        fun actionGlobalScheduleNotificationFragment(): NavDirections = NavGraphMainDirections.actionGlobalScheduleNotificationFragment()
        fun actionGlobalChallengeRefundFragment(challengerId: Int): NavDirections = NavGraphMainDirections.actionGlobalChallengeRefundFragment(challengerId)
        fun actionGlobalAdFragment(pageType: kotlin.String): NavDirections = NavGraphMainDirections.actionGlobalAdFragment(pageType)
        fun actionGlobalDigitalFragment(giftBoxId: Int): NavDirections = NavGraphMainDirections.actionGlobalDigitalFragment(giftBoxId)
        fun actionGlobalDictationFragment(challengerId: Int): NavDirections = NavGraphMainDirections.actionGlobalDictationFragment(challengerId)
        fun actionGlobalWebViewFragment(data: BannerData): NavDirections = NavGraphMainDirections.actionGlobalWebViewFragment(data)
        fun actionGlobalMoreCategoryFragment(type: kotlin.String): NavDirections = NavGraphMainDirections.actionGlobalMoreCategoryFragment(type)
        fun actionGlobalStudyCafeMainFragment(): NavDirections = NavGraphMainDirections.actionGlobalStudyCafeMainFragment()
        fun actionGlobalStudyCafeDetailFragment(challengeId: Int): NavDirections = NavGraphMainDirections.actionGlobalStudyCafeDetailFragment(challengeId)
        /**
         * Both unit and cafeData may be null, and either null is forwarded to
         * NavGraphMainDirections without a substitute value.
         */
        fun actionGlobalChallengeApplyDateTimeFragment(
            id: Int,
            unit: kotlin.String?,
            cafeData: ApplyStudyCafeData?
        ): NavDirections = NavGraphMainDirections.actionGlobalChallengeApplyDateTimeFragment(id, unit, cafeData)

        /**
         * The ProductApplyData is forwarded unchanged, so this screen can open another instance of
         * the same destination.
         */
        fun actionGlobalCharacterApplyWebViewFragment(productApplyData: ProductApplyData): NavDirections = NavGraphMainDirections.actionGlobalCharacterApplyWebViewFragment(productApplyData)
        /**
         * Either or both of date and name may be null, and they are forwarded in that order.
         */
        fun actionGlobalDDaySettingFragment(date: kotlin.String?, name: kotlin.String?): NavDirections = NavGraphMainDirections.actionGlobalDDaySettingFragment(date, name)
        /**
         * A null changeValue is passed through unchanged.
         */
        fun actionGlobalChangeStudyGoalFragment(changeValue: kotlin.String?): NavDirections = NavGraphMainDirections.actionGlobalChangeStudyGoalFragment(changeValue)
    }
}
