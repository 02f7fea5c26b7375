/*
 * Supplies the character screen with navigation directions for app-wide actions by forwarding each
 * request to NavGraphMainDirections. Every function passes its arguments through unchanged and
 * returns the NavDirections that NavGraphMainDirections builds, so the destination and argument
 * bundle are defined there. The class holds no state and needs no call order; callers reach the
 * functions through the companion, usually to hand the result to a navigation controller.
 */
package com.selnolio.parttimestudy.ui.character

import androidx.navigation.NavDirections

import com.selnolio.parttimestudy.NavGraphMainDirections
import com.valtavia.parttimestudy.data.ApplyChallengeBody
import com.valtavia.parttimestudy.data.ApplyStudyCafeData
import com.valtavia.parttimestudy.data.BannerData
import com.valtavia.parttimestudy.data.ProductApplyData
import com.valtavia.parttimestudy.data.SettingBody

/**
 * The private constructor blocks instances, so these functions can be reached only through the
 * companion object.
 */
class CharacterFragmentDirections private constructor() {
  /**
   * Each member wraps one matching NavGraphMainDirections call, so screen code can build global
   * actions through this class alone.
   */
  companion object {
    fun actionGlobalNotificationFragment(): NavDirections = NavGraphMainDirections.actionGlobalNotificationFragment()

    fun actionGlobalCouponListFragment(): NavDirections = NavGraphMainDirections.actionGlobalCouponListFragment()

    /**
     * The date string goes through without checks, so its format must match what
     * NavGraphMainDirections expects.
     */
    fun actionGlobalDailyReportFragment(date: String): NavDirections =
        NavGraphMainDirections.actionGlobalDailyReportFragment(date)

    fun actionGlobalHistoryFragment(): NavDirections = NavGraphMainDirections.actionGlobalHistoryFragment()

    /**
     * Only info may be null here. The page argument is required and is passed first, in the same
     * order the target function takes.
     */
    fun actionGlobalCustomerServiceFragment(page: String, info: String?): NavDirections =
        NavGraphMainDirections.actionGlobalCustomerServiceFragment(page, info)

    fun actionGlobalFriendListFragment(): NavDirections = NavGraphMainDirections.actionGlobalFriendListFragment()

    /**
     * The four arguments keep their declared order, userId then challengerId then nickname then
     * type, when forwarded. Swapping the two Int values would still compile but would send the
     * wrong ids.
     */
    fun actionGlobalChallengeRankDetailFragment(
      userId: Int,
      challengerId: Int,
      nickname: String,
      type: String,
    ): NavDirections = NavGraphMainDirections.actionGlobalChallengeRankDetailFragment(userId, challengerId,
        nickname, type)

    fun actionGlobalChallengeDetailPilotFragment(idx: Int): NavDirections =
        NavGraphMainDirections.actionGlobalChallengeDetailPilotFragment(idx)

    fun actionGlobalChallengeDetailBeforeFragment(idx: Int): NavDirections =
        NavGraphMainDirections.actionGlobalChallengeDetailBeforeFragment(idx)

    /**
     * Leaving out adview sends false. For example, actionGlobalCameraFragment(7) forwards (7,
     * false).
     */
    fun actionGlobalCameraFragment(id: Int, adview: Boolean = false): NavDirections =
        NavGraphMainDirections.actionGlobalCameraFragment(id, adview)

    fun actionGlobalHistoryApplyFragment(): NavDirections = NavGraphMainDirections.actionGlobalHistoryApplyFragment()

    fun actionGlobalHistoryRefundFragment(): NavDirections = NavGraphMainDirections.actionGlobalHistoryRefundFragment()

    fun actionGlobalWebApplyFragment(applyData: ApplyChallengeBody): NavDirections =
        NavGraphMainDirections.actionGlobalWebApplyFragment(applyData)

    /**
     * Either argument may be left out, and its default is forwarded in the same way as a value the
     * caller supplies.
     */
    fun actionGlobalChallengeCertificationHistoryFragment(date: String = "", type: String = ""): NavDirections =
        NavGraphMainDirections.actionGlobalChallengeCertificationHistoryFragment(date, type)

    /**
     * The backticks only quote the parameter name, and the SettingBody object is forwarded as
     * given.
     */
    fun actionGlobalWordNoteFragment(`data`: SettingBody): NavDirections =
        NavGraphMainDirections.actionGlobalWordNoteFragment(data)

    fun actionGlobalWordExamFragment(challengerId: Int, type: String): NavDirections =
        NavGraphMainDirections.actionGlobalWordExamFragment(challengerId, type)

    fun actionGlobalWordExamResultFragment(type: String, examId: Int): NavDirections =
        NavGraphMainDirections.actionGlobalWordExamResultFragment(type, examId)

    fun actionGlobalCommerceFragment(): NavDirections = NavGraphMainDirections.actionGlobalCommerceFragment()

    fun actionGlobalProductDetailFragment(productId: Int): NavDirections =
        NavGraphMainDirections.actionGlobalProductDetailFragment(productId)

    fun actionGlobalStorageBoxFragment(): NavDirections = NavGraphMainDirections.actionGlobalStorageBoxFragment()

    fun actionGlobalScheduleNotificationFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalScheduleNotificationFragment()

    /**
     * The challengerId goes through as given. Any check that it is valid has to happen outside
     * this class.
     */
    fun actionGlobalChallengeRefundFragment(challengerId: Int): NavDirections =
        NavGraphMainDirections.actionGlobalChallengeRefundFragment(challengerId)

    fun actionGlobalAdFragment(pageType: String): NavDirections = NavGraphMainDirections.actionGlobalAdFragment(pageType)

    fun actionGlobalDigitalFragment(giftBoxId: Int): NavDirections =
        NavGraphMainDirections.actionGlobalDigitalFragment(giftBoxId)

    fun actionGlobalDictationFragment(challengerId: Int): NavDirections =
        NavGraphMainDirections.actionGlobalDictationFragment(challengerId)

    fun actionGlobalWebViewFragment(`data`: BannerData): NavDirections =
        NavGraphMainDirections.actionGlobalWebViewFragment(data)

    fun actionGlobalMoreCategoryFragment(type: String): NavDirections =
        NavGraphMainDirections.actionGlobalMoreCategoryFragment(type)

    fun actionGlobalStudyCafeMainFragment(): NavDirections = NavGraphMainDirections.actionGlobalStudyCafeMainFragment()

    fun actionGlobalStudyCafeDetailFragment(challengeId: Int): NavDirections =
        NavGraphMainDirections.actionGlobalStudyCafeDetailFragment(challengeId)

    /**
     * Both unit and cafeData may be null and pass through without any null check here. Only id is
     * required.
     */
    fun actionGlobalChallengeApplyDateTimeFragment(
      id: Int,
      unit: String?,
      cafeData: ApplyStudyCafeData?,
    ): NavDirections = NavGraphMainDirections.actionGlobalChallengeApplyDateTimeFragment(id, unit, cafeData)

    /**
     * The ProductApplyData object is forwarded as is, so this class places no limits on its
     * contents.
     */
    fun actionGlobalCharacterApplyWebViewFragment(productApplyData: ProductApplyData): NavDirections =
        NavGraphMainDirections.actionGlobalCharacterApplyWebViewFragment(productApplyData)

    /**
     * Both strings may be null and go through unchanged, so any handling of null has to happen
     * downstream.
     */
    fun actionGlobalDDaySettingFragment(date: String?, name: String?): NavDirections =
        NavGraphMainDirections.actionGlobalDDaySettingFragment(date, name)

    /**
     * A null changeValue is forwarded as null rather than being replaced here.
     */
    fun actionGlobalChangeStudyGoalFragment(changeValue: String?): NavDirections =
        NavGraphMainDirections.actionGlobalChangeStudyGoalFragment(changeValue)
  }
}
