/*
 * Provides the app-wide navigation actions to the product-apply web view screen. Each function in
 * the companion object passes its arguments unchanged, and in the same order, to the function of
 * the same name on NavGraphMainDirections and returns its NavDirections. Argument rules and
 * destinations therefore come from NavGraphMainDirections, not from this code. The class keeps no
 * state, and its functions can be called in any order.
 */
package com.selnolio.parttimestudy.ui.commerce.apply

import androidx.navigation.NavDirections

import com.selnolio.parttimestudy.NavGraphMainDirections
import com.valtavia.parttimestudy.data.ApplyChallengeBody
import com.valtavia.parttimestudy.data.ApplyStudyCafeData
import com.valtavia.parttimestudy.data.BannerData
import com.valtavia.parttimestudy.data.ProductApplyData
import com.valtavia.parttimestudy.data.SettingBody

/**
 * The private constructor blocks instances, so callers reach these actions only through the
 * companion, as ProductApplyWebViewFragmentDirections.actionGlobalX(...).
 */
class ProductApplyWebViewFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalNotificationFragment()

    public fun actionGlobalCouponListFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalCouponListFragment()

    /**
     * The date is passed on as a raw String and is not parsed or checked here.
     */
    public fun actionGlobalDailyReportFragment(date: String): NavDirections =
        NavGraphMainDirections.actionGlobalDailyReportFragment(date)

    public fun actionGlobalHistoryFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalHistoryFragment()

    /**
     * Only info may be null. The page must always be given.
     */
    public fun actionGlobalCustomerServiceFragment(page: String, info: String?): NavDirections =
        NavGraphMainDirections.actionGlobalCustomerServiceFragment(page, info)

    public fun actionGlobalFriendListFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalFriendListFragment()

    /**
     * All four values are forwarded in this order. userId and challengerId are both Int, so the
     * compiler cannot catch a call that swaps them.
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
     * adview defaults to false, so a caller may pass only the id.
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
     * Both parameters default to empty strings, so this action can be called with no arguments.
     */
    public fun actionGlobalChallengeCertificationHistoryFragment(date: String = "", type: String =
        ""): NavDirections =
        NavGraphMainDirections.actionGlobalChallengeCertificationHistoryFragment(date, type)

    /**
     * The whole SettingBody object is forwarded as the one argument, with no fields taken out.
     */
    public fun actionGlobalWordNoteFragment(data: SettingBody): NavDirections =
        NavGraphMainDirections.actionGlobalWordNoteFragment(data)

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

    /**
     * The parameter is written in backticks as `data`, but the forwarded call uses the plain name
     * data, which refers to the same value.
     */
    public fun actionGlobalWebViewFragment(`data`: BannerData): NavDirections =
        NavGraphMainDirections.actionGlobalWebViewFragment(data)

    public fun actionGlobalMoreCategoryFragment(type: String): NavDirections =
        NavGraphMainDirections.actionGlobalMoreCategoryFragment(type)

    public fun actionGlobalStudyCafeMainFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalStudyCafeMainFragment()

    public fun actionGlobalStudyCafeDetailFragment(challengeId: Int): NavDirections =
        NavGraphMainDirections.actionGlobalStudyCafeDetailFragment(challengeId)

    /**
     * unit and cafeData may be null and are forwarded as null. Only id is required.
     */
    public fun actionGlobalChallengeApplyDateTimeFragment(id: Int, unit: String?, cafeData:
        ApplyStudyCafeData?): NavDirections =
        NavGraphMainDirections.actionGlobalChallengeApplyDateTimeFragment(id, unit, cafeData)

    /**
     * ProductApplyData is the same type that ProductApplyWebViewViewModel reads from its saved
     * state under the key "productApplyData".
     */
    public fun actionGlobalCharacterApplyWebViewFragment(productApplyData: ProductApplyData):
        NavDirections =
        NavGraphMainDirections.actionGlobalCharacterApplyWebViewFragment(productApplyData)

    /**
     * Both the date and the name may be null, and either can be left out on its own.
     */
    public fun actionGlobalDDaySettingFragment(date: String?, name: String?): NavDirections =
        NavGraphMainDirections.actionGlobalDDaySettingFragment(date, name)

    public fun actionGlobalChangeStudyGoalFragment(changeValue: String?): NavDirections =
        NavGraphMainDirections.actionGlobalChangeStudyGoalFragment(changeValue)
  }
}
