/*
 * Builds the NavDirections for navigations that start at the my-challenger screen. Each of the
 * three local actions is a private data class: its actionId is a generated R id, and its arguments
 * getter packs a single Int into a Bundle. Each global action is a one-line wrapper that passes
 * its parameters unchanged to NavGraphMainDirections. Callers reach the classes only through the
 * companion factories. Each returned object pairs an action id with an argument Bundle, so the key
 * strings written here must match the ones the destination reads back.
 */
package com.selnolio.parttimestudy.ui.myChallenge

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selnolio.parttimestudy.NavGraphMainDirections
import com.selnolio.parttimestudy.R
import com.valtavia.parttimestudy.data.ApplyChallengeBody
import com.valtavia.parttimestudy.data.ApplyStudyCafeData
import com.valtavia.parttimestudy.data.BannerData
import com.valtavia.parttimestudy.data.ProductApplyData
import com.valtavia.parttimestudy.data.SettingBody

/**
 * The private constructor leaves the companion as the only entry point, and the outer class is
 * never instantiated.
 */
class MyChallengerFragmentDirections private constructor() {
    /**
     * Because this is a data class, two directions with the same challengeId compare equal, and
     * that id is the only argument carried.
     */
    private data class ActionMyChallengerFragmentToChallengeRankFragment(
        val challengeId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_myChallengerFragment_to_challengeRankFragment

        /**
         * The getter builds a new Bundle on every read, so changes to a returned Bundle do not
         * carry into later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("challengeId", this.challengeId)
                return result
            }
    }

    /**
     * This class and the list variant below both write the key challengerId. Only their actionId
     * tells the two destinations apart, so swapping the ids would open the other screen with the
     * same argument.
     */
    private data class ActionMyChallengerFragmentToChallengerDetailCircleFragment(
        val challengerId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_myChallengerFragment_to_challengerDetailCircleFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("challengerId", this.challengerId)
                return result
            }
    }

    private data class ActionMyChallengerFragmentToChallengerDetailListFragment(
        val challengerId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_myChallengerFragment_to_challengerDetailListFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("challengerId", this.challengerId)
                return result
            }
    }

    /**
     * The factories return NavDirections rather than the private types, so callers cannot read
     * challengeId or challengerId back from the result.
     */
    companion object {
        fun actionMyChallengerFragmentToChallengeRankFragment(challengeId: Int): NavDirections =
                ActionMyChallengerFragmentToChallengeRankFragment(challengeId)

        fun actionMyChallengerFragmentToChallengerDetailCircleFragment(challengerId: Int):
                NavDirections = ActionMyChallengerFragmentToChallengerDetailCircleFragment(challengerId)

        fun actionMyChallengerFragmentToChallengerDetailListFragment(challengerId: Int): NavDirections
                = ActionMyChallengerFragmentToChallengerDetailListFragment(challengerId)

        /**
         * From here down, each factory only delegates to NavGraphMainDirections with the same
         * arguments in the same order. A parameter list changed here without a matching change to
         * the global graph's factory stops compiling.
         */
        fun actionGlobalNotificationFragment(): NavDirections =
                NavGraphMainDirections.actionGlobalNotificationFragment()

        fun actionGlobalCouponListFragment(): NavDirections =
                NavGraphMainDirections.actionGlobalCouponListFragment()

        /**
         * date is a required String with no default, unlike the certification-history factory
         * below.
         */
        fun actionGlobalDailyReportFragment(date: String): NavDirections =
                NavGraphMainDirections.actionGlobalDailyReportFragment(date)

        fun actionGlobalHistoryFragment(): NavDirections =
                NavGraphMainDirections.actionGlobalHistoryFragment()

        fun actionGlobalCustomerServiceFragment(page: String, info: String?): NavDirections =
                NavGraphMainDirections.actionGlobalCustomerServiceFragment(page, info)

        fun actionGlobalFriendListFragment(): NavDirections =
                NavGraphMainDirections.actionGlobalFriendListFragment()

        /**
         * The four arguments are forwarded in declaration order. userId and challengerId are both
         * Int, so swapping them at a call site compiles but sends the wrong values.
         */
        fun actionGlobalChallengeRankDetailFragment(
            userId: Int,
            challengerId: Int,
            nickname: String,
            type: String
        ): NavDirections = NavGraphMainDirections.actionGlobalChallengeRankDetailFragment(userId,
                challengerId, nickname, type)

        fun actionGlobalChallengeDetailPilotFragment(idx: Int): NavDirections =
                NavGraphMainDirections.actionGlobalChallengeDetailPilotFragment(idx)

        fun actionGlobalChallengeDetailBeforeFragment(idx: Int): NavDirections =
                NavGraphMainDirections.actionGlobalChallengeDetailBeforeFragment(idx)

        /**
         * adview defaults to false, so a caller that omits it gets the same directions as one that
         * passes false explicitly.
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
         * Both date and type may be omitted, in which case the declared defaults are forwarded.
         */
        fun actionGlobalChallengeCertificationHistoryFragment(date: String = "", type: String = ""):
                NavDirections = NavGraphMainDirections.actionGlobalChallengeCertificationHistoryFragment(date, type)

        fun actionGlobalWordNoteFragment(data: SettingBody): NavDirections =
                NavGraphMainDirections.actionGlobalWordNoteFragment(data)

        fun actionGlobalWordExamFragment(challengerId: Int, type: String): NavDirections =
                NavGraphMainDirections.actionGlobalWordExamFragment(challengerId, type)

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
         * unit and cafeData are nullable and are forwarded as they are, so a null reaches the
         * global action unchanged; id is required.
         */
        fun actionGlobalChallengeApplyDateTimeFragment(
            id: Int,
            unit: String?,
            cafeData: ApplyStudyCafeData?
        ): NavDirections = NavGraphMainDirections.actionGlobalChallengeApplyDateTimeFragment(id, unit,
                cafeData)

        fun actionGlobalCharacterApplyWebViewFragment(productApplyData: ProductApplyData):
                NavDirections = NavGraphMainDirections.actionGlobalCharacterApplyWebViewFragment(productApplyData)

        /**
         * Both date and name accept null and are passed through without checks.
         */
        fun actionGlobalDDaySettingFragment(date: String?, name: String?): NavDirections =
                NavGraphMainDirections.actionGlobalDDaySettingFragment(date, name)

        /**
         * changeValue may be null but has no default, so callers must pass it explicitly even when
         * it is null.
         */
        fun actionGlobalChangeStudyGoalFragment(changeValue: String?): NavDirections =
                NavGraphMainDirections.actionGlobalChangeStudyGoalFragment(changeValue)
    }
}
