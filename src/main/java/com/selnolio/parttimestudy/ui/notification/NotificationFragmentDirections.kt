/*
 * Supplies the notification screen with its navigation actions. One action is local to this screen
 * and is built directly from a resource ID. The rest are global actions that each forward their
 * arguments unchanged to the same-named function on NavGraphMainDirections. Nothing is stored and
 * no call depends on another, so the fragment can use them in any order. The global functions'
 * parameter lists must match NavGraphMainDirections position for position, because arguments are
 * forwarded by position.
 */
package com.selnolio.parttimestudy.ui.notification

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
 * Only the companion's functions are meant to be used, and the private constructor means no
 * instance can be created.
 */
class NotificationFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections carries just the action ID with an empty arguments bundle, so
         * moving to the notification settings screen passes no data. This is the only function
         * here not forwarded to NavGraphMainDirections, and the referenced R.id entry must exist
         * for the code to compile.
         */
        fun actionNotificationFragmentToNotificationSettingFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_notificationFragment_to_notificationSettingFragment)

        /**
         * From here on each function is a pass-through whose return type is inferred from the
         * NavGraphMainDirections call, unlike the local action above, which is declared as
         * NavDirections.
         */
        fun actionGlobalNotificationFragment() = NavGraphMainDirections.actionGlobalNotificationFragment()

        fun actionGlobalCouponListFragment() = NavGraphMainDirections.actionGlobalCouponListFragment()

        fun actionGlobalDailyReportFragment(date: String) = NavGraphMainDirections.actionGlobalDailyReportFragment(date)

        fun actionGlobalHistoryFragment() = NavGraphMainDirections.actionGlobalHistoryFragment()

        fun actionGlobalCustomerServiceFragment(page: String, info: String?) = NavGraphMainDirections.actionGlobalCustomerServiceFragment(page, info)

        fun actionGlobalFriendListFragment() = NavGraphMainDirections.actionGlobalFriendListFragment()

        fun actionGlobalChallengeRankDetailFragment(userId: Int, challengerId: Int, nickname: String, type: String) = NavGraphMainDirections.actionGlobalChallengeRankDetailFragment(userId, challengerId, nickname, type)

        fun actionGlobalChallengeDetailPilotFragment(idx: Int) = NavGraphMainDirections.actionGlobalChallengeDetailPilotFragment(idx)

        fun actionGlobalChallengeDetailBeforeFragment(idx: Int) = NavGraphMainDirections.actionGlobalChallengeDetailBeforeFragment(idx)

        /**
         * adview defaults to false and is always passed on explicitly, so a caller that omits it
         * navigates with false whatever the delegate's own default is.
         */
        fun actionGlobalCameraFragment(id: Int, adview: Boolean = false) = NavGraphMainDirections.actionGlobalCameraFragment(id, adview)

        fun actionGlobalHistoryApplyFragment() = NavGraphMainDirections.actionGlobalHistoryApplyFragment()

        fun actionGlobalHistoryRefundFragment() = NavGraphMainDirections.actionGlobalHistoryRefundFragment()

        fun actionGlobalWebApplyFragment(applyData: ApplyChallengeBody) = NavGraphMainDirections.actionGlobalWebApplyFragment(applyData)

        /**
         * date and type each default here and are forwarded explicitly, so changing these defaults
         * changes what every caller that omits them sends.
         */
        fun actionGlobalChallengeCertificationHistoryFragment(date: String = "", type: String = "") = NavGraphMainDirections.actionGlobalChallengeCertificationHistoryFragment(date, type)

        fun actionGlobalWordNoteFragment(data: SettingBody) = NavGraphMainDirections.actionGlobalWordNoteFragment(data)

        fun actionGlobalWordExamFragment(challengerId: Int, type: String) = NavGraphMainDirections.actionGlobalWordExamFragment(challengerId, type)

        fun actionGlobalWordExamResultFragment(type: String, examId: Int) = NavGraphMainDirections.actionGlobalWordExamResultFragment(type, examId)

        fun actionGlobalCommerceFragment() = NavGraphMainDirections.actionGlobalCommerceFragment()

        fun actionGlobalProductDetailFragment(productId: Int) = NavGraphMainDirections.actionGlobalProductDetailFragment(productId)

        fun actionGlobalStorageBoxFragment() = NavGraphMainDirections.actionGlobalStorageBoxFragment()

        fun actionGlobalScheduleNotificationFragment() = NavGraphMainDirections.actionGlobalScheduleNotificationFragment()

        fun actionGlobalChallengeRefundFragment(challengerId: Int) = NavGraphMainDirections.actionGlobalChallengeRefundFragment(challengerId)

        fun actionGlobalAdFragment(pageType: String) = NavGraphMainDirections.actionGlobalAdFragment(pageType)

        fun actionGlobalDigitalFragment(giftBoxId: Int) = NavGraphMainDirections.actionGlobalDigitalFragment(giftBoxId)

        fun actionGlobalDictationFragment(challengerId: Int) = NavGraphMainDirections.actionGlobalDictationFragment(challengerId)

        fun actionGlobalWebViewFragment(data: BannerData) = NavGraphMainDirections.actionGlobalWebViewFragment(data)

        fun actionGlobalMoreCategoryFragment(type: String) = NavGraphMainDirections.actionGlobalMoreCategoryFragment(type)

        fun actionGlobalStudyCafeMainFragment() = NavGraphMainDirections.actionGlobalStudyCafeMainFragment()

        fun actionGlobalStudyCafeDetailFragment(challengeId: Int) = NavGraphMainDirections.actionGlobalStudyCafeDetailFragment(challengeId)

        /**
         * id is required, while unit and cafeData are nullable and handed over unchanged, null
         * included.
         */
        fun actionGlobalChallengeApplyDateTimeFragment(id: Int, unit: String?, cafeData: ApplyStudyCafeData?) = NavGraphMainDirections.actionGlobalChallengeApplyDateTimeFragment(id, unit, cafeData)

        fun actionGlobalCharacterApplyWebViewFragment(productApplyData: ProductApplyData) = NavGraphMainDirections.actionGlobalCharacterApplyWebViewFragment(productApplyData)

        fun actionGlobalDDaySettingFragment(date: String?, name: String?) = NavGraphMainDirections.actionGlobalDDaySettingFragment(date, name)

        fun actionGlobalChangeStudyGoalFragment(changeValue: String?) = NavGraphMainDirections.actionGlobalChangeStudyGoalFragment(changeValue)
    }
}
