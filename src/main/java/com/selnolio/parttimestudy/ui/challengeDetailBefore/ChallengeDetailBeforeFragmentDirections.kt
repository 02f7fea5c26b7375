/*
 * Gives the challenge-detail-before screen its own way to build every app-wide navigation action
 * by passing each call, with its arguments unchanged, to NavGraphMainDirections. Callers reach the
 * functions through the companion object, and each returns a NavDirections value for a
 * NavController to navigate with. There is no shared state, and the functions can be called in any
 * order.
 */
package com.selnolio.parttimestudy.ui.challengeDetailBefore

import androidx.navigation.NavDirections
import com.selnolio.parttimestudy.NavGraphMainDirections
import com.valtavia.parttimestudy.data.ApplyChallengeBody
import com.valtavia.parttimestudy.data.ApplyStudyCafeData
import com.valtavia.parttimestudy.data.BannerData
import com.valtavia.parttimestudy.data.ProductApplyData
import com.valtavia.parttimestudy.data.SettingBody

/**
 * The private constructor blocks instances, so the companion functions are the only way to use
 * this class.
 */
class ChallengeDetailBeforeFragmentDirections private constructor() {
    companion object {
        /**
         * Every function below adds nothing of its own: no checks, no defaults beyond those
         * written in its signature, and no state. A change to the global graph's action signatures
         * must be mirrored here.
         */
        fun actionGlobalNotificationFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalNotificationFragment()

        fun actionGlobalCouponListFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalCouponListFragment()

        /**
         * The date string is passed on without any parsing or format check here.
         */
        fun actionGlobalDailyReportFragment(date: String): NavDirections =
            NavGraphMainDirections.actionGlobalDailyReportFragment(date)

        fun actionGlobalHistoryFragment(): NavDirections = NavGraphMainDirections.actionGlobalHistoryFragment()

        /**
         * Only info may be null; page must always be supplied.
         */
        fun actionGlobalCustomerServiceFragment(
            page: String,
            info: String?
        ): NavDirections =
            NavGraphMainDirections.actionGlobalCustomerServiceFragment(page, info)

        fun actionGlobalFriendListFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalFriendListFragment()

        /**
         * The arguments are forwarded strictly by position. userId and challengerId are both Int,
         * and nickname and type are both String, so swapping either pair would still compile but
         * would send wrong values.
         */
        fun actionGlobalChallengeRankDetailFragment(
            userId: Int,
            challengerId: Int,
            nickname: String,
            type: String
        ): NavDirections =
            NavGraphMainDirections.actionGlobalChallengeRankDetailFragment(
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
         * Callers that omit adview send false, because this default is written into the call
         * rather than left to the target.
         */
        fun actionGlobalCameraFragment(
            id: Int,
            adview: Boolean = false
        ): NavDirections = NavGraphMainDirections.actionGlobalCameraFragment(id, adview)

        fun actionGlobalHistoryApplyFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalHistoryApplyFragment()

        fun actionGlobalHistoryRefundFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalHistoryRefundFragment()

        /**
         * The body object is handed on exactly as given.
         */
        fun actionGlobalWebApplyFragment(applyData: ApplyChallengeBody): NavDirections =
            NavGraphMainDirections.actionGlobalWebApplyFragment(applyData)

        /**
         * Both parameters can be left out, and the defaults declared here are the values that get
         * forwarded.
         */
        fun actionGlobalChallengeCertificationHistoryFragment(
            date: String = "",
            type: String = ""
        ): NavDirections = NavGraphMainDirections.actionGlobalChallengeCertificationHistoryFragment(
            date,
            type
        )

        fun actionGlobalWordNoteFragment(data: SettingBody): NavDirections =
            NavGraphMainDirections.actionGlobalWordNoteFragment(data)

        /**
         * This takes (challengerId, type), while the result action below takes (type, examId) in
         * the reverse order, so keep each call's order in mind when editing.
         */
        fun actionGlobalWordExamFragment(challengerId: Int, type: String): NavDirections =
            NavGraphMainDirections.actionGlobalWordExamFragment(challengerId, type)

        /**
         * examId comes second here, after type.
         */
        fun actionGlobalWordExamResultFragment(
            type: String,
            examId: Int
        ): NavDirections = NavGraphMainDirections.actionGlobalWordExamResultFragment(type, examId)

        fun actionGlobalCommerceFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalCommerceFragment()

        fun actionGlobalProductDetailFragment(productId: Int): NavDirections =
            NavGraphMainDirections.actionGlobalProductDetailFragment(productId)

        fun actionGlobalStorageBoxFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalStorageBoxFragment()

        fun actionGlobalScheduleNotificationFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalScheduleNotificationFragment()

        /**
         * challengerId is forwarded as is, with no range check.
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
         * The BannerData instance goes straight through to the global action.
         */
        fun actionGlobalWebViewFragment(data: BannerData): NavDirections =
            NavGraphMainDirections.actionGlobalWebViewFragment(data)

        fun actionGlobalMoreCategoryFragment(type: String): NavDirections =
            NavGraphMainDirections.actionGlobalMoreCategoryFragment(type)

        fun actionGlobalStudyCafeMainFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalStudyCafeMainFragment()

        fun actionGlobalStudyCafeDetailFragment(challengeId: Int): NavDirections =
            NavGraphMainDirections.actionGlobalStudyCafeDetailFragment(challengeId)

        /**
         * unit and cafeData may both be null. The null-safety of these parameters must match the
         * global action's signature, or this call will not compile.
         */
        fun actionGlobalChallengeApplyDateTimeFragment(
            id: Int,
            unit: String?,
            cafeData: ApplyStudyCafeData?
        ): NavDirections = NavGraphMainDirections.actionGlobalChallengeApplyDateTimeFragment(
            id,
            unit, cafeData
        )

        /**
         * The ProductApplyData object is passed along without changes.
         */
        fun actionGlobalCharacterApplyWebViewFragment(productApplyData: ProductApplyData): NavDirections =
            NavGraphMainDirections.actionGlobalCharacterApplyWebViewFragment(productApplyData)

        /**
         * Both date and name are nullable and are forwarded even when null.
         */
        fun actionGlobalDDaySettingFragment(date: String?, name: String?): NavDirections =
            NavGraphMainDirections.actionGlobalDDaySettingFragment(date, name)

        /**
         * A null changeValue is forwarded unchanged to the target.
         */
        fun actionGlobalChangeStudyGoalFragment(changeValue: String?): NavDirections =
            NavGraphMainDirections.actionGlobalChangeStudyGoalFragment(changeValue)
    }
}
