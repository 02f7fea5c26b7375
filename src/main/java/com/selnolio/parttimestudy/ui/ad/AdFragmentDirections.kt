/*
 * Builds the navigation actions for the ad screen. Each function in the companion passes its
 * arguments unchanged, in the same order, to the matching function on NavGraphMainDirections and
 * returns the NavDirections it gives back. No state is kept and no call order applies. The
 * parameter lists and defaults here have to match those on NavGraphMainDirections, because every
 * call passes its arguments through by position.
 */
package com.selnolio.parttimestudy.ui.ad

import androidx.navigation.NavDirections

import com.selnolio.parttimestudy.NavGraphMainDirections
import com.valtavia.parttimestudy.data.ApplyChallengeBody
import com.valtavia.parttimestudy.data.ApplyStudyCafeData
import com.valtavia.parttimestudy.data.BannerData
import com.valtavia.parttimestudy.data.ProductApplyData
import com.valtavia.parttimestudy.data.SettingBody

/**
 * The private constructor leaves the companion object as the only way to reach these actions, and
 * the class itself is never instantiated.
 */
public class AdFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalNotificationFragment()

    public fun actionGlobalCouponListFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalCouponListFragment()

    public fun actionGlobalDailyReportFragment(date: String): NavDirections =
        NavGraphMainDirections.actionGlobalDailyReportFragment(date)

    public fun actionGlobalHistoryFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalHistoryFragment()

    /**
     * The info argument may be null and is forwarded as null. Only page is required.
     */
    public fun actionGlobalCustomerServiceFragment(page: String, info: String?): NavDirections =
        NavGraphMainDirections.actionGlobalCustomerServiceFragment(page, info)

    public fun actionGlobalFriendListFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalFriendListFragment()

    /**
     * The four arguments go on in the same order. Swapping userId and challengerId, which are both
     * Int, would still compile and would open the wrong detail.
     */
    public fun actionGlobalChallengeRankDetailFragment(
      userId: Int,
      challengerId: Int,
      nickname: String,
      type: String
    ): NavDirections = NavGraphMainDirections.actionGlobalChallengeRankDetailFragment(userId, challengerId,
        nickname, type)

    public fun actionGlobalChallengeDetailPilotFragment(idx: Int): NavDirections =
        NavGraphMainDirections.actionGlobalChallengeDetailPilotFragment(idx)

    public fun actionGlobalChallengeDetailBeforeFragment(idx: Int): NavDirections =
        NavGraphMainDirections.actionGlobalChallengeDetailBeforeFragment(idx)

    /**
     * adview defaults to false here, so a call with only an id, such as
     * actionGlobalCameraFragment(5), forwards (5, false).
     */
    public fun actionGlobalCameraFragment(id: Int, adview: Boolean = false): NavDirections =
        NavGraphMainDirections.actionGlobalCameraFragment(id, adview)

    public fun actionGlobalHistoryApplyFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalHistoryApplyFragment()

    public fun actionGlobalHistoryRefundFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalHistoryRefundFragment()

    /**
     * Data objects such as ApplyChallengeBody, SettingBody and BannerData are passed as whole
     * objects, not split into their fields.
     */
    public fun actionGlobalWebApplyFragment(applyData: ApplyChallengeBody): NavDirections =
        NavGraphMainDirections.actionGlobalWebApplyFragment(applyData)

    /**
     * Both parameters default to empty strings. A call with no arguments forwards two empty
     * values, and a caller may set date alone by position or type alone by name.
     */
    public fun actionGlobalChallengeCertificationHistoryFragment(date: String = "", type: String =
        ""): NavDirections =
        NavGraphMainDirections.actionGlobalChallengeCertificationHistoryFragment(date, type)

    public fun actionGlobalWordNoteFragment(data: SettingBody): NavDirections =
        NavGraphMainDirections.actionGlobalWordNoteFragment(data)

    public fun actionGlobalWordExamFragment(challengerId: Int, type: String): NavDirections =
        NavGraphMainDirections.actionGlobalWordExamFragment(challengerId, type)

    /**
     * This action takes type first and then examId, unlike actionGlobalWordExamFragment, which
     * takes its Int first.
     */
    public fun actionGlobalWordExamResultFragment(type: String,
        examId: Int): NavDirections =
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

    public fun actionGlobalWebViewFragment(data: BannerData): NavDirections =
        NavGraphMainDirections.actionGlobalWebViewFragment(data)

    public fun actionGlobalMoreCategoryFragment(type: String): NavDirections =
        NavGraphMainDirections.actionGlobalMoreCategoryFragment(type)

    public fun actionGlobalStudyCafeMainFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalStudyCafeMainFragment()

    public fun actionGlobalStudyCafeDetailFragment(challengeId: Int): NavDirections =
        NavGraphMainDirections.actionGlobalStudyCafeDetailFragment(challengeId)

    /**
     * unit and cafeData are both nullable and are forwarded as given. Only id is required.
     */
    public fun actionGlobalChallengeApplyDateTimeFragment(id: Int, unit: String?,
        cafeData: ApplyStudyCafeData?): NavDirections =
        NavGraphMainDirections.actionGlobalChallengeApplyDateTimeFragment(id, unit, cafeData)

    public fun actionGlobalCharacterApplyWebViewFragment(productApplyData: ProductApplyData): NavDirections =
        NavGraphMainDirections.actionGlobalCharacterApplyWebViewFragment(productApplyData)

    /**
     * Both date and name accept null but have no default, so callers must still pass them
     * explicitly, even when the value is null.
     */
    public fun actionGlobalDDaySettingFragment(date: String?, name: String?): NavDirections
        = NavGraphMainDirections.actionGlobalDDaySettingFragment(date, name)

    /**
     * changeValue has no default either, so pass null explicitly when there is no value to carry.
     */
    public fun actionGlobalChangeStudyGoalFragment(changeValue: String?): NavDirections =
        NavGraphMainDirections.actionGlobalChangeStudyGoalFragment(changeValue)
  }
}
