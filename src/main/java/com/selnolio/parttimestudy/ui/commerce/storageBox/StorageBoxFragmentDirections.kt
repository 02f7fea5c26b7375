/*
 * Offers the navigation actions reachable from the storage box screen. It builds one local action
 * to the storage detail screen here and adds global actions that delegate to
 * NavGraphMainDirections. The local action is a private data class exposed only as NavDirections;
 * its actionId comes from R.id, and its arguments are packed into a Bundle on each read. Every
 * global action forwards its arguments unchanged, with the same names, order and defaults as in
 * DigitalFragmentDirections.
 */
package com.selnolio.parttimestudy.ui.commerce.storageBox

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selnolio.parttimestudy.NavGraphMainDirections
import com.selnolio.parttimestudy.R
import com.valtavia.parttimestudy.data.ApplyChallengeBody
import com.valtavia.parttimestudy.data.ApplyStudyCafeData
import com.valtavia.parttimestudy.data.BannerData
import com.valtavia.parttimestudy.data.ProductApplyData
import com.valtavia.parttimestudy.data.SettingBody

class StorageBoxFragmentDirections private constructor() {
    /**
     * Because this is a data class, two instances with the same storageBoxId are equal and share a
     * hash code, so the action compares by value. Keeping it private forces callers through the
     * companion factory.
     */
    private data class ActionStorageBoxFragmentToStorageDetailFragment(
        val storageBoxId: Int
    ) : NavDirections {
        /**
         * This resource id of the action is the same for every instance; only storageBoxId varies.
         */
        override val actionId: Int = R.id.action_storageBoxFragment_to_storageDetailFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The receiving side has to read this exact key, since the Bundle holds nothing
                // else.
                result.putInt("storageBoxId", this.storageBoxId)
                return result
            }
    }

    companion object {
        /**
         * The return type is NavDirections, which keeps the private class out of the public
         * signature; storageBoxId can be any Int, with no range check.
         */
        fun actionStorageBoxFragmentToStorageDetailFragment(storageBoxId: Int): NavDirections =
                ActionStorageBoxFragmentToStorageDetailFragment(storageBoxId)

        fun actionGlobalNotificationFragment(): NavDirections = NavGraphMainDirections.actionGlobalNotificationFragment()

        fun actionGlobalCouponListFragment(): NavDirections = NavGraphMainDirections.actionGlobalCouponListFragment()

        fun actionGlobalDailyReportFragment(date: String): NavDirections =
                NavGraphMainDirections.actionGlobalDailyReportFragment(date)

        fun actionGlobalHistoryFragment(): NavDirections = NavGraphMainDirections.actionGlobalHistoryFragment()

        /**
         * A null info is passed on as is.
         */
        fun actionGlobalCustomerServiceFragment(page: String, info: String?): NavDirections =
                NavGraphMainDirections.actionGlobalCustomerServiceFragment(page, info)

        fun actionGlobalFriendListFragment(): NavDirections = NavGraphMainDirections.actionGlobalFriendListFragment()

        /**
         * userId precedes challengerId; both are Int, so swapped values still compile.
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
         * Omitting adview sends false, which is always passed explicitly to the delegate.
         */
        fun actionGlobalCameraFragment(id: Int, adview: Boolean = false): NavDirections =
                NavGraphMainDirections.actionGlobalCameraFragment(id, adview)

        fun actionGlobalHistoryApplyFragment(): NavDirections = NavGraphMainDirections.actionGlobalHistoryApplyFragment()

        fun actionGlobalHistoryRefundFragment(): NavDirections = NavGraphMainDirections.actionGlobalHistoryRefundFragment()

        fun actionGlobalWebApplyFragment(applyData: ApplyChallengeBody): NavDirections =
                NavGraphMainDirections.actionGlobalWebApplyFragment(applyData)

        /**
         * The defaults for date and type are applied here and then passed explicitly, overriding
         * any defaults the delegate declares.
         */
        fun actionGlobalChallengeCertificationHistoryFragment(date: String = "", type: String = ""): NavDirections =
                NavGraphMainDirections.actionGlobalChallengeCertificationHistoryFragment(date, type)

        fun actionGlobalWordNoteFragment(data: SettingBody): NavDirections =
                NavGraphMainDirections.actionGlobalWordNoteFragment(data)

        fun actionGlobalWordExamFragment(challengerId: Int, type: String): NavDirections =
                NavGraphMainDirections.actionGlobalWordExamFragment(challengerId, type)

        /**
         * Takes type first and examId second, unlike actionGlobalWordExamFragment, which puts its
         * Int first.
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
         * Opens the gift screen for giftBoxId, the one required value that DigitalFragmentArgs
         * reads.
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

        fun actionGlobalStudyCafeDetailFragment(challengeId: Int): NavDirections =
                NavGraphMainDirections.actionGlobalStudyCafeDetailFragment(challengeId)

        /**
         * Only id is required; a null unit or cafeData is forwarded unchanged.
         */
        fun actionGlobalChallengeApplyDateTimeFragment(
            id: Int,
            unit: String?,
            cafeData: ApplyStudyCafeData?
        ): NavDirections = NavGraphMainDirections.actionGlobalChallengeApplyDateTimeFragment(id, unit, cafeData)

        fun actionGlobalCharacterApplyWebViewFragment(productApplyData: ProductApplyData): NavDirections =
                NavGraphMainDirections.actionGlobalCharacterApplyWebViewFragment(productApplyData)

        /**
         * Either value may be null.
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
