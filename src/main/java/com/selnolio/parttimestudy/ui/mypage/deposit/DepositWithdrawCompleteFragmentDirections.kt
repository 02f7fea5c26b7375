/*
 * Exposes the navigation actions available from the deposit-withdraw-complete screen as functions.
 * Each one passes its arguments, in the same order, to the function of the same name on
 * SettingNavDirections and returns the NavDirections that function builds. Nothing is stored and
 * no function depends on another, so they can be called in any order and any number of times. A
 * caller hands the returned NavDirections to navigation to reach the destination.
 */
package com.selnolio.parttimestudy.ui.mypage.deposit

import androidx.navigation.NavDirections

import com.selnolio.parttimestudy.SettingNavDirections
import com.valtavia.parttimestudy.data.ApplyChallengeBody
import com.valtavia.parttimestudy.data.ApplyStudyCafeData
import com.valtavia.parttimestudy.data.BannerData
import com.valtavia.parttimestudy.data.ProductApplyData
import com.valtavia.parttimestudy.data.SettingBody

/**
 * The private constructor blocks instances, so every action is reached through the companion, as
 * in DepositWithdrawCompleteFragmentDirections.actionGlobalHistoryFragment().
 */
class DepositWithdrawCompleteFragmentDirections private constructor() {
  /**
   * Each function adds no logic beyond its own default values, so any checking or packing of
   * arguments happens in SettingNavDirections.
   */
  companion object {

    fun actionGlobalNotificationFragment(): NavDirections = SettingNavDirections.actionGlobalNotificationFragment()

    fun actionGlobalCouponListFragment(): NavDirections = SettingNavDirections.actionGlobalCouponListFragment()

    /**
     * The date string is passed on as is, and no format is checked here.
     */
    fun actionGlobalDailyReportFragment(date: String): NavDirections = SettingNavDirections.actionGlobalDailyReportFragment(date)

    fun actionGlobalHistoryFragment(): NavDirections = SettingNavDirections.actionGlobalHistoryFragment()

    /**
     * info may be null and is forwarded as null, while page is required.
     */
    fun actionGlobalCustomerServiceFragment(page: String, info: String?):
      NavDirections = SettingNavDirections.actionGlobalCustomerServiceFragment(page, info)

    fun actionGlobalFriendListFragment(): NavDirections = SettingNavDirections.actionGlobalFriendListFragment()

    /**
     * The arguments are passed by position in the order userId, challengerId, nickname, type.
     * Swapping the two Int parameters here would still compile and would silently exchange them.
     */
    fun actionGlobalChallengeRankDetailFragment(userId: Int, challengerId: Int,
        nickname: String, type: String): NavDirections = SettingNavDirections.actionGlobalChallengeRankDetailFragment(userId, challengerId,
        nickname, type)

    fun actionGlobalChallengeDetailPilotFragment(idx: Int): NavDirections =
        SettingNavDirections.actionGlobalChallengeDetailPilotFragment(idx)

    fun actionGlobalChallengeDetailBeforeFragment(idx: Int): NavDirections =
        SettingNavDirections.actionGlobalChallengeDetailBeforeFragment(idx)

    /**
     * adview defaults to false, so actionGlobalCameraFragment(5) yields the same action as
     * actionGlobalCameraFragment(5, false).
     */
    fun actionGlobalCameraFragment(id: Int, adview: Boolean = false):
      NavDirections = SettingNavDirections.actionGlobalCameraFragment(id, adview)

    fun actionGlobalHistoryApplyFragment(): NavDirections = SettingNavDirections.actionGlobalHistoryApplyFragment()

    fun actionGlobalHistoryRefundFragment(): NavDirections = SettingNavDirections.actionGlobalHistoryRefundFragment()

    fun actionGlobalWebApplyFragment(applyData: ApplyChallengeBody): NavDirections =
        SettingNavDirections.actionGlobalWebApplyFragment(applyData)

    /**
     * Both parameters have defaults, so callers may omit either one, and the resulting values are
     * forwarded unchanged. Setting type alone needs a named argument.
     */
    fun actionGlobalChallengeCertificationHistoryFragment(date: String = "",
        type: String = ""): NavDirections =
        SettingNavDirections.actionGlobalChallengeCertificationHistoryFragment(date, type)

    fun actionGlobalWordNoteFragment(data: SettingBody): NavDirections = SettingNavDirections.actionGlobalWordNoteFragment(data)

    fun actionGlobalWordExamFragment(challengerId: Int, type: String): NavDirections =
        SettingNavDirections.actionGlobalWordExamFragment(challengerId, type)

    fun actionGlobalWordExamResultFragment(type: String, examId: Int): NavDirections =
        SettingNavDirections.actionGlobalWordExamResultFragment(type, examId)

    fun actionGlobalCommerceFragment(): NavDirections = SettingNavDirections.actionGlobalCommerceFragment()

    fun actionGlobalProductDetailFragment(productId: Int): NavDirections =
        SettingNavDirections.actionGlobalProductDetailFragment(productId)

    fun actionGlobalStorageBoxFragment(): NavDirections = SettingNavDirections.actionGlobalStorageBoxFragment()

    fun actionGlobalScheduleNotificationFragment(): NavDirections =
        SettingNavDirections.actionGlobalScheduleNotificationFragment()

    fun actionGlobalChallengeRefundFragment(challengerId: Int): NavDirections =
        SettingNavDirections.actionGlobalChallengeRefundFragment(challengerId)

    fun actionGlobalAdFragment(pageType: String): NavDirections =
        SettingNavDirections.actionGlobalAdFragment(pageType)

    fun actionGlobalDigitalFragment(giftBoxId: Int): NavDirections =
        SettingNavDirections.actionGlobalDigitalFragment(giftBoxId)

    fun actionGlobalDictationFragment(challengerId: Int): NavDirections =
        SettingNavDirections.actionGlobalDictationFragment(challengerId)

    fun actionGlobalWebViewFragment(data: BannerData): NavDirections =
        SettingNavDirections.actionGlobalWebViewFragment(data)

    fun actionGlobalMoreCategoryFragment(type: String): NavDirections =
        SettingNavDirections.actionGlobalMoreCategoryFragment(type)

    fun actionGlobalStudyCafeMainFragment(): NavDirections =
        SettingNavDirections.actionGlobalStudyCafeMainFragment()

    fun actionGlobalStudyCafeDetailFragment(challengeId: Int): NavDirections =
        SettingNavDirections.actionGlobalStudyCafeDetailFragment(challengeId)

    /**
     * unit and cafeData are nullable and are forwarded as given, while id is required.
     */
    fun actionGlobalChallengeApplyDateTimeFragment(id: Int, unit: String?,
        cafeData: ApplyStudyCafeData?): NavDirections =
        SettingNavDirections.actionGlobalChallengeApplyDateTimeFragment(id, unit, cafeData)

    fun actionGlobalCharacterApplyWebViewFragment(productApplyData: ProductApplyData):
        NavDirections = SettingNavDirections.actionGlobalCharacterApplyWebViewFragment(productApplyData)

    /**
     * Both date and name may be null and are forwarded without substitution.
     */
    fun actionGlobalDDaySettingFragment(date: String?, name: String?): NavDirections
        = SettingNavDirections.actionGlobalDDaySettingFragment(date, name)

    /**
     * changeValue may be null and reaches the delegate unchanged.
     */
    fun actionGlobalChangeStudyGoalFragment(changeValue: String?): NavDirections =
        SettingNavDirections.actionGlobalChangeStudyGoalFragment(changeValue)
  }
}
