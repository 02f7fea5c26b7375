/*
 * Builds NavDirections for leaving DepositWithdrawFragment: one local action to
 * DepositWithdrawListFragment carrying a deposit Int, plus a set of global actions. Each global
 * function forwards its parameters unchanged to the same-named SettingNavDirections function and
 * returns that result, so those destinations and argument bundles are defined there. Callers hand
 * the returned NavDirections to a NavController; the class holds no state.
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
 * The private constructor prevents instances, so the companion functions are the only entry
 * points.
 */
class DepositWithdrawFragmentDirections private constructor() {
  /**
   * Kept private so callers reach it only through the typed factory below; as a data class, two
   * instances with the same deposit compare equal.
   */
  private data class ActionDepositWithdrawFragmentToDepositWithdrawListFragment(
    val deposit: Int
  ) : NavDirections {
    /**
     * Navigation resolves the target destination from this action resource id.
     */
    override val actionId: Int =
        R.id.action_depositWithdrawFragment_to_depositWithdrawListFragment

    /**
     * Rebuilt on every read, storing deposit under "deposit", the same key
     * DepositWithdrawFragmentArgs reads and writes.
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
     * Returned as the NavDirections interface so callers never see the private type.
     */
    fun actionDepositWithdrawFragmentToDepositWithdrawListFragment(deposit: Int): NavDirections =
        ActionDepositWithdrawFragmentToDepositWithdrawListFragment(deposit)

    fun actionGlobalNotificationFragment(): NavDirections =
      SettingNavDirections.actionGlobalNotificationFragment()

    fun actionGlobalCouponListFragment(): NavDirections =
        SettingNavDirections.actionGlobalCouponListFragment()

    /**
     * date is forwarded as given; no format check happens here.
     */
    fun actionGlobalDailyReportFragment(date: String): NavDirections =
      SettingNavDirections.actionGlobalDailyReportFragment(date)

    fun actionGlobalHistoryFragment(): NavDirections =
      SettingNavDirections.actionGlobalHistoryFragment()

    /**
     * info may be null and is forwarded as null.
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
     * adview defaults to false when callers omit it, and the resolved value is always forwarded.
     */
    fun actionGlobalCameraFragment(
        id: Int,
        adview: Boolean = false
    ): NavDirections =
      SettingNavDirections.actionGlobalCameraFragment(id, adview)

    fun actionGlobalHistoryApplyFragment(): NavDirections =
        SettingNavDirections.actionGlobalHistoryApplyFragment()

    fun actionGlobalHistoryRefundFragment(): NavDirections =
        SettingNavDirections.actionGlobalHistoryRefundFragment()

    /**
     * The whole ApplyChallengeBody is handed on; any conversion into a Bundle happens in
     * SettingNavDirections.
     */
    fun actionGlobalWebApplyFragment(applyData: ApplyChallengeBody): NavDirections =
      SettingNavDirections.actionGlobalWebApplyFragment(applyData)

    /**
     * Both parameters have defaults, so callers may omit either; the values go through unchanged.
     */
    fun actionGlobalChallengeCertificationHistoryFragment(
        date: String = "",
        type: String = ""
    ): NavDirections =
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
     * unit and cafeData are nullable and passed through as given, leaving null handling to
     * SettingNavDirections.
     */
    fun actionGlobalChallengeApplyDateTimeFragment(id: Int, unit: String?, cafeData: ApplyStudyCafeData?): NavDirections =
      SettingNavDirections.actionGlobalChallengeApplyDateTimeFragment(id, unit, cafeData)

    fun actionGlobalCharacterApplyWebViewFragment(productApplyData: ProductApplyData): NavDirections =
      SettingNavDirections.actionGlobalCharacterApplyWebViewFragment(productApplyData)

    /**
     * Both date and name may be null and are forwarded without substitution.
     */
    fun actionGlobalDDaySettingFragment(date: String?, name: String?): NavDirections =
      SettingNavDirections.actionGlobalDDaySettingFragment(date, name)

    /**
     * changeValue may be null; this is the last forwarding function, and like the others it adds
     * no logic of its own.
     */
    fun actionGlobalChangeStudyGoalFragment(changeValue: String?): NavDirections =
      SettingNavDirections.actionGlobalChangeStudyGoalFragment(changeValue)
  }
}
