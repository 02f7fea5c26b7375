/*
 * Builds NavDirections for leaving the commerce screen: one local action to the more-brand screen
 * that carries a brand id, plus factory functions for graph-wide global actions. Each global
 * factory passes its arguments on to NavGraphMainDirections, so that class supplies the action id
 * and argument bundle. Only the local action builds its own. Callers hand the returned value to a
 * NavController's navigate, which reads actionId and arguments from it.
 */
package com.selnolio.parttimestudy.ui.commerce.main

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
 * The private constructor means no instances exist; the companion object is the only way in.
 */
class CommerceFragmentDirections private constructor() {
  /**
   * Private, so callers can only reach it through the companion factory. As a data class, two
   * directions with the same brandId compare equal.
   */
  private data class ActionCommerceFragmentToMoreBrandFragment(
    val brandId: Int
  ) : NavDirections {
    /**
     * This id must name an action declared for the current destination in the navigation graph, or
     * NavController will not find it when navigating.
     */
    override val actionId: Int = R.id.action_commerceFragment_to_moreBrandFragment

    /**
     * A new Bundle is built on every read. The key brandId must match the argument name the target
     * screen reads; for example, brandId 7 gives a Bundle holding brandId=7.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("brandId", this.brandId)
        return result
      }
  }

  companion object {
    /**
     * Returns the private class typed as NavDirections, so callers never see the concrete type.
     */
    fun actionCommerceFragmentToMoreBrandFragment(brandId: Int): NavDirections =
        ActionCommerceFragmentToMoreBrandFragment(brandId)

    /**
     * This and the actionGlobal functions after it repeat the graph-wide actions, so this screen
     * reaches those destinations through its own directions class; none adds logic of its own.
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
     * info may be null and is passed on unchanged.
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
     * adview defaults to false, so leaving it out gives the same directions as passing false.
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
     * Both arguments default to empty strings when the caller leaves them out.
     */
    fun actionGlobalChallengeCertificationHistoryFragment(date: String = "", type: String = ""):
        NavDirections =
        NavGraphMainDirections.actionGlobalChallengeCertificationHistoryFragment(date, type)

    fun actionGlobalWordNoteFragment(`data`: SettingBody): NavDirections =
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

    fun actionGlobalChallengeRefundFragment(challengerId: Int): NavDirections =
        NavGraphMainDirections.actionGlobalChallengeRefundFragment(challengerId)

    fun actionGlobalAdFragment(pageType: String): NavDirections =
        NavGraphMainDirections.actionGlobalAdFragment(pageType)

    fun actionGlobalDigitalFragment(giftBoxId: Int): NavDirections =
        NavGraphMainDirections.actionGlobalDigitalFragment(giftBoxId)

    fun actionGlobalDictationFragment(challengerId: Int): NavDirections =
        NavGraphMainDirections.actionGlobalDictationFragment(challengerId)

    fun actionGlobalWebViewFragment(`data`: BannerData): NavDirections =
        NavGraphMainDirections.actionGlobalWebViewFragment(data)

    fun actionGlobalMoreCategoryFragment(type: String): NavDirections =
        NavGraphMainDirections.actionGlobalMoreCategoryFragment(type)

    fun actionGlobalStudyCafeMainFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalStudyCafeMainFragment()

    fun actionGlobalStudyCafeDetailFragment(challengeId: Int): NavDirections =
        NavGraphMainDirections.actionGlobalStudyCafeDetailFragment(challengeId)

    /**
     * unit and cafeData may be null and are forwarded exactly as given.
     */
    fun actionGlobalChallengeApplyDateTimeFragment(
      id: Int,
      unit: String?,
      cafeData: ApplyStudyCafeData?
    ): NavDirections =
        NavGraphMainDirections.actionGlobalChallengeApplyDateTimeFragment(id, unit, cafeData)

    fun actionGlobalCharacterApplyWebViewFragment(productApplyData: ProductApplyData): NavDirections
        = NavGraphMainDirections.actionGlobalCharacterApplyWebViewFragment(productApplyData)

    /**
     * Either value may be null; both are passed on unchanged.
     */
    fun actionGlobalDDaySettingFragment(date: String?, name: String?): NavDirections =
        NavGraphMainDirections.actionGlobalDDaySettingFragment(date, name)

    /**
     * changeValue may be null and is passed on unchanged.
     */
    fun actionGlobalChangeStudyGoalFragment(changeValue: String?): NavDirections =
        NavGraphMainDirections.actionGlobalChangeStudyGoalFragment(changeValue)
  }
}
