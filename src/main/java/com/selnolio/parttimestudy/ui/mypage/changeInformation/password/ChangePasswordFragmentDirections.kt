/*
 * Exposes navigation actions for the password-change screen. Each action forwards its arguments
 * unchanged, in the same order, to the same-named function on SettingNavDirections and returns
 * that function's NavDirections. No state is kept and nothing is checked here, so argument rules
 * come only from these signatures, such as which values may be null and which have defaults. The
 * private constructor leaves the companion functions as the only entry point.
 */
package com.selnolio.parttimestudy.ui.mypage.changeInformation.password

import androidx.navigation.NavDirections
import com.valtavia.parttimestudy.data.ApplyChallengeBody
import com.valtavia.parttimestudy.data.ApplyStudyCafeData
import com.valtavia.parttimestudy.data.BannerData
import com.valtavia.parttimestudy.data.ProductApplyData
import com.valtavia.parttimestudy.data.SettingBody

class ChangePasswordFragmentDirections private constructor() {
    companion object {
        fun actionGlobalNotificationFragment(): NavDirections = com.selnolio.parttimestudy.SettingNavDirections.actionGlobalNotificationFragment()

        fun actionGlobalCouponListFragment(): NavDirections = com.selnolio.parttimestudy.SettingNavDirections.actionGlobalCouponListFragment()

        /**
         * The date string is passed through as given, and no format is checked here.
         */
        fun actionGlobalDailyReportFragment(date: String): NavDirections = com.selnolio.parttimestudy.SettingNavDirections.actionGlobalDailyReportFragment(date)

        fun actionGlobalHistoryFragment(): NavDirections = com.selnolio.parttimestudy.SettingNavDirections.actionGlobalHistoryFragment()

        /**
         * page is required and info may be null, and both go through in that order.
         */
        fun actionGlobalCustomerServiceFragment(page: String, info: String?): NavDirections = com.selnolio.parttimestudy.SettingNavDirections.actionGlobalCustomerServiceFragment(page, info)

        fun actionGlobalFriendListFragment(): NavDirections = com.selnolio.parttimestudy.SettingNavDirections.actionGlobalFriendListFragment()

        /**
         * Two Int ids come first and two strings follow. Swapping userId and challengerId at a
         * call site would still compile, because both are Int, and the wrong value would go to
         * each parameter without any error.
         */
        fun actionGlobalChallengeRankDetailFragment(
            userId: Int,
            challengerId: Int,
            nickname: String,
            type: String
        ): NavDirections = com.selnolio.parttimestudy.SettingNavDirections.actionGlobalChallengeRankDetailFragment(userId, challengerId, nickname, type)

        /**
         * idx is the only value forwarded. The "before" variant below has the same shape and
         * differs only in the function it calls.
         */
        fun actionGlobalChallengeDetailPilotFragment(idx: Int): NavDirections = com.selnolio.parttimestudy.SettingNavDirections.actionGlobalChallengeDetailPilotFragment(idx)

        fun actionGlobalChallengeDetailBeforeFragment(idx: Int): NavDirections = com.selnolio.parttimestudy.SettingNavDirections.actionGlobalChallengeDetailBeforeFragment(idx)

        /**
         * adview defaults to false here, and this function always passes it on explicitly. A
         * caller that leaves it out therefore sends false, not whatever default is declared
         * elsewhere.
         */
        fun actionGlobalCameraFragment(
            id: Int,
            adview: Boolean = false
        ): NavDirections = com.selnolio.parttimestudy.SettingNavDirections.actionGlobalCameraFragment(id, adview)

        fun actionGlobalHistoryApplyFragment(): NavDirections = com.selnolio.parttimestudy.SettingNavDirections.actionGlobalHistoryApplyFragment()

        fun actionGlobalHistoryRefundFragment(): NavDirections = com.selnolio.parttimestudy.SettingNavDirections.actionGlobalHistoryRefundFragment()

        /**
         * No field of applyData is read here, so the whole object is handed on.
         */
        fun actionGlobalWebApplyFragment(applyData: ApplyChallengeBody): NavDirections =
                com.selnolio.parttimestudy.SettingNavDirections.actionGlobalWebApplyFragment(applyData)

        /**
         * Both strings default to the empty string here and are always passed on. A call with no
         * arguments therefore forwards ("", "") rather than relying on defaults declared
         * elsewhere.
         */
        fun actionGlobalChallengeCertificationHistoryFragment(date: String = "",
            type: String = ""): NavDirections =
                com.selnolio.parttimestudy.SettingNavDirections.actionGlobalChallengeCertificationHistoryFragment(date, type)

        fun actionGlobalWordNoteFragment(data: SettingBody): NavDirections =
                com.selnolio.parttimestudy.SettingNavDirections.actionGlobalWordNoteFragment(data)

        /**
         * The argument order differs from actionGlobalWordExamResultFragment, which takes type
         * first and the id second. Each function forwards its values in its own declared order.
         */
        fun actionGlobalWordExamFragment(challengerId: Int, type: String): NavDirections =
                com.selnolio.parttimestudy.SettingNavDirections.actionGlobalWordExamFragment(challengerId, type)

        fun actionGlobalWordExamResultFragment(type: String, examId: Int): NavDirections =
                com.selnolio.parttimestudy.SettingNavDirections.actionGlobalWordExamResultFragment(type, examId)

        fun actionGlobalCommerceFragment(): NavDirections = com.selnolio.parttimestudy.SettingNavDirections.actionGlobalCommerceFragment()

        fun actionGlobalProductDetailFragment(productId: Int): NavDirections = com.selnolio.parttimestudy.SettingNavDirections.actionGlobalProductDetailFragment(productId)

        fun actionGlobalStorageBoxFragment(): NavDirections = com.selnolio.parttimestudy.SettingNavDirections.actionGlobalStorageBoxFragment()

        fun actionGlobalScheduleNotificationFragment(): NavDirections = com.selnolio.parttimestudy.SettingNavDirections.actionGlobalScheduleNotificationFragment()

        fun actionGlobalChallengeRefundFragment(challengerId: Int): NavDirections = com.selnolio.parttimestudy.SettingNavDirections.actionGlobalChallengeRefundFragment(challengerId)

        fun actionGlobalAdFragment(pageType: String): NavDirections = com.selnolio.parttimestudy.SettingNavDirections.actionGlobalAdFragment(pageType)

        fun actionGlobalDigitalFragment(giftBoxId: Int): NavDirections = com.selnolio.parttimestudy.SettingNavDirections.actionGlobalDigitalFragment(giftBoxId)

        fun actionGlobalDictationFragment(challengerId: Int): NavDirections =
                com.selnolio.parttimestudy.SettingNavDirections.actionGlobalDictationFragment(challengerId)

        fun actionGlobalWebViewFragment(data: BannerData): NavDirections = com.selnolio.parttimestudy.SettingNavDirections.actionGlobalWebViewFragment(data)

        fun actionGlobalMoreCategoryFragment(type: String): NavDirections = com.selnolio.parttimestudy.SettingNavDirections.actionGlobalMoreCategoryFragment(type)

        fun actionGlobalStudyCafeMainFragment(): NavDirections = com.selnolio.parttimestudy.SettingNavDirections.actionGlobalStudyCafeMainFragment()

        fun actionGlobalStudyCafeDetailFragment(challengeId: Int): NavDirections = com.selnolio.parttimestudy.SettingNavDirections.actionGlobalStudyCafeDetailFragment(challengeId)

        /**
         * id is required, while unit and cafeData may both be null.
         */
        fun actionGlobalChallengeApplyDateTimeFragment(
            id: Int,
            unit: String?,
            cafeData: ApplyStudyCafeData?
        ): NavDirections = com.selnolio.parttimestudy.SettingNavDirections.actionGlobalChallengeApplyDateTimeFragment(id, unit, cafeData)

        fun actionGlobalCharacterApplyWebViewFragment(productApplyData: ProductApplyData): NavDirections = com.selnolio.parttimestudy.SettingNavDirections.actionGlobalCharacterApplyWebViewFragment(productApplyData)

        /**
         * date and name may each be null and are forwarded in that order.
         */
        fun actionGlobalDDaySettingFragment(date: String?, name: String?): NavDirections = com.selnolio.parttimestudy.SettingNavDirections.actionGlobalDDaySettingFragment(date, name)

        /**
         * changeValue is nullable, which matches the argument type carried by
         * ChangePasswordFragmentArgs.
         */
        fun actionGlobalChangeStudyGoalFragment(changeValue: String?): NavDirections = com.selnolio.parttimestudy.SettingNavDirections.actionGlobalChangeStudyGoalFragment(changeValue)
    }
}
