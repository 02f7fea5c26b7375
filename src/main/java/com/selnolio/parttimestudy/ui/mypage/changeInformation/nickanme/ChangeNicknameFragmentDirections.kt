/*
 * Lists the global navigation actions that can be taken from the nickname screen. Each function
 * forwards its arguments unchanged, in the same order, to the SettingNavDirections function of the
 * same name and returns that NavDirections. Argument rules such as nullability and defaults are
 * therefore declared twice. If a parameter changes in SettingNavDirections, the matching wrapper
 * here must change too, or the call stops compiling.
 */
package com.selnolio.parttimestudy.ui.mypage.changeInformation.nickanme

import androidx.navigation.NavDirections

import com.selnolio.parttimestudy.SettingNavDirections
import com.valtavia.parttimestudy.data.ApplyChallengeBody
import com.valtavia.parttimestudy.data.ApplyStudyCafeData
import com.valtavia.parttimestudy.data.BannerData
import com.valtavia.parttimestudy.data.ProductApplyData
import com.valtavia.parttimestudy.data.SettingBody

/**
 * The private constructor means the class is never created; callers use only the companion
 * functions.
 */
class ChangeNicknameFragmentDirections private constructor() {
    companion object {
        /**
         * Takes no arguments, so the result depends only on what SettingNavDirections builds.
         */
        fun actionGlobalNotificationFragment(): NavDirections =
            SettingNavDirections.actionGlobalNotificationFragment()

        fun actionGlobalCouponListFragment(): NavDirections =
            SettingNavDirections.actionGlobalCouponListFragment()

        /**
         * The date string is forwarded as given; this function checks no format.
         */
        fun actionGlobalDailyReportFragment(
            date: String
        ): NavDirections = SettingNavDirections.actionGlobalDailyReportFragment(date)

        fun actionGlobalHistoryFragment(): NavDirections =
            SettingNavDirections.actionGlobalHistoryFragment()

        /**
         * page is required. info may be null and is forwarded as null.
         */
        fun actionGlobalCustomerServiceFragment(
            page: String,
            info: String?
        ): NavDirections = SettingNavDirections.actionGlobalCustomerServiceFragment(page, info)

        fun actionGlobalFriendListFragment(): NavDirections =
            SettingNavDirections.actionGlobalFriendListFragment()

        /**
         * Forwards the arguments in declared order: userId, challengerId, nickname, type. Swapping
         * the two Int arguments at a call site would still compile, so callers must keep this
         * order.
         */
        fun actionGlobalChallengeRankDetailFragment(
            userId: Int,
            challengerId: Int,
            nickname: String,
            type: String
        ): NavDirections =
                SettingNavDirections.actionGlobalChallengeRankDetailFragment(userId, challengerId,
                nickname, type)

        /**
         * idx is forwarded unchanged, with no range check here.
         */
        fun actionGlobalChallengeDetailPilotFragment(
            idx: Int
        ): NavDirections = SettingNavDirections.actionGlobalChallengeDetailPilotFragment(idx)

        fun actionGlobalChallengeDetailBeforeFragment(
            idx: Int
        ): NavDirections = SettingNavDirections.actionGlobalChallengeDetailBeforeFragment(idx)

        /**
         * adview defaults to false, so actionGlobalCameraFragment(5) builds the same directions as
         * actionGlobalCameraFragment(5, false).
         */
        fun actionGlobalCameraFragment(
            id: Int,
            adview: Boolean = false
        ): NavDirections = SettingNavDirections.actionGlobalCameraFragment(id, adview)

        fun actionGlobalHistoryApplyFragment(): NavDirections =
            SettingNavDirections.actionGlobalHistoryApplyFragment()

        fun actionGlobalHistoryRefundFragment(): NavDirections =
            SettingNavDirections.actionGlobalHistoryRefundFragment()

        /**
         * The ApplyChallengeBody reference is passed straight through.
         */
        fun actionGlobalWebApplyFragment(applyData: ApplyChallengeBody): NavDirections =
            SettingNavDirections.actionGlobalWebApplyFragment(applyData)

        /**
         * Both parameters default to an empty string, so a call with no arguments forwards "" and
         * "".
         */
        fun actionGlobalChallengeCertificationHistoryFragment(date: String = "", type: String =
                ""): NavDirections
            = SettingNavDirections.actionGlobalChallengeCertificationHistoryFragment(date, type)

        /**
         * The SettingBody reference is passed straight through.
         */
        fun actionGlobalWordNoteFragment(data: SettingBody): NavDirections =
            SettingNavDirections.actionGlobalWordNoteFragment(data)

        /**
         * Takes challengerId first and type second. The result action below takes them the other
         * way round, type first, so check the order at each call site.
         */
        fun actionGlobalWordExamFragment(challengerId: Int, type: String): NavDirections =
                SettingNavDirections.actionGlobalWordExamFragment(challengerId,type)

        /**
         * Takes type first and examId second, the reverse of actionGlobalWordExamFragment.
         */
        fun actionGlobalWordExamResultFragment(type: String, examId: Int): NavDirections =
            SettingNavDirections.actionGlobalWordExamResultFragment(type, examId)

        fun actionGlobalCommerceFragment(): NavDirections =
            SettingNavDirections.actionGlobalCommerceFragment()

        /**
         * productId is forwarded unchanged.
         */
        fun actionGlobalProductDetailFragment(
            productId: Int
        ): NavDirections = SettingNavDirections.actionGlobalProductDetailFragment(productId)

        fun actionGlobalStorageBoxFragment(): NavDirections =
            SettingNavDirections.actionGlobalStorageBoxFragment()

        fun actionGlobalScheduleNotificationFragment(): NavDirections =
            SettingNavDirections.actionGlobalScheduleNotificationFragment()

        /**
         * challengerId is forwarded unchanged.
         */
        fun actionGlobalChallengeRefundFragment(
            challengerId: Int
        ): NavDirections = SettingNavDirections.actionGlobalChallengeRefundFragment(challengerId)

        /**
         * pageType is forwarded as given.
         */
        fun actionGlobalAdFragment(pageType: String): NavDirections =
            SettingNavDirections.actionGlobalAdFragment(pageType)

        /**
         * giftBoxId is forwarded unchanged.
         */
        fun actionGlobalDigitalFragment(giftBoxId: Int): NavDirections =
            SettingNavDirections.actionGlobalDigitalFragment(giftBoxId)

        fun actionGlobalDictationFragment(
            challengerId: Int
        ): NavDirections = SettingNavDirections.actionGlobalDictationFragment(challengerId)

        /**
         * The BannerData reference is passed straight through.
         */
        fun actionGlobalWebViewFragment(data: BannerData): NavDirections =
            SettingNavDirections.actionGlobalWebViewFragment(data)

        fun actionGlobalMoreCategoryFragment(type: String): NavDirections =
            SettingNavDirections.actionGlobalMoreCategoryFragment(type)

        fun actionGlobalStudyCafeMainFragment(): NavDirections =
            SettingNavDirections.actionGlobalStudyCafeMainFragment()

        /**
         * challengeId is forwarded unchanged.
         */
        fun actionGlobalStudyCafeDetailFragment(
            challengeId: Int
        ): NavDirections = SettingNavDirections.actionGlobalStudyCafeDetailFragment(challengeId)

        /**
         * id is required, while unit and cafeData may each be null and are forwarded as null.
         */
        fun actionGlobalChallengeApplyDateTimeFragment(
            id: Int,
            unit: String?,
            cafeData: ApplyStudyCafeData?
        ): NavDirections = SettingNavDirections.actionGlobalChallengeApplyDateTimeFragment(id,
                unit, cafeData)

        /**
         * The ProductApplyData reference is passed straight through.
         */
        fun actionGlobalCharacterApplyWebViewFragment(
            productApplyData: ProductApplyData
        ): NavDirections = SettingNavDirections.actionGlobalCharacterApplyWebViewFragment(productApplyData)

        /**
         * date and name are both nullable; either one can be forwarded as null on its own.
         */
        fun actionGlobalDDaySettingFragment(date: String?, name: String?): NavDirections =
                SettingNavDirections.actionGlobalDDaySettingFragment(date, name)

        /**
         * changeValue may be null and is forwarded as null.
         */
        fun actionGlobalChangeStudyGoalFragment(changeValue: String?): NavDirections =
                SettingNavDirections.actionGlobalChangeStudyGoalFragment(changeValue)
    }
}
