/*
 * Builds the navigation requests that the my-page screen can issue, each as a NavDirections value
 * that pairs an action id with a Bundle of arguments. Some actions belong to this screen: they
 * either carry no arguments through ActionOnlyNavDirections or pack a nickname into a Bundle
 * through a private data class. All the other actions are passed unchanged to
 * SettingNavDirections. Callers reach everything through the companion object, since the class
 * itself cannot be instantiated.
 */
package com.selnolio.parttimestudy.ui.mypage

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.SettingNavDirections
import com.valtavia.parttimestudy.data.ApplyChallengeBody
import com.valtavia.parttimestudy.data.ApplyStudyCafeData
import com.valtavia.parttimestudy.data.BannerData
import com.valtavia.parttimestudy.data.ProductApplyData
import com.valtavia.parttimestudy.data.SettingBody

/**
 * The private constructor leaves the companion object as the only entry point, and no instance
 * state exists, so every factory call is independent of the others.
 */
class MyPageFragmentDirections private constructor() {
  /**
   * Holds the nickname for the deposit-list action. Because it is a data class, two instances with
   * the same nickname compare equal and share a hash code.
   */
  private data class ActionMyPageFragmentToDepositListFragment(val nickname: String) :
      NavDirections {
    /**
     * This comes from the generated R.id constant, so it must match an action defined in the
     * navigation graph resource.
     */
    override val actionId: Int = R.id.action_myPageFragment_to_depositListFragment

    /**
     * A fresh Bundle is built on every read, so changes a caller makes to a returned Bundle never
     * reach later reads or this object.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "nickname" is the name under which the value is stored. The receiving side must
        // read the same key, or the argument will not be found.
        result.putString("nickname", this.nickname)
        return result
      }
  }

  /**
   * This has the same shape as the deposit-list action and differs only in its action id, so both
   * lists receive the nickname under the same key.
   */
  private data class ActionMyPageFragmentToRewardListFragment(val nickname: String) :
      NavDirections {
    override val actionId: Int = R.id.action_myPageFragment_to_rewardListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("nickname", this.nickname)
        return result
      }
  }

  /**
   * The first six factories build this screen's own actions. Every later factory passes its
   * arguments to the SettingNavDirections method of the same name, in the same order, and returns
   * whatever that method builds.
   */
  companion object {
    /**
     * ActionOnlyNavDirections supplies only the action id and no arguments, so the destination
     * receives nothing from this call beyond the action itself.
     */
    fun actionMyPageFragmentToEventListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myPageFragment_to_eventListFragment)

    fun actionMyPageFragmentToChangeInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myPageFragment_to_changeInfoFragment)

    fun actionMyPageFragmentToTermsOfServiceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myPageFragment_to_termsOfServiceFragment)

    fun actionMyPageFragmentToCouponListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myPageFragment_to_couponListFragment)

    /**
     * For example, passing "abc" yields directions with the reward-list action id and a Bundle
     * that maps "nickname" to "abc".
     */
    fun actionMyPageFragmentToRewardListFragment(nickname: String): NavDirections =
        ActionMyPageFragmentToRewardListFragment(nickname)

    fun actionMyPageFragmentToDepositListFragment(nickname: String): NavDirections =
        ActionMyPageFragmentToDepositListFragment(nickname)

    fun actionGlobalNotificationFragment(): NavDirections =
        SettingNavDirections.actionGlobalNotificationFragment()

    fun actionGlobalCouponListFragment(): NavDirections =
        SettingNavDirections.actionGlobalCouponListFragment()

    fun actionGlobalDailyReportFragment(date: String): NavDirections =
        SettingNavDirections.actionGlobalDailyReportFragment(date)

    fun actionGlobalHistoryFragment(): NavDirections =
        SettingNavDirections.actionGlobalHistoryFragment()

    /**
     * The info parameter is nullable and is forwarded as given, so a null reaches
     * SettingNavDirections unchanged instead of being replaced here.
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
        SettingNavDirections.actionGlobalChallengeRankDetailFragment(userId, challengerId, nickname,
            type)

    fun actionGlobalChallengeDetailPilotFragment(idx: Int): NavDirections =
        SettingNavDirections.actionGlobalChallengeDetailPilotFragment(idx)

    fun actionGlobalChallengeDetailBeforeFragment(idx: Int): NavDirections =
        SettingNavDirections.actionGlobalChallengeDetailBeforeFragment(idx)

    /**
     * Because adview defaults to false, a caller that passes only id gets the same result as one
     * that passes false explicitly.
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
     * Both parameters have defaults, so a caller can omit either one. Whatever values arrive are
     * forwarded without any checks.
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
     * Both unit and cafeData may be null. This wrapper forwards them without checking, so any null
     * handling happens inside SettingNavDirections.
     */
    fun actionGlobalChallengeApplyDateTimeFragment(
        id: Int,
        unit: String?,
        cafeData: ApplyStudyCafeData?
    ): NavDirections =
        SettingNavDirections.actionGlobalChallengeApplyDateTimeFragment(id, unit, cafeData)

    fun actionGlobalCharacterApplyWebViewFragment(productApplyData: ProductApplyData): NavDirections =
        SettingNavDirections.actionGlobalCharacterApplyWebViewFragment(productApplyData)

    /**
     * Both values are nullable Strings and are forwarded in the order date, then name. Because the
     * two types are the same, swapping the arguments at a call site would still compile and
     * silently exchange them.
     */
    fun actionGlobalDDaySettingFragment(date: String?, name: String?): NavDirections =
        SettingNavDirections.actionGlobalDDaySettingFragment(date, name)

    fun actionGlobalChangeStudyGoalFragment(changeValue: String?): NavDirections =
        SettingNavDirections.actionGlobalChangeStudyGoalFragment(changeValue)
  }
}
