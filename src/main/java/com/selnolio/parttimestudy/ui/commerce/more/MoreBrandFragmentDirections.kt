/*
 * Gives the brand screen the app-wide navigation actions by forwarding every call, with the same
 * arguments in the same order, to the matching NavGraphMainDirections factory, so callers get
 * NavDirections without referring to the main graph. The private constructor leaves the companion
 * object as the only way in. None of these actions is specific to brands, and each returns
 * whatever the main graph's factory builds, so any change to a destination's arguments must be
 * made there and mirrored here.
 */
package com.selnolio.parttimestudy.ui.commerce.more

import androidx.navigation.NavDirections
import com.selnolio.parttimestudy.NavGraphMainDirections
import com.valtavia.parttimestudy.data.ApplyChallengeBody
import com.valtavia.parttimestudy.data.ApplyStudyCafeData
import com.valtavia.parttimestudy.data.BannerData
import com.valtavia.parttimestudy.data.ProductApplyData
import com.valtavia.parttimestudy.data.SettingBody

public class MoreBrandFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalNotificationFragment()

    public fun actionGlobalCouponListFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalCouponListFragment()

    /**
     * The date string is passed on unchecked; any format rules belong to the receiving
     * destination.
     */
    public fun actionGlobalDailyReportFragment(date: String): NavDirections =
        NavGraphMainDirections.actionGlobalDailyReportFragment(date)

    public fun actionGlobalHistoryFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalHistoryFragment()

    /**
     * page is required while info may be null, and a null info is forwarded as null.
     */
    public fun actionGlobalCustomerServiceFragment(page: String, info: String?): NavDirections =
        NavGraphMainDirections.actionGlobalCustomerServiceFragment(page, info)

    public fun actionGlobalFriendListFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalFriendListFragment()

    /**
     * Two Int and two String parameters sit side by side, so swapping userId with challengerId or
     * nickname with type would still compile yet send wrong values; keep this order matched to the
     * main graph's factory.
     */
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
     * adview defaults to false, so actionGlobalCameraFragment(5) forwards (5, false) to the main
     * graph.
     */
    public fun actionGlobalCameraFragment(id: Int, adview: Boolean = false): NavDirections =
        NavGraphMainDirections.actionGlobalCameraFragment(id, adview)

    public fun actionGlobalHistoryApplyFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalHistoryApplyFragment()

    public fun actionGlobalHistoryRefundFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalHistoryRefundFragment()

    /**
     * The body object is handed over as given; how it is stored in the navigation arguments is
     * decided by NavGraphMainDirections.
     */
    public fun actionGlobalWebApplyFragment(applyData: ApplyChallengeBody): NavDirections =
        NavGraphMainDirections.actionGlobalWebApplyFragment(applyData)

    public
        /**
         * Both parameters default to empty strings, and those empty strings are forwarded rather
         * than left out.
         */
        fun actionGlobalChallengeCertificationHistoryFragment(date: String = "",
        type: String = ""): NavDirections =
        NavGraphMainDirections.actionGlobalChallengeCertificationHistoryFragment(date,
        type)

    public fun actionGlobalWordNoteFragment(data: SettingBody): NavDirections =
        NavGraphMainDirections.actionGlobalWordNoteFragment(data)

    public fun actionGlobalWordExamFragment(challengerId: Int, type: String): NavDirections =
        NavGraphMainDirections.actionGlobalWordExamFragment(challengerId, type)

    /**
     * Here type comes before examId, the reverse of actionGlobalWordExamFragment, which takes
     * challengerId first and then type.
     */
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

    /**
     * The banner object is forwarded unchanged to the web view destination's factory.
     */
    public fun actionGlobalWebViewFragment(data: BannerData): NavDirections =
        NavGraphMainDirections.actionGlobalWebViewFragment(data)

    public fun actionGlobalMoreCategoryFragment(type: String): NavDirections =
        NavGraphMainDirections.actionGlobalMoreCategoryFragment(type)

    public fun actionGlobalStudyCafeMainFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalStudyCafeMainFragment()

    public fun actionGlobalStudyCafeDetailFragment(challengeId: Int): NavDirections =
        NavGraphMainDirections.actionGlobalStudyCafeDetailFragment(challengeId)

    public
        /**
         * unit and cafeData may each be null and are forwarded as null, so the destination has to
         * handle a missing study cafe.
         */
        fun actionGlobalChallengeApplyDateTimeFragment(id: Int,
        unit: String?, cafeData: ApplyStudyCafeData?): NavDirections =
        NavGraphMainDirections.actionGlobalChallengeApplyDateTimeFragment(id, unit,
        cafeData)

    public
        /**
         * The whole apply-data object goes through as one argument, as with
         * actionGlobalWebApplyFragment.
         */
        fun actionGlobalCharacterApplyWebViewFragment(productApplyData: ProductApplyData):
        NavDirections = NavGraphMainDirections.actionGlobalCharacterApplyWebViewFragment(productApplyData)

    /**
     * Both date and name are nullable and are passed through unchanged.
     */
    public fun actionGlobalDDaySettingFragment(date: String?, name: String?): NavDirections
        = NavGraphMainDirections.actionGlobalDDaySettingFragment(date, name)

    /**
     * changeValue may be null and is forwarded as is.
     */
    public fun actionGlobalChangeStudyGoalFragment(changeValue: String?): NavDirections =
        NavGraphMainDirections.actionGlobalChangeStudyGoalFragment(changeValue)
  }
}
