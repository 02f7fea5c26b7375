/*
 * Builds NavDirections for leaving the word exam screen. One local action carries the exam outcome
 * to the completion screen, and global actions each delegate to NavGraphMainDirections with their
 * arguments unchanged. Callers reach everything through companion functions, since the class
 * itself cannot be instantiated. The local action's arguments are packed into a Bundle under fixed
 * keys when the navigation component reads them.
 */
package com.selnolio.parttimestudy.ui.challengeWordExam.exam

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
 * The private constructor leaves the companion object as the only way to obtain directions.
 */
class WordExamFragmentDirections private constructor() {
    /**
     * As a private data class, two actions with the same five values compare equal, while callers
     * only ever see the NavDirections interface.
     */
    private data class ActionWordExamFragmentToWordExamCompleteFragment(
        val type: String,
        val examId: Int,
        val time: String,
        val successCount: Int,
        val failCount: Int
    ) : NavDirections {
        /**
         * This id names the action in the navigation graph resource, so it must match an action
         * declared there from the exam screen to the completion screen.
         */
        override val actionId: Int = R.id.action_wordExamFragment_to_wordExamCompleteFragment

        /**
         * A fresh Bundle is built on every read, so changes to a returned Bundle do not alter the
         * action itself.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("type", this.type)
                result.putInt("examId", this.examId)
                result.putString("time", this.time)
                result.putInt("successCount", this.successCount)
                result.putInt("failCount", this.failCount)
                return result
            }
    }

    companion object {
        /**
         * Wraps the exam outcome, for example examId 12 with successCount 8 and failCount 2, into
         * the private action; the counts are stored as given, with no range check.
         */
        fun actionWordExamFragmentToWordExamCompleteFragment(
            type: String,
            examId: Int,
            time: String,
            successCount: Int,
            failCount: Int
        ): NavDirections = ActionWordExamFragmentToWordExamCompleteFragment(type, examId, time,
            successCount, failCount)

        /**
         * Global actions from here on hold no local state; each returns whatever
         * NavGraphMainDirections yields for the same arguments, so the two can be used
         * interchangeably.
         */
        fun actionGlobalNotificationFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalNotificationFragment()

        fun actionGlobalCouponListFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalCouponListFragment()

        fun actionGlobalDailyReportFragment(date: String): NavDirections =
            NavGraphMainDirections.actionGlobalDailyReportFragment(date)

        fun actionGlobalHistoryFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalHistoryFragment()

        /**
         * info is nullable and is forwarded as is, including null.
         */
        fun actionGlobalCustomerServiceFragment(page: String, info: String?): NavDirections =
            NavGraphMainDirections.actionGlobalCustomerServiceFragment(page, info)

        fun actionGlobalFriendListFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalFriendListFragment()

        fun actionGlobalChallengeRankDetailFragment(
            userId: Int,
            challengerId: Int,
            nickname: String,
            type: String
        ): NavDirections =
            NavGraphMainDirections.actionGlobalChallengeRankDetailFragment(userId, challengerId,
                nickname, type)

        /**
         * Both challenge detail actions take the same idx; choosing between them decides which
         * destination opens.
         */
        fun actionGlobalChallengeDetailPilotFragment(idx: Int): NavDirections =
            NavGraphMainDirections.actionGlobalChallengeDetailPilotFragment(idx)

        fun actionGlobalChallengeDetailBeforeFragment(idx: Int): NavDirections =
            NavGraphMainDirections.actionGlobalChallengeDetailBeforeFragment(idx)

        /**
         * When callers omit adview, this function passes false explicitly.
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
         * An omitted date or type reaches NavGraphMainDirections as an empty string.
         */
        fun actionGlobalChallengeCertificationHistoryFragment(date: String = "", type: String = ""):
                NavDirections =
            NavGraphMainDirections.actionGlobalChallengeCertificationHistoryFragment(date, type)

        fun actionGlobalWordNoteFragment(data: SettingBody): NavDirections =
            NavGraphMainDirections.actionGlobalWordNoteFragment(data)

        /**
         * challengerId and type here share their names and types with WordExamFragmentArgs.
         */
        fun actionGlobalWordExamFragment(challengerId: Int, type: String): NavDirections =
            NavGraphMainDirections.actionGlobalWordExamFragment(challengerId, type)

        /**
         * Takes only type and examId, the first two values the local completion action carries,
         * without the time and counts.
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
         * unit and cafeData may both be null and are forwarded unchanged.
         */
        fun actionGlobalChallengeApplyDateTimeFragment(
            id: Int,
            unit: String?,
            cafeData: ApplyStudyCafeData?
        ): NavDirections =
            NavGraphMainDirections.actionGlobalChallengeApplyDateTimeFragment(id, unit, cafeData)

        fun actionGlobalCharacterApplyWebViewFragment(productApplyData: ProductApplyData):
                NavDirections =
            NavGraphMainDirections.actionGlobalCharacterApplyWebViewFragment(productApplyData)

        /**
         * date and name are nullable; null values are forwarded without substitution.
         */
        fun actionGlobalDDaySettingFragment(date: String?, name: String?): NavDirections =
            NavGraphMainDirections.actionGlobalDDaySettingFragment(date, name)

        /**
         * changeValue may be null and is passed on unchanged.
         */
        fun actionGlobalChangeStudyGoalFragment(changeValue: String?): NavDirections =
            NavGraphMainDirections.actionGlobalChangeStudyGoalFragment(changeValue)
    }
}
