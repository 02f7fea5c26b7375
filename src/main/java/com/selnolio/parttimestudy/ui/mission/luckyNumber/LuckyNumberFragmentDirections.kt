/*
 * Builds the NavDirections a navigation controller needs to leave the lucky number screen, each
 * pairing an action id with its arguments. Two actions belong to this screen: the move to the
 * winning screen carries no data, while the move to the acquire screen packs a string array into a
 * Bundle through a private data class. Every other function hands its parameters straight to
 * NavGraphMainDirections, so a change to a global action's signature there has to be matched here.
 * The functions keep no state between calls.
 */
package com.selnolio.parttimestudy.ui.mission.luckyNumber

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selnolio.parttimestudy.NavGraphMainDirections
import com.selnolio.parttimestudy.R
import com.valtavia.parttimestudy.data.ApplyChallengeBody
import com.valtavia.parttimestudy.data.ApplyStudyCafeData
import com.valtavia.parttimestudy.data.BannerData
import com.valtavia.parttimestudy.data.ProductApplyData
import com.valtavia.parttimestudy.data.SettingBody

/**
 * The private constructor means no instance can exist, so callers reach every function through the
 * companion object, e.g.
 * LuckyNumberFragmentDirections.actionLuckyNumberFragmentToLuckyNumberWinningFragment().
 */
class LuckyNumberFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections carries only the action id and an empty argument Bundle, so the
         * winning screen receives nothing through this route.
         */
        fun actionLuckyNumberFragmentToLuckyNumberWinningFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_luckyNumberFragment_to_luckyNumberWinningFragment)

        /**
         * Wraps luckyNum in the private data class below instead of building a Bundle here, so the
         * Bundle is assembled only when arguments is read.
         */
        fun actionLuckyNumberFragmentToLuckyNumberAcquireFragment(
            luckyNum: Array<String>
        ): NavDirections = ActionLuckyNumberFragmentToLuckyNumberAcquireFragment(
            luckyNum
        )

        /**
         * From here to the end of the companion, each function forwards its parameters unchanged
         * and in order to the like-named function of NavGraphMainDirections and returns that
         * result.
         */
        fun actionGlobalNotificationFragment(): NavDirections = NavGraphMainDirections.actionGlobalNotificationFragment()

        fun actionGlobalCouponListFragment(): NavDirections = NavGraphMainDirections.actionGlobalCouponListFragment()

        fun actionGlobalDailyReportFragment(
            date: String
        ): NavDirections = NavGraphMainDirections.actionGlobalDailyReportFragment(date)

        fun actionGlobalHistoryFragment(): NavDirections = NavGraphMainDirections.actionGlobalHistoryFragment()

        /**
         * info is nullable and is passed on as given, so a null reaches NavGraphMainDirections
         * untouched.
         */
        fun actionGlobalCustomerServiceFragment(
            page: String,
            info: String?
        ): NavDirections = NavGraphMainDirections.actionGlobalCustomerServiceFragment(page, info)

        fun actionGlobalFriendListFragment(): NavDirections = NavGraphMainDirections.actionGlobalFriendListFragment()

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
         * Callers that omit adview send false.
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
         * Either string may be omitted, and the default is then forwarded as it stands.
         */
        fun actionGlobalChallengeCertificationHistoryFragment(
            date: String = "",
            type: String = ""
        ): NavDirections = NavGraphMainDirections.actionGlobalChallengeCertificationHistoryFragment(date, type)

        fun actionGlobalWordNoteFragment(
            data: SettingBody
        ): NavDirections = NavGraphMainDirections.actionGlobalWordNoteFragment(data)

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
         * unit and cafeData may each be null independently, and no check is made before
         * forwarding.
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
         * Both date and name are nullable, e.g. a call with (null, null) is forwarded without
         * change.
         */
        fun actionGlobalDDaySettingFragment(
            date: String?,
            name: String?
        ): NavDirections = NavGraphMainDirections.actionGlobalDDaySettingFragment(date, name)

        fun actionGlobalChangeStudyGoalFragment(
            changeValue: String?
        ): NavDirections = NavGraphMainDirections.actionGlobalChangeStudyGoalFragment(changeValue)
    }

    /**
     * As a data class, its equals and hashCode come from luckyNum, and an Array compares by
     * identity, so two instances are equal only when they hold the same array object, not merely
     * arrays with the same contents.
     */
    private data class ActionLuckyNumberFragmentToLuckyNumberAcquireFragment(
        val luckyNum: Array<String>
    ) : NavDirections {
        /**
         * Fixed to the acquire action whatever array is passed in.
         */
        override val actionId: Int = R.id.action_luckyNumberFragment_to_luckyNumberAcquireFragment

        /**
         * The getter runs on every access and builds a new Bundle each time, so it reflects the
         * array's elements as they are at the moment of reading.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // "luckyNum" is the key a reader of this Bundle must use, and renaming it here
                // alone would leave the array unreachable under the old name.
                result.putStringArray("luckyNum", this.luckyNum)
                return result
            }
    }
}
