/*
 * Builds the NavDirections objects that code on the reward list screen passes to navigation in
 * order to leave that screen. One private data class pairs a fixed action id with a Bundle that
 * holds an Int under the key "withdraw". The first companion factory is the only way to create
 * that class. Every other factory passes its arguments unchanged to the function of the same name
 * on SettingNavDirections, so their destinations and argument packing are decided there. Because
 * the constructor is private, the companion is the sole entry point.
 */
package com.selnolio.parttimestudy.ui.mypage.reward

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selnolio.parttimestudy.R
import com.selnolio.parttimestudy.SettingNavDirections
import com.valtavia.parttimestudy.data.ApplyChallengeBody
import com.valtavia.parttimestudy.data.ApplyStudyCafeData
import com.valtavia.parttimestudy.data.BannerData
import com.valtavia.parttimestudy.data.ProductApplyData
import com.valtavia.parttimestudy.data.SettingBody

class RewardListFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same withdraw value are equal and hash alike, so
   * requests built from the same Int compare equal.
   */
  private data class ActionRewardListFragmentToRewardWithdrawFragment(
    public val withdraw: Int
  ) : NavDirections {
    /**
     * The id names the navigation action to follow, and it must exist in the current navigation
     * graph, or NavController rejects the request at run time.
     */
    public override val actionId: Int = R.id.action_rewardListFragment_to_rewardWithdrawFragment

    /**
     * A new Bundle is built on every read, so edits to a returned Bundle do not reach later reads.
     * The key "withdraw" must match the one RewardWithdrawFragmentArgs.fromBundle looks up, and
     * that method throws IllegalArgumentException when the key is absent.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("withdraw", this.withdraw)
        return result
      }
  }

  public companion object {
    /**
     * Returns the interface type so the data class stays hidden. For example, passing 3000 gives
     * the withdraw action id and arguments holding withdraw = 3000. Any Int is accepted without
     * checks, including zero or a negative value.
     */
    public fun actionRewardListFragmentToRewardWithdrawFragment(withdraw: Int): NavDirections =
        ActionRewardListFragmentToRewardWithdrawFragment(withdraw)

    /**
     * From here to the end, each factory is a plain pass-through to SettingNavDirections, so
     * callers on this screen reach the global actions through this class alone.
     */
    public fun actionGlobalNotificationFragment(): NavDirections =
        SettingNavDirections.actionGlobalNotificationFragment()

    public fun actionGlobalCouponListFragment(): NavDirections =
        SettingNavDirections.actionGlobalCouponListFragment()

    public fun actionGlobalDailyReportFragment(date: String): NavDirections =
        SettingNavDirections.actionGlobalDailyReportFragment(date)

    public fun actionGlobalHistoryFragment(): NavDirections =
        SettingNavDirections.actionGlobalHistoryFragment()

    public fun actionGlobalCustomerServiceFragment(page: String, info: String?): NavDirections =
        SettingNavDirections.actionGlobalCustomerServiceFragment(page, info)

    public fun actionGlobalFriendListFragment(): NavDirections =
        SettingNavDirections.actionGlobalFriendListFragment()

    public fun actionGlobalChallengeRankDetailFragment(
      userId: Int,
      challengerId: Int,
      nickname: String,
      type: String
    ): NavDirections = SettingNavDirections.actionGlobalChallengeRankDetailFragment(userId,
        challengerId, nickname, type)

    public fun actionGlobalChallengeDetailPilotFragment(idx: Int): NavDirections =
        SettingNavDirections.actionGlobalChallengeDetailPilotFragment(idx)

    public fun actionGlobalChallengeDetailBeforeFragment(idx: Int): NavDirections =
        SettingNavDirections.actionGlobalChallengeDetailBeforeFragment(idx)

    /**
     * The default false is applied here and then passed on explicitly, so a caller that omits
     * adview always sends false, whatever SettingNavDirections declares.
     */
    public fun actionGlobalCameraFragment(id: Int, adview: Boolean = false): NavDirections =
        SettingNavDirections.actionGlobalCameraFragment(id, adview)

    public fun actionGlobalHistoryApplyFragment(): NavDirections =
        SettingNavDirections.actionGlobalHistoryApplyFragment()

    public fun actionGlobalHistoryRefundFragment(): NavDirections =
        SettingNavDirections.actionGlobalHistoryRefundFragment()

    public fun actionGlobalWebApplyFragment(applyData: ApplyChallengeBody): NavDirections =
        SettingNavDirections.actionGlobalWebApplyFragment(applyData)

    /**
     * An omitted date or type reaches SettingNavDirections as the empty string declared here, not
     * as that class's own default.
     */
    public fun actionGlobalChallengeCertificationHistoryFragment(date: String = "", type: String
        = ""): NavDirections =
        SettingNavDirections.actionGlobalChallengeCertificationHistoryFragment(date, type)

    public fun actionGlobalWordNoteFragment(data: SettingBody): NavDirections =
        SettingNavDirections.actionGlobalWordNoteFragment(data)

    public fun actionGlobalWordExamFragment(challengerId: Int, type: String): NavDirections =
        SettingNavDirections.actionGlobalWordExamFragment(challengerId, type)

    public fun actionGlobalWordExamResultFragment(type: String, examId: Int): NavDirections =
        SettingNavDirections.actionGlobalWordExamResultFragment(type, examId)

    public fun actionGlobalCommerceFragment(): NavDirections =
        SettingNavDirections.actionGlobalCommerceFragment()

    public fun actionGlobalProductDetailFragment(productId: Int): NavDirections =
        SettingNavDirections.actionGlobalProductDetailFragment(productId)

    public fun actionGlobalStorageBoxFragment(): NavDirections =
        SettingNavDirections.actionGlobalStorageBoxFragment()

    public fun actionGlobalScheduleNotificationFragment(): NavDirections =
        SettingNavDirections.actionGlobalScheduleNotificationFragment()

    public fun actionGlobalChallengeRefundFragment(challengerId: Int): NavDirections =
        SettingNavDirections.actionGlobalChallengeRefundFragment(challengerId)

    public fun actionGlobalAdFragment(pageType: String): NavDirections =
        SettingNavDirections.actionGlobalAdFragment(pageType)

    public fun actionGlobalDigitalFragment(giftBoxId: Int): NavDirections =
        SettingNavDirections.actionGlobalDigitalFragment(giftBoxId)

    public fun actionGlobalDictationFragment(challengerId: Int): NavDirections =
        SettingNavDirections.actionGlobalDictationFragment(challengerId)

    public fun actionGlobalWebViewFragment(data: BannerData): NavDirections =
        SettingNavDirections.actionGlobalWebViewFragment(data)

    public fun actionGlobalMoreCategoryFragment(type: String): NavDirections =
        SettingNavDirections.actionGlobalMoreCategoryFragment(type)

    public fun actionGlobalStudyCafeMainFragment(): NavDirections =
        SettingNavDirections.actionGlobalStudyCafeMainFragment()

    public fun actionGlobalStudyCafeDetailFragment(challengeId: Int): NavDirections =
        SettingNavDirections.actionGlobalStudyCafeDetailFragment(challengeId)

    /**
     * The nullable unit and cafeData are forwarded as they are, null included, so any null
     * handling happens further on.
     */
    public fun actionGlobalChallengeApplyDateTimeFragment(
      id: Int,
      unit: String?,
      cafeData: ApplyStudyCafeData?
    ): NavDirections = SettingNavDirections.actionGlobalChallengeApplyDateTimeFragment(id, unit,
        cafeData)

    public fun actionGlobalCharacterApplyWebViewFragment(productApplyData: ProductApplyData):
        NavDirections = SettingNavDirections.actionGlobalCharacterApplyWebViewFragment(productApplyData)

    /**
     * Either or both of date and name may be null, and they are forwarded without checks.
     */
    public fun actionGlobalDDaySettingFragment(date: String?, name: String?): NavDirections =
        SettingNavDirections.actionGlobalDDaySettingFragment(date, name)

    /**
     * changeValue is forwarded unchanged, null included.
     */
    public fun actionGlobalChangeStudyGoalFragment(changeValue: String?): NavDirections =
        SettingNavDirections.actionGlobalChangeStudyGoalFragment(changeValue)
  }
}
