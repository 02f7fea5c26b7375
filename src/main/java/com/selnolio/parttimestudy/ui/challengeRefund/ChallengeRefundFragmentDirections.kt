/*
 * Builds the NavDirections used to navigate away from the challenge refund screen. Only one action
 * is defined here: the move to the refund-complete screen, which puts returnId into its argument
 * Bundle. Every other factory passes its arguments unchanged to the matching
 * NavGraphMainDirections call, so the global actions are available through this class too. Callers
 * use only the companion, because the constructor is private.
 */
package com.selnolio.parttimestudy.ui.challengeRefund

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
 * The private constructor means no instance is ever made, so the companion factories are the only
 * entry point.
 */
class ChallengeRefundFragmentDirections private constructor() {
  /**
   * As a data class, two of these actions are equal exactly when their returnId values match.
   */
  private data class ActionChallengeRefundFragmentToRefundCompleteFragment(
    val returnId: Int
  ) : NavDirections {
    /**
     * The destination is chosen only by this resource id, so changing the id sends the navigation
     * to a different action.
     */
    override val actionId: Int = R.id.action_challengeRefundFragment_to_refundCompleteFragment

    /**
     * A new Bundle is built on each read, so if a caller changes one returned Bundle, later reads
     * are not affected.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The receiving screen must read the value under this same "returnId" key, or it will not
        // find the value.
        result.putInt("returnId", this.returnId)
        return result
      }
  }

  companion object {
    /**
     * The return type is the public NavDirections interface, so the private data class never leaks
     * to callers.
     */
    fun actionChallengeRefundFragmentToRefundCompleteFragment(returnId: Int): NavDirections =
        ActionChallengeRefundFragmentToRefundCompleteFragment(returnId)

    /**
     * This factory and all those after it pass their arguments unchanged to NavGraphMainDirections
     * and add nothing of their own.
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
     * info may be null, and it is passed on as null without any check.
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

    fun actionGlobalChallengeDetailPilotFragment(idx: Int): NavDirections =
        NavGraphMainDirections.actionGlobalChallengeDetailPilotFragment(idx)

    fun actionGlobalChallengeDetailBeforeFragment(idx: Int): NavDirections =
        NavGraphMainDirections.actionGlobalChallengeDetailBeforeFragment(idx)

    /**
     * adview defaults to false, so actionGlobalCameraFragment(5) gives the same directions as
     * actionGlobalCameraFragment(5, false).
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
     * Both parameters have defaults, so callers may leave out either one or both, and the defaults
     * are forwarded like any other value.
     */
    fun actionGlobalChallengeCertificationHistoryFragment(date: String = "", type: String = ""):
        NavDirections = NavGraphMainDirections.actionGlobalChallengeCertificationHistoryFragment(date,
        type)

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

    /**
     * Takes the same Int challengerId that ChallengeRefundFragmentArgs requires, so the refund
     * screen can be reached again from here.
     */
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
     * unit and cafeData are both nullable and are forwarded as they are, null included.
     */
    fun actionGlobalChallengeApplyDateTimeFragment(
      id: Int,
      unit: String?,
      cafeData: ApplyStudyCafeData?
    ): NavDirections =
        NavGraphMainDirections.actionGlobalChallengeApplyDateTimeFragment(id, unit, cafeData)

    /**
     * productApplyData is non-null, so a caller must supply it before building these directions.
     */
    fun actionGlobalCharacterApplyWebViewFragment(productApplyData: ProductApplyData): NavDirections
        = NavGraphMainDirections.actionGlobalCharacterApplyWebViewFragment(productApplyData)

    /**
     * Both date and name may be null, and neither is checked before it is forwarded.
     */
    fun actionGlobalDDaySettingFragment(date: String?, name: String?): NavDirections =
        NavGraphMainDirections.actionGlobalDDaySettingFragment(date, name)

    fun actionGlobalChangeStudyGoalFragment(changeValue: String?): NavDirections =
        NavGraphMainDirections.actionGlobalChangeStudyGoalFragment(changeValue)
  }
}
