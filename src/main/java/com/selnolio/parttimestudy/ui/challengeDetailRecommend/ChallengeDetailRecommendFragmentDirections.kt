/*
 * Gives the recommend screen typed navigation targets, each returning NavDirections built by the
 * matching global action in NavGraphMainDirections, with the arguments forwarded unchanged and in
 * the same order. The class is never instantiated; callers use only the companion functions. Most
 * parameters are required, but a few carry defaults (adview is false, and date and type are empty
 * strings) and several accept null, which is passed straight through. Changing a destination's
 * arguments means changing both the NavGraphMainDirections call and the matching signature here.
 */
package com.selnolio.parttimestudy.ui.challengeDetailRecommend

import androidx.navigation.NavDirections
import com.selnolio.parttimestudy.NavGraphMainDirections
import com.valtavia.parttimestudy.data.ApplyChallengeBody
import com.valtavia.parttimestudy.data.ApplyStudyCafeData
import com.valtavia.parttimestudy.data.BannerData
import com.valtavia.parttimestudy.data.ProductApplyData
import com.valtavia.parttimestudy.data.SettingBody

/**
 * The private constructor blocks instances, so every action is reached through the companion, for
 * example ChallengeDetailRecommendFragmentDirections.actionGlobalHistoryFragment().
 */
class ChallengeDetailRecommendFragmentDirections private constructor() {
  companion object {
    fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalNotificationFragment()

    fun actionGlobalCouponListFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalCouponListFragment()

    /**
     * The date string is forwarded as given; its format is not checked at this point.
     */
    fun actionGlobalDailyReportFragment(
      date: String
    ): NavDirections = NavGraphMainDirections.actionGlobalDailyReportFragment(date)

    fun actionGlobalHistoryFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalHistoryFragment()

    /**
     * Only info may be null; page must always be supplied.
     */
    fun actionGlobalCustomerServiceFragment(
      page: String,
      info: String?
    ): NavDirections = NavGraphMainDirections.actionGlobalCustomerServiceFragment(page, info)

    fun actionGlobalFriendListFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalFriendListFragment()

    /**
     * userId and challengerId are both Int, so swapping them still compiles but sends the wrong
     * ids; keep the order userId, challengerId, nickname, type.
     */
    fun actionGlobalChallengeRankDetailFragment(
      userId: Int,
      challengerId: Int,
      nickname: String,
      type: String
    ): NavDirections =
        NavGraphMainDirections.actionGlobalChallengeRankDetailFragment(userId, challengerId,
        nickname, type)

    fun actionGlobalChallengeDetailPilotFragment(
      idx: Int
    ): NavDirections = NavGraphMainDirections.actionGlobalChallengeDetailPilotFragment(idx)

    fun actionGlobalChallengeDetailBeforeFragment(
      idx: Int
    ): NavDirections = NavGraphMainDirections.actionGlobalChallengeDetailBeforeFragment(idx)

    /**
     * Because adview defaults to false, actionGlobalCameraFragment(5) builds the same directions
     * as actionGlobalCameraFragment(5, false).
     */
    fun actionGlobalCameraFragment(
      id: Int,
      adview: Boolean = false
    ): NavDirections = NavGraphMainDirections.actionGlobalCameraFragment(id, adview)

    fun actionGlobalHistoryApplyFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalHistoryApplyFragment()

    fun actionGlobalHistoryRefundFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalHistoryRefundFragment()

    /**
     * The ApplyChallengeBody object is handed over as is; how it is stored for the destination is
     * decided inside NavGraphMainDirections.
     */
    fun actionGlobalWebApplyFragment(
      applyData: ApplyChallengeBody
    ): NavDirections = NavGraphMainDirections.actionGlobalWebApplyFragment(applyData)

    /**
     * Both parameters default to empty strings, so a call with no arguments forwards ("", "")
     * rather than null.
     */
    fun actionGlobalChallengeCertificationHistoryFragment(
      date: String = "",
      type: String = ""
    ): NavDirections = NavGraphMainDirections.actionGlobalChallengeCertificationHistoryFragment(date,
        type)

    fun actionGlobalWordNoteFragment(
      data: SettingBody
    ): NavDirections = NavGraphMainDirections.actionGlobalWordNoteFragment(data)

    /**
     * The order here is challengerId then type, while the exam result action below takes type
     * first.
     */
    fun actionGlobalWordExamFragment(
      challengerId: Int,
      type: String
    ): NavDirections = NavGraphMainDirections.actionGlobalWordExamFragment(challengerId, type)

    /**
     * Here type comes before examId, the reverse of the Int-then-String order in
     * actionGlobalWordExamFragment.
     */
    fun actionGlobalWordExamResultFragment(
      type: String,
      examId: Int
    ): NavDirections = NavGraphMainDirections.actionGlobalWordExamResultFragment(type, examId)

    fun actionGlobalCommerceFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalCommerceFragment()

    fun actionGlobalProductDetailFragment(
      productId: Int
    ): NavDirections = NavGraphMainDirections.actionGlobalProductDetailFragment(productId)

    fun actionGlobalStorageBoxFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalStorageBoxFragment()

    fun actionGlobalScheduleNotificationFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalScheduleNotificationFragment()

    fun actionGlobalChallengeRefundFragment(
      challengerId: Int
    ): NavDirections = NavGraphMainDirections.actionGlobalChallengeRefundFragment(challengerId)

    fun actionGlobalAdFragment(
      pageType: String
    ): NavDirections = NavGraphMainDirections.actionGlobalAdFragment(pageType)

    fun actionGlobalDigitalFragment(
      giftBoxId: Int
    ): NavDirections = NavGraphMainDirections.actionGlobalDigitalFragment(giftBoxId)

    fun actionGlobalDictationFragment(
      challengerId: Int
    ): NavDirections = NavGraphMainDirections.actionGlobalDictationFragment(challengerId)

    fun actionGlobalWebViewFragment(
      data: BannerData
    ): NavDirections = NavGraphMainDirections.actionGlobalWebViewFragment(data)

    fun actionGlobalMoreCategoryFragment(
      type: String
    ): NavDirections = NavGraphMainDirections.actionGlobalMoreCategoryFragment(type)

    fun actionGlobalStudyCafeMainFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalStudyCafeMainFragment()

    fun actionGlobalStudyCafeDetailFragment(
      challengeId: Int
    ): NavDirections = NavGraphMainDirections.actionGlobalStudyCafeDetailFragment(challengeId)

    /**
     * Only id is required; unit and cafeData may both be null and are forwarded unchanged.
     */
    fun actionGlobalChallengeApplyDateTimeFragment(
      id: Int,
      unit: String?,
      cafeData: ApplyStudyCafeData?
    ): NavDirections = NavGraphMainDirections.actionGlobalChallengeApplyDateTimeFragment(id, unit, cafeData)

    fun actionGlobalCharacterApplyWebViewFragment(
      productApplyData: ProductApplyData
    ): NavDirections = NavGraphMainDirections.actionGlobalCharacterApplyWebViewFragment(productApplyData)

    /**
     * Both date and name may be null and are forwarded as given.
     */
    fun actionGlobalDDaySettingFragment(
      date: String?,
      name: String?
    ): NavDirections = NavGraphMainDirections.actionGlobalDDaySettingFragment(date, name)

    /**
     * A null changeValue is forwarded as is, not replaced with a default.
     */
    fun actionGlobalChangeStudyGoalFragment(
      changeValue: String?
    ): NavDirections = NavGraphMainDirections.actionGlobalChangeStudyGoalFragment(changeValue)
  }
}
