/*
 * Supplies the navigation targets reachable from the dictation screen. The one local action, to
 * the completion screen, is a private data class that carries a success flag and two optional time
 * strings; its arguments property packs them into a Bundle on demand. Every other function
 * forwards its arguments unchanged to NavGraphMainDirections. A navigation controller reads
 * actionId and arguments from the returned NavDirections, and nothing is stored between calls.
 */
package com.selnolio.parttimestudy.ui.myChallenge.dictation

import android.os.Bundle

import androidx.navigation.NavDirections

import com.selnolio.parttimestudy.NavGraphMainDirections
import com.selnolio.parttimestudy.R
import com.valtavia.parttimestudy.data.ApplyChallengeBody
import com.valtavia.parttimestudy.data.ApplyStudyCafeData
import com.valtavia.parttimestudy.data.BannerData
import com.valtavia.parttimestudy.data.ProductApplyData
import com.valtavia.parttimestudy.data.SettingBody

class DictationFragmentDirections private constructor() {
  /**
   * Because the class is private, callers see only NavDirections. Because it is a data class, two
   * instances with equal success, missionTime and totalTime compare equal.
   */
  private
      data class ActionDictationFragmentToDictationCompleteFragment(
    public val success: Boolean,
    public val missionTime: String?,
    public val totalTime: String?,
  ) : NavDirections {
    /**
     * actionId is fixed when the object is built and names the local action to the completion
     * screen, not one of the global actions below.
     */
    public override val actionId: Int =
        R.id.action_dictationFragment_to_dictationCompleteFragment

    public override val arguments: Bundle
      get() {
        // The getter builds a fresh Bundle on every read, so changing a returned Bundle never
        // alters this object or later reads.
        val result = Bundle()
        // Each key must match the name the receiving side reads; a mismatch leaves that argument
        // unread.
        result.putBoolean("success", this.success)
        result.putString("missionTime", this.missionTime)
        // putString accepts null, so a null missionTime or totalTime is stored under its key
        // rather than left out.
        result.putString("totalTime", this.totalTime)
        return result
      }
  }

  companion object {
    /**
     * Exposes the private action through its NavDirections interface. For example, success = true
     * with both times null still yields a Bundle holding all three keys.
     */
    public
        fun actionDictationFragmentToDictationCompleteFragment(
        success: Boolean,
        missionTime: String?,
        totalTime: String?,
    ): NavDirections = ActionDictationFragmentToDictationCompleteFragment(success, missionTime,
        totalTime)

    /**
     * From here to the end, each function delegates to NavGraphMainDirections with the same
     * arguments and adds nothing of its own.
     */
    public fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalNotificationFragment()

    public fun actionGlobalCouponListFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalCouponListFragment()

    public fun actionGlobalDailyReportFragment(date: String): NavDirections =
        NavGraphMainDirections.actionGlobalDailyReportFragment(date)

    public fun actionGlobalHistoryFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalHistoryFragment()

    public fun actionGlobalCustomerServiceFragment(page: String, info: String?): NavDirections =
        NavGraphMainDirections.actionGlobalCustomerServiceFragment(page, info)

    public fun actionGlobalFriendListFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalFriendListFragment()

    /**
     * userId and challengerId are both Int and are forwarded by position, so swapping them
     * compiles but passes each value in the other's role.
     */
    public fun actionGlobalChallengeRankDetailFragment(
        userId: Int,
        challengerId: Int,
        nickname: String,
        type: String,
    ): NavDirections = NavGraphMainDirections.actionGlobalChallengeRankDetailFragment(userId,
        challengerId, nickname, type)

    public fun actionGlobalChallengeDetailPilotFragment(idx: Int): NavDirections =
        NavGraphMainDirections.actionGlobalChallengeDetailPilotFragment(idx)

    public fun actionGlobalChallengeDetailBeforeFragment(idx: Int): NavDirections =
        NavGraphMainDirections.actionGlobalChallengeDetailBeforeFragment(idx)

    /**
     * adview defaults to false; the default is applied here, and the resulting value is what gets
     * forwarded.
     */
    public fun actionGlobalCameraFragment(id: Int, adview: Boolean = false): NavDirections =
        NavGraphMainDirections.actionGlobalCameraFragment(id, adview)

    public fun actionGlobalHistoryApplyFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalHistoryApplyFragment()

    public fun actionGlobalHistoryRefundFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalHistoryRefundFragment()

    public fun actionGlobalWebApplyFragment(applyData: ApplyChallengeBody): NavDirections =
        NavGraphMainDirections.actionGlobalWebApplyFragment(applyData)

    /**
     * date and type both have defaults, so callers can omit either; the defaults travel to
     * NavGraphMainDirections like supplied values.
     */
    public
        fun actionGlobalChallengeCertificationHistoryFragment(date: String = "", type: String = ""):
        NavDirections =
        NavGraphMainDirections.actionGlobalChallengeCertificationHistoryFragment(date, type)

    public fun actionGlobalWordNoteFragment(`data`: SettingBody): NavDirections =
        NavGraphMainDirections.actionGlobalWordNoteFragment(data)

    /**
     * The argument order differs from the result action below, which takes type before examId.
     */
    public fun actionGlobalWordExamFragment(challengerId: Int, type: String): NavDirections =
        NavGraphMainDirections.actionGlobalWordExamFragment(challengerId, type)

    public fun actionGlobalWordExamResultFragment(type: String, examId: Int): NavDirections =
        NavGraphMainDirections.actionGlobalWordExamResultFragment(type, examId)

    public fun actionGlobalCommerceFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalCommerceFragment()

    public fun actionGlobalProductDetailFragment(productId: Int): NavDirections =
        NavGraphMainDirections.actionGlobalProductDetailFragment(productId)

    public fun actionGlobalStorageBoxFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalStorageBoxFragment()

    public fun actionGlobalScheduleNotificationFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalScheduleNotificationFragment()

    public fun actionGlobalChallengeRefundFragment(challengerId: Int): NavDirections =
        NavGraphMainDirections.actionGlobalChallengeRefundFragment(challengerId)

    public fun actionGlobalAdFragment(pageType: String): NavDirections =
        NavGraphMainDirections.actionGlobalAdFragment(pageType)

    public fun actionGlobalDigitalFragment(giftBoxId: Int): NavDirections =
        NavGraphMainDirections.actionGlobalDigitalFragment(giftBoxId)

    public fun actionGlobalDictationFragment(challengerId: Int): NavDirections =
        NavGraphMainDirections.actionGlobalDictationFragment(challengerId)

    public fun actionGlobalWebViewFragment(`data`: BannerData): NavDirections =
        NavGraphMainDirections.actionGlobalWebViewFragment(data)

    public fun actionGlobalMoreCategoryFragment(type: String): NavDirections =
        NavGraphMainDirections.actionGlobalMoreCategoryFragment(type)

    public fun actionGlobalStudyCafeMainFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalStudyCafeMainFragment()

    public fun actionGlobalStudyCafeDetailFragment(challengeId: Int): NavDirections =
        NavGraphMainDirections.actionGlobalStudyCafeDetailFragment(challengeId)

    /**
     * Only id is non-null; unit and cafeData may each be null and are forwarded as given.
     */
    public fun actionGlobalChallengeApplyDateTimeFragment(
        id: Int,
        unit: String?,
        cafeData: ApplyStudyCafeData?,
    ): NavDirections = NavGraphMainDirections.actionGlobalChallengeApplyDateTimeFragment(id, unit,
        cafeData)

    public fun actionGlobalCharacterApplyWebViewFragment(productApplyData: ProductApplyData):
        NavDirections =
        NavGraphMainDirections.actionGlobalCharacterApplyWebViewFragment(productApplyData)

    /**
     * Both date and name accept null and pass through this class unchecked.
     */
    public fun actionGlobalDDaySettingFragment(date: String?, name: String?): NavDirections =
        NavGraphMainDirections.actionGlobalDDaySettingFragment(date, name)

    /**
     * changeValue may be null, and the delegate's NavDirections is returned unchanged.
     */
    public fun actionGlobalChangeStudyGoalFragment(changeValue: String?): NavDirections =
        NavGraphMainDirections.actionGlobalChangeStudyGoalFragment(changeValue)
  }
}
