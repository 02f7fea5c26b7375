/*
 * Builds the navigation directions that leave the challenge apply date-time screen. One action, to
 * the deposit screen, packs its own arguments into a Bundle, and a set of global actions each
 * forward their arguments unchanged to NavGraphMainDirections. Callers get a NavDirections from
 * the companion functions and pass it to a NavController, which reads actionId to pick the
 * destination and arguments to fill it. The class has a private constructor, so the companion is
 * the only way in.
 */
package com.selnolio.parttimestudy.ui.challengeApply

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selnolio.parttimestudy.NavGraphMainDirections
import com.selnolio.parttimestudy.R
import com.valtavia.parttimestudy.data.ApplyChallengeBody
import com.valtavia.parttimestudy.data.ApplyStudyCafeData
import com.valtavia.parttimestudy.data.BannerData
import com.valtavia.parttimestudy.data.ChallengeSchedules
import com.valtavia.parttimestudy.data.ProductApplyData
import com.valtavia.parttimestudy.data.SettingBody
import java.io.Serializable

class ChallengeApplyDateTimeFragmentDirections private constructor() {
  /**
   * Holds the three arguments for the deposit screen. Because it is a data class, two instances
   * with equal fields compare equal, but the schedules array is compared by reference under
   * data-class equals.
   */
  private data class ActionChallengeApplyDateTimeFragmentToChallengeApplyDepositFragment(
    public val id: Int,
    public val schedules: Array<ChallengeSchedules>,
    public val cafeData: ApplyStudyCafeData?
  ) : NavDirections {
    /**
     * The navigation graph maps this resource id to the deposit destination.
     */
    public override val actionId: Int = R.id.action_challengeApplyDateTimeFragment_to_challengeApplyDepositFragment

    /**
     * Computed anew on each read, so each access returns a fresh Bundle holding the keys id,
     * schedules and cafeData. The receiving screen must read exactly these keys.
     */
    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putInt("id", this.id)
        // The schedules array is stored as a parcelable array, so each element is written through
        // Parcelable when the Bundle is parceled.
        result.putParcelableArray("schedules", this.schedules as Array<out
            Parcelable?>)
        // The choice is made on the class ApplyStudyCafeData, not on the value. A null cafeData
        // therefore still goes into whichever branch matches and is stored as a null entry under
        // cafeData. Parcelable is checked first, so a class implementing both interfaces is stored
        // as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ApplyStudyCafeData::class.java)) {
          result.putParcelable("cafeData", this.cafeData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ApplyStudyCafeData::class.java)) {
          result.putSerializable("cafeData", this.cafeData as Serializable?)
        } else {
          // Reached only if ApplyStudyCafeData implements neither interface; in that case every
          // read of arguments throws instead of leaving cafeData out.
          throw UnsupportedOperationException(ApplyStudyCafeData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Entry points for callers, which receive NavDirections rather than the private action class.
   */
  public companion object {
    /**
     * Wraps the three values without checking them; the Bundle is built only later, when a
     * NavController reads arguments.
     */
    public fun actionChallengeApplyDateTimeFragmentToChallengeApplyDepositFragment(
      id: Int,
      schedules: Array<ChallengeSchedules>,
      cafeData: ApplyStudyCafeData?
    ): NavDirections =
        ActionChallengeApplyDateTimeFragmentToChallengeApplyDepositFragment(id, schedules,
            cafeData)

    /**
     * This and every function below delegate to NavGraphMainDirections with the same arguments in
     * the same order. Their action ids and Bundles therefore come from there, and any change to
     * these actions is made there.
     */
    public fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalNotificationFragment()

    public fun actionGlobalCouponListFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalCouponListFragment()

    public fun actionGlobalDailyReportFragment(date: String):
        NavDirections = NavGraphMainDirections.actionGlobalDailyReportFragment(date)

    public fun actionGlobalHistoryFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalHistoryFragment()

    public fun actionGlobalCustomerServiceFragment(page: String, info: String?):
        NavDirections = NavGraphMainDirections.actionGlobalCustomerServiceFragment(page, info)

    public fun actionGlobalFriendListFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalFriendListFragment()

    public fun actionGlobalChallengeRankDetailFragment(
      userId: Int,
      challengerId: Int,
      nickname: String,
      type: String
    ): NavDirections =
        NavGraphMainDirections.actionGlobalChallengeRankDetailFragment(userId, challengerId,
            nickname, type)

    public fun actionGlobalChallengeDetailPilotFragment(idx: Int):
        NavDirections = NavGraphMainDirections.actionGlobalChallengeDetailPilotFragment(idx)

    public fun actionGlobalChallengeDetailBeforeFragment(idx: Int):
        NavDirections = NavGraphMainDirections.actionGlobalChallengeDetailBeforeFragment(idx)

    /**
     * adview defaults to false, so callers that do not need it pass only id.
     */
    public fun actionGlobalCameraFragment(id: Int, adview: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalCameraFragment(id, adview)

    public fun actionGlobalHistoryApplyFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalHistoryApplyFragment()

    public fun actionGlobalHistoryRefundFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalHistoryRefundFragment()

    public fun actionGlobalWebApplyFragment(applyData: ApplyChallengeBody):
        NavDirections = NavGraphMainDirections.actionGlobalWebApplyFragment(applyData)

    /**
     * Both parameters have defaults, so a caller may pass none, only date, or both.
     */
    public fun actionGlobalChallengeCertificationHistoryFragment(date: String = "", type: String =
        ""): NavDirections =
        NavGraphMainDirections.actionGlobalChallengeCertificationHistoryFragment(date, type)

    public fun actionGlobalWordNoteFragment(data: SettingBody):
        NavDirections = NavGraphMainDirections.actionGlobalWordNoteFragment(data)

    public fun actionGlobalWordExamFragment(challengerId: Int, type: String):
        NavDirections = NavGraphMainDirections.actionGlobalWordExamFragment(challengerId, type)

    public fun actionGlobalWordExamResultFragment(type: String, examId: Int):
        NavDirections = NavGraphMainDirections.actionGlobalWordExamResultFragment(type, examId)

    public fun actionGlobalCommerceFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalCommerceFragment()

    public fun actionGlobalProductDetailFragment(productId: Int): NavDirections =
        NavGraphMainDirections.actionGlobalProductDetailFragment(productId)

    public fun actionGlobalStorageBoxFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalStorageBoxFragment()

    public fun actionGlobalScheduleNotificationFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalScheduleNotificationFragment()

    public fun actionGlobalChallengeRefundFragment(challengerId: Int):
        NavDirections = NavGraphMainDirections.actionGlobalChallengeRefundFragment(challengerId)

    public fun actionGlobalAdFragment(pageType: String):
        NavDirections = NavGraphMainDirections.actionGlobalAdFragment(pageType)

    public fun actionGlobalDigitalFragment(giftBoxId: Int): NavDirections =
        NavGraphMainDirections.actionGlobalDigitalFragment(giftBoxId)

    public fun actionGlobalDictationFragment(challengerId: Int):
        NavDirections = NavGraphMainDirections.actionGlobalDictationFragment(challengerId)

    public fun actionGlobalWebViewFragment(data: BannerData):
        NavDirections = NavGraphMainDirections.actionGlobalWebViewFragment(data)

    public fun actionGlobalMoreCategoryFragment(type: String):
        NavDirections = NavGraphMainDirections.actionGlobalMoreCategoryFragment(type)

    public fun actionGlobalStudyCafeMainFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalStudyCafeMainFragment()

    public fun actionGlobalStudyCafeDetailFragment(challengeId: Int):
        NavDirections = NavGraphMainDirections.actionGlobalStudyCafeDetailFragment(challengeId)

    /**
     * Leads back into the date-time screen itself through the global graph; unit and cafeData may
     * be null and are forwarded as given.
     */
    public fun actionGlobalChallengeApplyDateTimeFragment(
      id: Int,
      unit: String?,
      cafeData: ApplyStudyCafeData?
    ): NavDirections = NavGraphMainDirections.actionGlobalChallengeApplyDateTimeFragment(id, unit,
        cafeData)

    /**
     * productApplyData is non-null here, so a caller must have the apply data ready before
     * navigating.
     */
    public fun actionGlobalCharacterApplyWebViewFragment(productApplyData: ProductApplyData):
        NavDirections =
        NavGraphMainDirections.actionGlobalCharacterApplyWebViewFragment(productApplyData)

    /**
     * Both date and name are nullable, so the destination has to handle either being absent.
     */
    public fun actionGlobalDDaySettingFragment(date: String?, name: String?):
        NavDirections = NavGraphMainDirections.actionGlobalDDaySettingFragment(date, name)

    /**
     * changeValue is forwarded as given, including null.
     */
    public fun actionGlobalChangeStudyGoalFragment(changeValue: String?):
        NavDirections = NavGraphMainDirections.actionGlobalChangeStudyGoalFragment(changeValue)
  }
}
