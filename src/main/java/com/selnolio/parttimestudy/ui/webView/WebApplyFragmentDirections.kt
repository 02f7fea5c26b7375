/*
 * Builds the navigation directions that the web apply screen can follow. The nested private data
 * class is the one action defined locally: it carries an order id and maps to the action leading
 * to the challenge apply complete screen. Every other factory in the companion object forwards its
 * arguments unchanged to the matching global action in NavGraphMainDirections. Callers use the
 * results only through the NavDirections interface. A navigation controller reads the action id
 * and the argument Bundle from each result.
 */
package com.selnolio.parttimestudy.ui.webView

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
 * The private constructor means no instance is ever made, so callers reach everything through the
 * companion object, for example
 * WebApplyFragmentDirections.actionWebApplyFragmentToChallengeApplyCompleteFragment(orderId).
 */
class WebApplyFragmentDirections private constructor() {
  /**
   * As a data class it compares by orderId, so two directions built with the same id are equal and
   * share a hash code.
   */
  private data class ActionWebApplyFragmentToChallengeApplyCompleteFragment(
    val orderId: Int
  ) : NavDirections {
    /**
     * The navigation controller resolves this resource id against the current destination's
     * actions to choose the next screen.
     */
    override val actionId: Int = R.id.action_webApplyFragment_to_challengeApplyCompleteFragment

    /**
     * A new Bundle is built on every read, so changes a caller makes to a returned Bundle never
     * reach later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key must match the argument name the destination declares, because the receiving
        // side looks the value up by that string; orderId 42 yields a Bundle holding "orderId" =
        // 42.
        result.putInt("orderId", this.orderId)
        return result
      }
  }

  companion object {
    /**
     * This is the only factory that builds its directions locally, and it returns them as
     * NavDirections so the private class stays hidden.
     */
    fun actionWebApplyFragmentToChallengeApplyCompleteFragment(orderId: Int): NavDirections =
        ActionWebApplyFragmentToChallengeApplyCompleteFragment(orderId)

    /**
     * From here on, each factory delegates to the graph-wide action of the same name, so this
     * screen can reach those destinations without declaring its own actions.
     */
    fun actionGlobalNotificationFragment(): NavDirections =
        com.selnolio.parttimestudy.NavGraphMainDirections.actionGlobalNotificationFragment()


    fun actionGlobalCouponListFragment(): NavDirections =
      com.selnolio.parttimestudy.NavGraphMainDirections.actionGlobalCouponListFragment()

    fun actionGlobalDailyReportFragment(
      date: String
    ): NavDirections = com.selnolio.parttimestudy.NavGraphMainDirections.actionGlobalDailyReportFragment(date = date)

    fun actionGlobalHistoryFragment(): NavDirections =
        com.selnolio.parttimestudy.NavGraphMainDirections.actionGlobalHistoryFragment()

    /**
     * A null info is passed through as null; this method neither checks it nor substitutes a
     * value.
     */
    fun actionGlobalCustomerServiceFragment(page: String, info: String?):
        NavDirections =
        com.selnolio.parttimestudy.NavGraphMainDirections.actionGlobalCustomerServiceFragment(page, info)

    fun actionGlobalFriendListFragment(): NavDirections =
      com.selnolio.parttimestudy.NavGraphMainDirections.actionGlobalFriendListFragment()

    fun actionGlobalChallengeRankDetailFragment(
      userId: Int,
      challengerId: Int,
      nickname: String,
      type: String
    ): NavDirections =
      com.selnolio.parttimestudy.NavGraphMainDirections.actionGlobalChallengeRankDetailFragment(userId,
          challengerId, nickname, type)

    fun actionGlobalChallengeDetailPilotFragment(
      idx: Int
    ): NavDirections =
        com.selnolio.parttimestudy.NavGraphMainDirections.actionGlobalChallengeDetailPilotFragment(idx)

    fun actionGlobalChallengeDetailBeforeFragment(
      idx: Int
    ): NavDirections =
        com.selnolio.parttimestudy.NavGraphMainDirections.actionGlobalChallengeDetailBeforeFragment(idx)

    /**
     * Callers that omit adview get false.
     */
    fun actionGlobalCameraFragment(
      id: Int,
      adview: Boolean = false
    ): NavDirections =
        com.selnolio.parttimestudy.NavGraphMainDirections.actionGlobalCameraFragment(id, adview)

    fun actionGlobalHistoryApplyFragment(): NavDirections =
        com.selnolio.parttimestudy.NavGraphMainDirections.actionGlobalHistoryApplyFragment()

    fun actionGlobalHistoryRefundFragment(): NavDirections =
        com.selnolio.parttimestudy.NavGraphMainDirections.actionGlobalHistoryRefundFragment()

   fun actionGlobalWebApplyFragment(
      applyData: ApplyChallengeBody
    ): NavDirections =
        com.selnolio.parttimestudy.NavGraphMainDirections.actionGlobalWebApplyFragment(applyData)

   /**
    * Callers that omit date or type pass empty strings to the global action rather than null.
    */
   fun actionGlobalChallengeCertificationHistoryFragment(
     date:String = "",
     type:String = ""
   ): NavDirections =
       com.selnolio.parttimestudy.NavGraphMainDirections.actionGlobalChallengeCertificationHistoryFragment(date, type)

   fun actionGlobalWordNoteFragment(
     data:SettingBody
   ) : NavDirections =
     com.selnolio.parttimestudy.NavGraphMainDirections.actionGlobalWordNoteFragment(data)


  /**
   * This uses the imported NavGraphMainDirections, the same class the fully qualified calls above
   * name.
   */
  fun actionGlobalWordExamFragment(
    challengerId:Int,
    type:String
  ) : NavDirections = NavGraphMainDirections.actionGlobalWordExamFragment(challengerId, type)

  fun actionGlobalWordExamResultFragment(
    type:String,
    examId: Int
  ): NavDirections = NavGraphMainDirections.actionGlobalWordExamResultFragment(type, examId)

   fun actionGlobalCommerceFragment(): NavDirections =
        com.selnolio.parttimestudy.NavGraphMainDirections.actionGlobalCommerceFragment()

   fun actionGlobalProductDetailFragment(
     productId:Int
   ) : NavDirections =
       com.selnolio.parttimestudy.NavGraphMainDirections.actionGlobalProductDetailFragment(productId)

   fun actionGlobalStorageBoxFragment(): NavDirections =
       com.selnolio.parttimestudy.NavGraphMainDirections.actionGlobalStorageBoxFragment()

   fun actionGlobalScheduleNotificationFragment(): NavDirections =
       com.selnolio.parttimestudy.NavGraphMainDirections.actionGlobalScheduleNotificationFragment()

   fun actionGlobalChallengeRefundFragment(
     challengerId: Int
   ) : NavDirections =
       com.selnolio.parttimestudy.NavGraphMainDirections.actionGlobalChallengeRefundFragment(challengerId)


   fun actionGlobalAdFragment(
     pageType:String
   ) : NavDirections =
       com.selnolio.parttimestudy.NavGraphMainDirections.actionGlobalAdFragment(pageType)

   fun actionGlobalDigitalFragment(
     giftBoxId:Int
   ) : NavDirections =
       com.selnolio.parttimestudy.NavGraphMainDirections.actionGlobalDigitalFragment(giftBoxId)

   fun actionGlobalDictationFragment(
     challengerId : Int
   ) : NavDirections =
       com.selnolio.parttimestudy.NavGraphMainDirections.actionGlobalDictationFragment(challengerId)

   fun actionGlobalWebViewFragment(
     data:BannerData
   ) : NavDirections =
       com.selnolio.parttimestudy.NavGraphMainDirections.actionGlobalWebViewFragment(data)

  fun actionGlobalMoreCategoryFragment(
    type:String
  ) : NavDirections =
    NavGraphMainDirections.actionGlobalMoreCategoryFragment(type)

   fun actionGlobalStudyCafeMainFragment() : NavDirections =
       NavGraphMainDirections.actionGlobalStudyCafeMainFragment()

   fun actionGlobalStudyCafeDetailFragment(
     challengeId:Int
   ) : NavDirections =
       NavGraphMainDirections.actionGlobalStudyCafeDetailFragment(challengeId)

   /**
    * Both unit and cafeData may be null, and they are forwarded in the same order they are
    * received.
    */
   fun actionGlobalChallengeApplyDateTimeFragment(
     id: Int,
     unit: String?,
     cafeData: ApplyStudyCafeData?,
   ): NavDirections =
     NavGraphMainDirections.actionGlobalChallengeApplyDateTimeFragment(id, unit, cafeData)

   fun actionGlobalCharacterApplyWebViewFragment(
     productApplyData: ProductApplyData
   ) : NavDirections = NavGraphMainDirections.actionGlobalCharacterApplyWebViewFragment(productApplyData)

   /**
    * A null date or name is forwarded unchanged, leaving any handling of it to the global action.
    */
   fun actionGlobalDDaySettingFragment(
     date : String?,
     name :String?
   ): NavDirections = NavGraphMainDirections.actionGlobalDDaySettingFragment(date, name)

   fun actionGlobalChangeStudyGoalFragment(
    changeValue : String?
   ) : NavDirections = NavGraphMainDirections.actionGlobalChangeStudyGoalFragment(changeValue)
  }
}
