/*
 * Builds the NavDirections objects that a fragment passes to the Navigation component to move to
 * another destination. The one action of its own wraps a ProductApplyData in a private data class,
 * which reports a fixed action id and packs the data into a Bundle only when the arguments are
 * read. Every other companion function forwards its arguments unchanged to the function of the
 * same name in NavGraphMainDirections, so the global actions can also be reached through this
 * class. The constructor is private, so the companion functions are the only entry points.
 */
package com.selnolio.parttimestudy.ui.commerce.apply

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selnolio.parttimestudy.NavGraphMainDirections
import com.selnolio.parttimestudy.R
import com.valtavia.parttimestudy.data.ApplyChallengeBody
import com.valtavia.parttimestudy.data.ApplyStudyCafeData
import com.valtavia.parttimestudy.data.BannerData
import com.valtavia.parttimestudy.data.ProductApplyData
import com.valtavia.parttimestudy.data.SettingBody
import java.io.Serializable

class ProductApplyFragmentDirections private constructor() {
  /**
   * Private, so callers can only get it through the companion factory, typed as NavDirections. As
   * a data class, two instances holding equal productApplyData values compare equal.
   */
  private data class ActionProductApplyFragmentToProductApplyWebViewFragment(
    public val productApplyData: ProductApplyData
  ) : NavDirections {
    /**
     * Resource id that the Navigation component looks up in the graph to decide where this action
     * leads.
     */
    public override val actionId: Int =
        R.id.action_productApplyFragment_to_productApplyWebViewFragment

    /**
     * A new Bundle is built on each read, so callers never share one. The key "productApplyData"
     * must match the key that ProductApplyWebViewFragmentArgs.fromBundle reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Picks the storage method from the interfaces ProductApplyData declares, checked at run
        // time. Parcelable wins when the class implements both. The checked class is fixed, so
        // every call takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(ProductApplyData::class.java)) {
          result.putParcelable("productApplyData", this.productApplyData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductApplyData::class.java)) {
          result.putSerializable("productApplyData", this.productApplyData as Serializable)
        } else {
          // Reached only when ProductApplyData implements neither interface. The failure then
          // appears when the arguments are read, not when the action is created.
          throw UnsupportedOperationException(ProductApplyData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Apart from the first function, each one here delegates to NavGraphMainDirections with the same
   * arguments in the same order. Their action ids and argument keys are therefore whatever that
   * class defines.
   */
  public companion object {
    /**
     * Only wraps the reference. Packing into a Bundle is deferred until the arguments are read.
     */
    public fun actionProductApplyFragmentToProductApplyWebViewFragment(productApplyData: ProductApplyData):
        NavDirections = ActionProductApplyFragmentToProductApplyWebViewFragment(productApplyData)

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

    public fun actionGlobalChallengeRankDetailFragment(
      userId: Int,
      challengerId: Int,
      nickname: String,
      type: String
    ): NavDirections = NavGraphMainDirections.actionGlobalChallengeRankDetailFragment(userId,
        challengerId, nickname, type)

    public fun actionGlobalChallengeDetailPilotFragment(idx: Int): NavDirections =
        NavGraphMainDirections.actionGlobalChallengeDetailPilotFragment(idx)

    public fun actionGlobalChallengeDetailBeforeFragment(idx: Int): NavDirections =
        NavGraphMainDirections.actionGlobalChallengeDetailBeforeFragment(idx)

    /**
     * The default of false is applied here and then passed on explicitly. Callers that omit adview
     * therefore always send false, whatever default NavGraphMainDirections declares.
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
     * Either argument may be omitted. The defaults from this signature are what get passed on, not
     * any default declared in NavGraphMainDirections.
     */
    public fun actionGlobalChallengeCertificationHistoryFragment(date: String = "", type: String =
        ""): NavDirections =
        NavGraphMainDirections.actionGlobalChallengeCertificationHistoryFragment(date, type)

    public fun actionGlobalWordNoteFragment(data: SettingBody): NavDirections =
        NavGraphMainDirections.actionGlobalWordNoteFragment(data)

    public fun actionGlobalWordExamFragment(challengerId: Int, type: String): NavDirections =
        NavGraphMainDirections.actionGlobalWordExamFragment(challengerId, type)

    public fun actionGlobalWordExamResultFragment(type: String, examId: Int): NavDirections =
        NavGraphMainDirections.actionGlobalWordExamResultFragment(type, examId)

    public fun actionGlobalCommerceFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalCommerceFragment()

    public fun actionGlobalProductDetailFragment(productId: Int):
        NavDirections = NavGraphMainDirections.actionGlobalProductDetailFragment(productId)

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

    public fun actionGlobalWebViewFragment(data: BannerData): NavDirections =
        NavGraphMainDirections.actionGlobalWebViewFragment(data)

    public fun actionGlobalMoreCategoryFragment(type: String): NavDirections =
        NavGraphMainDirections.actionGlobalMoreCategoryFragment(type)

    public fun actionGlobalStudyCafeMainFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalStudyCafeMainFragment()

    public fun actionGlobalStudyCafeDetailFragment(challengeId: Int): NavDirections =
        NavGraphMainDirections.actionGlobalStudyCafeDetailFragment(challengeId)

    /**
     * unit and cafeData are nullable and are forwarded as they are, including null.
     */
    public fun actionGlobalChallengeApplyDateTimeFragment(
      id: Int,
      unit: String?,
      cafeData: ApplyStudyCafeData?
    ): NavDirections =
        NavGraphMainDirections.actionGlobalChallengeApplyDateTimeFragment(id, unit,
        cafeData)

    /**
     * Takes the same ProductApplyData type as the local web view action but goes through a global
     * action, so its action id comes from NavGraphMainDirections.
     */
    public fun actionGlobalCharacterApplyWebViewFragment(productApplyData: ProductApplyData):
        NavDirections =
        NavGraphMainDirections.actionGlobalCharacterApplyWebViewFragment(productApplyData)

    /**
     * Both values are nullable and are forwarded without checks.
     */
    public fun actionGlobalDDaySettingFragment(date: String?, name: String?): NavDirections =
        NavGraphMainDirections.actionGlobalDDaySettingFragment(date, name)

    /**
     * A null changeValue is passed through unchanged.
     */
    public fun actionGlobalChangeStudyGoalFragment(changeValue: String?): NavDirections =
        NavGraphMainDirections.actionGlobalChangeStudyGoalFragment(changeValue)
  }
}
