/*
 * Gives the best-challenge detail screen access to the main graph's global navigation actions.
 * Each companion function forwards its arguments unchanged, in the same order, to the same-named
 * function of NavGraphMainDirections. It returns the NavDirections that function builds, which the
 * caller hands to a NavController to navigate. The functions hold no state, so they may be called
 * in any order.
 */
package com.selnolio.parttimestudy.ui.challengeDetailBest

import androidx.navigation.NavDirections

import com.selnolio.parttimestudy.NavGraphMainDirections
import com.valtavia.parttimestudy.data.ApplyChallengeBody
import com.valtavia.parttimestudy.data.ApplyStudyCafeData
import com.valtavia.parttimestudy.data.BannerData
import com.valtavia.parttimestudy.data.ProductApplyData
import com.valtavia.parttimestudy.data.SettingBody

/**
 * The private constructor blocks instances, so the companion object's functions are the only way
 * in, and a call such as actionGlobalHistoryFragment() needs no receiver.
 */
class ChallengeDetailBestFragmentDirections private constructor() {
  companion object {
    fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalNotificationFragment()

    fun actionGlobalCouponListFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalCouponListFragment()

    /**
     * The date string is passed through here without any parsing or checking.
     */
    fun actionGlobalDailyReportFragment(date: String):
        NavDirections = NavGraphMainDirections.actionGlobalDailyReportFragment(date)

    fun actionGlobalHistoryFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalHistoryFragment()

    /**
     * page must be non-null while info may be null, and both reach the global action as given.
     */
    fun actionGlobalCustomerServiceFragment(page: String, info: String?):
        NavDirections = NavGraphMainDirections.actionGlobalCustomerServiceFragment(page, info)

    fun actionGlobalFriendListFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalFriendListFragment()

    /**
     * All four values are forwarded by position. Swapping userId and challengerId, which are both
     * Int, would still compile but would send the wrong IDs.
     */
    fun actionGlobalChallengeRankDetailFragment(
      userId: Int,
      challengerId: Int,
      nickname: String,
      type: String,
    ): NavDirections = NavGraphMainDirections.actionGlobalChallengeRankDetailFragment(userId,
        challengerId, nickname, type)

    fun actionGlobalChallengeDetailPilotFragment(idx: Int):
        NavDirections = NavGraphMainDirections.actionGlobalChallengeDetailPilotFragment(idx)

    fun actionGlobalChallengeDetailBeforeFragment(idx: Int):
        NavDirections = NavGraphMainDirections.actionGlobalChallengeDetailBeforeFragment(idx)

    /**
     * Callers that leave out adview send false, so only an explicit true changes it.
     */
    fun actionGlobalCameraFragment(id: Int, adview: Boolean = false): NavDirections =
        NavGraphMainDirections.actionGlobalCameraFragment(id, adview)

    fun actionGlobalHistoryApplyFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalHistoryApplyFragment()

    fun actionGlobalHistoryRefundFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalHistoryRefundFragment()

    fun actionGlobalWebApplyFragment(applyData: ApplyChallengeBody):
        NavDirections = NavGraphMainDirections.actionGlobalWebApplyFragment(applyData)

    /**
     * Either argument may be left out, and the default empty string is then forwarded like any
     * other value.
     */
    fun actionGlobalChallengeCertificationHistoryFragment(date: String = "", type: String = ""):
        NavDirections =
        NavGraphMainDirections.actionGlobalChallengeCertificationHistoryFragment(date, type)

    fun actionGlobalWordNoteFragment(data: SettingBody):
        NavDirections = NavGraphMainDirections.actionGlobalWordNoteFragment(data)

    /**
     * challengerId comes before type here, while actionGlobalWordExamResultFragment below takes
     * type first and examId second.
     */
    fun actionGlobalWordExamFragment(challengerId: Int, type: String):
        NavDirections = NavGraphMainDirections.actionGlobalWordExamFragment(challengerId, type)

    fun actionGlobalWordExamResultFragment(type: String, examId: Int):
        NavDirections = NavGraphMainDirections.actionGlobalWordExamResultFragment(type, examId)

    fun actionGlobalCommerceFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalCommerceFragment()

    fun actionGlobalProductDetailFragment(productId: Int):
        NavDirections = NavGraphMainDirections.actionGlobalProductDetailFragment(productId)

    fun actionGlobalStorageBoxFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalStorageBoxFragment()

    fun actionGlobalScheduleNotificationFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalScheduleNotificationFragment()

    fun actionGlobalChallengeRefundFragment(challengerId: Int):
        NavDirections = NavGraphMainDirections.actionGlobalChallengeRefundFragment(challengerId)

    fun actionGlobalAdFragment(pageType: String):
        NavDirections = NavGraphMainDirections.actionGlobalAdFragment(pageType)

    fun actionGlobalDigitalFragment(giftBoxId: Int):
        NavDirections = NavGraphMainDirections.actionGlobalDigitalFragment(giftBoxId)

    fun actionGlobalDictationFragment(challengerId: Int):
        NavDirections = NavGraphMainDirections.actionGlobalDictationFragment(challengerId)

    /**
     * The BannerData object goes to the web-view action as its only argument, and this function
     * reads none of its fields.
     */
    fun actionGlobalWebViewFragment(data: BannerData):
        NavDirections = NavGraphMainDirections.actionGlobalWebViewFragment(data)

    fun actionGlobalMoreCategoryFragment(type: String):
        NavDirections = NavGraphMainDirections.actionGlobalMoreCategoryFragment(type)

    fun actionGlobalStudyCafeMainFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalStudyCafeMainFragment()

    fun actionGlobalStudyCafeDetailFragment(challengeId: Int):
        NavDirections = NavGraphMainDirections.actionGlobalStudyCafeDetailFragment(challengeId)

    /**
     * unit and cafeData are nullable and forwarded as given, while id must always be supplied.
     */
    fun actionGlobalChallengeApplyDateTimeFragment(
      id: Int,
      unit: String?,
      cafeData: ApplyStudyCafeData?,
    ): NavDirections = NavGraphMainDirections.actionGlobalChallengeApplyDateTimeFragment(id,
        unit, cafeData)

    fun actionGlobalCharacterApplyWebViewFragment(productApplyData: ProductApplyData):
        NavDirections =
        NavGraphMainDirections.actionGlobalCharacterApplyWebViewFragment(productApplyData)

    /**
     * Both date and name may be null, and nothing here fills in a value for a missing one.
     */
    fun actionGlobalDDaySettingFragment(date: String?, name: String?):
        NavDirections = NavGraphMainDirections.actionGlobalDDaySettingFragment(date, name)

    /**
     * changeValue is the only argument, and it may be null.
     */
    fun actionGlobalChangeStudyGoalFragment(changeValue: String?):
        NavDirections = NavGraphMainDirections.actionGlobalChangeStudyGoalFragment(changeValue)
  }
}
