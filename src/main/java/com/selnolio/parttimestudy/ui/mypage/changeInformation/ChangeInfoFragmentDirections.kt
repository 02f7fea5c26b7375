/*
 * Builds the navigation requests that leave the change-information screen: each companion factory
 * returns a NavDirections that pairs an action id in the navigation graph with a Bundle of
 * arguments. Five private data classes cover this screen's own actions and pack their single
 * string argument under a fixed key. The remaining factories forward unchanged to
 * SettingNavDirections, so the global actions are reachable under the same names from this class.
 * No state is shared, and the five local factories each build a new object per call.
 */
package com.selnolio.parttimestudy.ui.mypage.changeInformation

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
 * The private constructor stops the class from being instantiated, so all access goes through the
 * companion object.
 */
class ChangeInfoFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same changeValue compare equal and share a hash code.
   * A null changeValue is accepted and carried into the Bundle.
   */
  private data class ActionChangeInfoFragmentToChangeNicknameFragment(
    val changeValue: String?
  ) : NavDirections {
    /**
     * Must name an action defined in the navigation graph, because the navigation library rejects
     * an action id it cannot resolve from the current destination.
     */
    override val actionId: Int = R.id.action_changeInfoFragment_to_changeNicknameFragment

    /**
     * The getter rebuilds the Bundle on every read, so each caller gets its own copy and changes
     * to one copy never reach another.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "changeValue" is the contract with the destination, which must read the same
        // key. A null value is stored as a null entry under that key rather than left out.
        result.putString("changeValue", this.changeValue)
        return result
      }
  }

  /**
   * Same shape as the nickname action and differs only in actionId, so the destination reads the
   * value under the same "changeValue" key.
   */
  private data class ActionChangeInfoFragmentToChangeEmailFragment(
    val changeValue: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_changeInfoFragment_to_changeEmailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("changeValue", this.changeValue)
        return result
      }
  }

  private data class ActionChangeInfoFragmentToChangePhoneNumberFragment(
    val changeValue: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_changeInfoFragment_to_changePhoneNumberFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("changeValue", this.changeValue)
        return result
      }
  }

  /**
   * The four change actions share one argument key, so the receiving screen tells them apart only
   * by which destination it is, not by the key.
   */
  private data class ActionChangeInfoFragmentToChangePasswordFragment(
    val changeValue: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_changeInfoFragment_to_changePasswordFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("changeValue", this.changeValue)
        return result
      }
  }

  /**
   * Unlike the four change actions, the argument is non-null, so Kotlin callers cannot pass null
   * and the Bundle always holds a string under "nickname".
   */
  private data class ActionChangeInfoFragmentToWithdrawReasonFragment(
    val nickname: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_changeInfoFragment_to_withdrawReasonFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("nickname", this.nickname)
        return result
      }
  }

  companion object {
    /**
     * The return type is NavDirections so the private class stays hidden. For example, passing
     * "abc" gives actionId action_changeInfoFragment_to_changeNicknameFragment and arguments
     * holding changeValue = "abc".
     */
    public fun actionChangeInfoFragmentToChangeNicknameFragment(changeValue: String?): NavDirections = ActionChangeInfoFragmentToChangeNicknameFragment(changeValue)

    public fun actionChangeInfoFragmentToChangeEmailFragment(changeValue: String?): NavDirections = ActionChangeInfoFragmentToChangeEmailFragment(changeValue)

    public fun actionChangeInfoFragmentToChangePhoneNumberFragment(changeValue: String?): NavDirections = ActionChangeInfoFragmentToChangePhoneNumberFragment(changeValue)

    public fun actionChangeInfoFragmentToChangePasswordFragment(changeValue: String?): NavDirections = ActionChangeInfoFragmentToChangePasswordFragment(changeValue)

    /**
     * The returned arguments use the key "nickname", not "changeValue", so the destination must
     * read that key.
     */
    public fun actionChangeInfoFragmentToWithdrawReasonFragment(nickname: String): NavDirections = ActionChangeInfoFragmentToWithdrawReasonFragment(nickname)

    /**
     * From here on, each factory passes its parameters in the same order to the
     * SettingNavDirections function of the same name and returns that result unchanged.
     */
    public fun actionGlobalNotificationFragment(): NavDirections = SettingNavDirections.actionGlobalNotificationFragment()

    public fun actionGlobalCouponListFragment(): NavDirections = SettingNavDirections.actionGlobalCouponListFragment()

    public fun actionGlobalDailyReportFragment(date: String): NavDirections = SettingNavDirections.actionGlobalDailyReportFragment(date)

    public fun actionGlobalHistoryFragment(): NavDirections = SettingNavDirections.actionGlobalHistoryFragment()

    public fun actionGlobalCustomerServiceFragment(page: String, info: String?): NavDirections = SettingNavDirections.actionGlobalCustomerServiceFragment(page, info)

    public fun actionGlobalFriendListFragment(): NavDirections = SettingNavDirections.actionGlobalFriendListFragment()

    /**
     * The four parameters are forwarded positionally, so their order must stay in step with the
     * callee's signature or values land in the wrong arguments.
     */
    public fun actionGlobalChallengeRankDetailFragment(
      userId: Int,
      challengerId: Int,
      nickname: String,
      type: String,
    ): NavDirections = SettingNavDirections.actionGlobalChallengeRankDetailFragment(userId, challengerId, nickname, type)

    public fun actionGlobalChallengeDetailPilotFragment(idx: Int): NavDirections = SettingNavDirections.actionGlobalChallengeDetailPilotFragment(idx)

    public fun actionGlobalChallengeDetailBeforeFragment(idx: Int): NavDirections = SettingNavDirections.actionGlobalChallengeDetailBeforeFragment(idx)

    /**
     * When adview is omitted, false is filled in here and passed explicitly, so any default
     * declared by the callee never takes effect through this path.
     */
    public fun actionGlobalCameraFragment(id: Int, adview: Boolean = false): NavDirections = SettingNavDirections.actionGlobalCameraFragment(id, adview)

    public fun actionGlobalHistoryApplyFragment(): NavDirections = SettingNavDirections.actionGlobalHistoryApplyFragment()

    public fun actionGlobalHistoryRefundFragment(): NavDirections = SettingNavDirections.actionGlobalHistoryRefundFragment()

    public fun actionGlobalWebApplyFragment(applyData: ApplyChallengeBody): NavDirections = SettingNavDirections.actionGlobalWebApplyFragment(applyData)

    /**
     * Both defaults are applied here and then passed on explicitly, in the same way as the adview
     * default above.
     */
    public fun actionGlobalChallengeCertificationHistoryFragment(date: String = "", type: String = ""):
        NavDirections = SettingNavDirections.actionGlobalChallengeCertificationHistoryFragment(date, type)

    /**
     * Backticks around data only keep the parameter name usable as written. The object is handed
     * on as-is, and no copy is made here.
     */
    public fun actionGlobalWordNoteFragment(`data`: SettingBody): NavDirections = SettingNavDirections.actionGlobalWordNoteFragment(data)

    public fun actionGlobalWordExamFragment(challengerId: Int, type: String): NavDirections = SettingNavDirections.actionGlobalWordExamFragment(challengerId, type)

    public fun actionGlobalWordExamResultFragment(type: String, examId: Int): NavDirections = SettingNavDirections.actionGlobalWordExamResultFragment(type, examId)

    public fun actionGlobalCommerceFragment(): NavDirections = SettingNavDirections.actionGlobalCommerceFragment()

    public fun actionGlobalProductDetailFragment(productId: Int): NavDirections = SettingNavDirections.actionGlobalProductDetailFragment(productId)

    public fun actionGlobalStorageBoxFragment(): NavDirections = SettingNavDirections.actionGlobalStorageBoxFragment()

    public fun actionGlobalScheduleNotificationFragment(): NavDirections =
        SettingNavDirections.actionGlobalScheduleNotificationFragment()

    public fun actionGlobalChallengeRefundFragment(challengerId: Int): NavDirections = SettingNavDirections.actionGlobalChallengeRefundFragment(challengerId)

    public fun actionGlobalAdFragment(pageType: String): NavDirections = SettingNavDirections.actionGlobalAdFragment(pageType)

    public fun actionGlobalDigitalFragment(giftBoxId: Int): NavDirections = SettingNavDirections.actionGlobalDigitalFragment(giftBoxId)

    public fun actionGlobalDictationFragment(challengerId: Int): NavDirections = SettingNavDirections.actionGlobalDictationFragment(challengerId)

    public fun actionGlobalWebViewFragment(`data`: BannerData): NavDirections = SettingNavDirections.actionGlobalWebViewFragment(data)

    public fun actionGlobalMoreCategoryFragment(type: String): NavDirections = SettingNavDirections.actionGlobalMoreCategoryFragment(type)

    public fun actionGlobalStudyCafeMainFragment(): NavDirections = SettingNavDirections.actionGlobalStudyCafeMainFragment()

    public fun actionGlobalStudyCafeDetailFragment(challengeId: Int): NavDirections = SettingNavDirections.actionGlobalStudyCafeDetailFragment(challengeId)

    /**
     * Both unit and cafeData may be null, and this factory passes them on without any checks.
     */
    public fun actionGlobalChallengeApplyDateTimeFragment(
      id: Int,
      unit: String?,
      cafeData: ApplyStudyCafeData?,
    ): NavDirections = SettingNavDirections.actionGlobalChallengeApplyDateTimeFragment(id, unit, cafeData)

    public fun actionGlobalCharacterApplyWebViewFragment(productApplyData: ProductApplyData):
        NavDirections = SettingNavDirections.actionGlobalCharacterApplyWebViewFragment(productApplyData)

    public fun actionGlobalDDaySettingFragment(date: String?, name: String?): NavDirections = SettingNavDirections.actionGlobalDDaySettingFragment(date, name)

    /**
     * This change action is nullable like the four local ones, but it goes through
     * SettingNavDirections instead of a private class in this file.
     */
    public fun actionGlobalChangeStudyGoalFragment(changeValue: String?): NavDirections = SettingNavDirections.actionGlobalChangeStudyGoalFragment(changeValue)
  }
}
