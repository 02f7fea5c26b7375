/*
 * Gathers the navigation actions reachable from the deposit list screen as functions that return
 * NavDirections. Only one action is defined here: it leads to the deposit withdraw screen and
 * carries the deposit amount as an Int in a Bundle under "deposit". Every other function passes
 * its arguments unchanged to SettingNavDirections, so the action IDs and bundles for those come
 * from that class. The class cannot be instantiated, and callers use only its companion functions.
 */
package com.selnolio.parttimestudy.ui.mypage.deposit

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.SettingNavDirections
import com.valtavia.parttimestudy.data.ApplyChallengeBody
import com.valtavia.parttimestudy.data.ApplyStudyCafeData
import com.valtavia.parttimestudy.data.BannerData
import com.valtavia.parttimestudy.data.ProductApplyData
import com.valtavia.parttimestudy.data.SettingBody

/**
 * The private constructor leaves the companion object as the only way to get directions.
 */
class DepositListFragmentDirections private constructor() {
  /**
   * As a data class, two actions with the same deposit value are equal.
   */
  private data class ActionDepositListFragmentToDepositWithdrawFragment(
    val deposit: Int
  ) : NavDirections {
    /**
     * The action ID must match the action declared in the navigation graph resource for navigation
     * to find it.
     */
    override val actionId: Int = R.id.action_depositListFragment_to_depositWithdrawFragment

    /**
     * A new Bundle is built each time arguments is read, so callers never share one instance.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("deposit", this.deposit)
        return result
      }
  }

  companion object {
    /**
     * The return type is NavDirections, which keeps the private action class hidden from callers.
     */
    fun actionDepositListFragmentToDepositWithdrawFragment(deposit: Int): NavDirections =
        ActionDepositListFragmentToDepositWithdrawFragment(deposit)

    fun actionGlobalNotificationFragment(): NavDirections =
        SettingNavDirections.actionGlobalNotificationFragment()

    fun actionGlobalCouponListFragment(): NavDirections =
        SettingNavDirections.actionGlobalCouponListFragment()

    fun actionGlobalDailyReportFragment(date: String): NavDirections =
        SettingNavDirections.actionGlobalDailyReportFragment(date)

    fun actionGlobalHistoryFragment(): NavDirections = SettingNavDirections.actionGlobalHistoryFragment()

    /**
     * info may be null, and it is passed on as is.
     */
    fun actionGlobalCustomerServiceFragment(page: String, info: String?): NavDirections =
        SettingNavDirections.actionGlobalCustomerServiceFragment(page, info)

    fun actionGlobalFriendListFragment(): NavDirections =
        SettingNavDirections.actionGlobalFriendListFragment()

    fun actionGlobalChallengeRankDetailFragment(
      userId: Int,
      challengerId: Int,
      nickname: String,
      type: String
    ): NavDirections =
        SettingNavDirections.actionGlobalChallengeRankDetailFragment(userId, challengerId,
        nickname, type)

    fun actionGlobalChallengeDetailPilotFragment(idx: Int): NavDirections =
        SettingNavDirections.actionGlobalChallengeDetailPilotFragment(idx)

    fun actionGlobalChallengeDetailBeforeFragment(idx: Int): NavDirections =
        SettingNavDirections.actionGlobalChallengeDetailBeforeFragment(idx)

    /**
     * adview defaults to false when it is omitted.
     */
    fun actionGlobalCameraFragment(id: Int, adview: Boolean = false): NavDirections =
        SettingNavDirections.actionGlobalCameraFragment(id, adview)

    fun actionGlobalHistoryApplyFragment(): NavDirections =
        SettingNavDirections.actionGlobalHistoryApplyFragment()

    fun actionGlobalHistoryRefundFragment(): NavDirections =
        SettingNavDirections.actionGlobalHistoryRefundFragment()

    fun actionGlobalWebApplyFragment(applyData: ApplyChallengeBody): NavDirections =
        SettingNavDirections.actionGlobalWebApplyFragment(applyData)

    /**
     * date and type both default to empty strings when they are omitted.
     */
    fun actionGlobalChallengeCertificationHistoryFragment(date: String = "", type: String = ""):
        NavDirections =
        SettingNavDirections.actionGlobalChallengeCertificationHistoryFragment(date, type)

    fun actionGlobalWordNoteFragment(data: SettingBody): NavDirections =
        SettingNavDirections.actionGlobalWordNoteFragment(data)

    fun actionGlobalWordExamFragment(challengerId: Int, type: String): NavDirections =
        SettingNavDirections.actionGlobalWordExamFragment(challengerId, type)

    fun actionGlobalWordExamResultFragment(type: String, examId: Int): NavDirections =
        SettingNavDirections.actionGlobalWordExamResultFragment(type, examId)

    fun actionGlobalCommerceFragment(): NavDirections =
        SettingNavDirections.actionGlobalCommerceFragment()

    fun actionGlobalProductDetailFragment(productId: Int): NavDirections =
        SettingNavDirections.actionGlobalProductDetailFragment(productId)

    fun actionGlobalStorageBoxFragment(): NavDirections =
        SettingNavDirections.actionGlobalStorageBoxFragment()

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
     * unit and cafeData are nullable and are forwarded as given, null included.
     */
    fun actionGlobalChallengeApplyDateTimeFragment(
      id: Int,
      unit: String?,
      cafeData: ApplyStudyCafeData?
    ): NavDirections =
        SettingNavDirections.actionGlobalChallengeApplyDateTimeFragment(id, unit, cafeData)

    /**
     * The ProductApplyData object is forwarded as is for the character apply web view.
     */
    fun actionGlobalCharacterApplyWebViewFragment(productApplyData: ProductApplyData): NavDirections =
        SettingNavDirections.actionGlobalCharacterApplyWebViewFragment(productApplyData)

    /**
     * date and name may each be null, and they are passed through unchanged.
     */
    fun actionGlobalDDaySettingFragment(date: String?, name: String?): NavDirections =
        SettingNavDirections.actionGlobalDDaySettingFragment(date, name)

    /**
     * changeValue is nullable and is forwarded without any check.
     */
    fun actionGlobalChangeStudyGoalFragment(changeValue: String?): NavDirections =
        SettingNavDirections.actionGlobalChangeStudyGoalFragment(changeValue)
  }
}
