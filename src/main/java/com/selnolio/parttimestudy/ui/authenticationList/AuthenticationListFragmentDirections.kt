/*
 * Lists the navigation actions reachable from the authentication list screen. Each one is a
 * one-line wrapper that forwards its arguments, in the same order, to the same-named function on
 * NavGraphMainDirections and returns the NavDirections that function builds. No argument is
 * checked or changed here; nullability and defaults come only from each signature. The private
 * constructor leaves the companion functions as the only way in.
 */
package com.selnolio.parttimestudy.ui.authenticationList

import androidx.navigation.NavDirections
import com.selnolio.parttimestudy.NavGraphMainDirections
import com.valtavia.parttimestudy.data.ApplyChallengeBody
import com.valtavia.parttimestudy.data.ApplyStudyCafeData
import com.valtavia.parttimestudy.data.BannerData
import com.valtavia.parttimestudy.data.ProductApplyData
import com.valtavia.parttimestudy.data.SettingBody

class AuthenticationListFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalNotificationFragment()

    public fun actionGlobalCouponListFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalCouponListFragment()

    /**
     * The date string is passed through without parsing or any format check, so the caller must
     * supply whatever format the daily report destination reads.
     */
    public fun actionGlobalDailyReportFragment(date: String): NavDirections =
        NavGraphMainDirections.actionGlobalDailyReportFragment(date)

    public fun actionGlobalHistoryFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalHistoryFragment()

    /**
     * page is required while info may be null, and a null info is handed on as null rather than
     * replaced.
     */
    public fun actionGlobalCustomerServiceFragment(page: String, info: String?): NavDirections =
        NavGraphMainDirections.actionGlobalCustomerServiceFragment(page, info)

    public fun actionGlobalFriendListFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalFriendListFragment()

    /**
     * userId and challengerId are both Int and are forwarded by position, so swapping them at a
     * call site still compiles and sends the wrong ids. The same holds for nickname and type,
     * which are both String.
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

    public fun actionGlobalCameraFragment(id: Int, adview: Boolean = false): NavDirections =
        NavGraphMainDirections.actionGlobalCameraFragment(id, adview)

    public fun actionGlobalHistoryApplyFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalHistoryApplyFragment()

    public fun actionGlobalHistoryRefundFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalHistoryRefundFragment()

    public fun actionGlobalWebApplyFragment(applyData: ApplyChallengeBody): NavDirections =
        NavGraphMainDirections.actionGlobalWebApplyFragment(applyData)

    /**
     * Both strings default to empty, the same fallback AuthenticationListFragmentArgs uses when a
     * key is missing, so a call with no arguments forwards ("", "").
     */
    public fun actionGlobalChallengeCertificationHistoryFragment(date: String = "",
        type: String = ""): NavDirections =
        NavGraphMainDirections.actionGlobalChallengeCertificationHistoryFragment(date, type)

    public fun actionGlobalWordNoteFragment(data: SettingBody): NavDirections =
        NavGraphMainDirections.actionGlobalWordNoteFragment(data)

    /**
     * This takes challengerId before type, while actionGlobalWordExamResultFragment takes type
     * before examId. Because each pair mixes Int and String, swapping the order is a compile error
     * rather than a silent mix-up.
     */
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

    public fun actionGlobalWebViewFragment(data: BannerData): NavDirections =
        NavGraphMainDirections.actionGlobalWebViewFragment(data)

    public fun actionGlobalMoreCategoryFragment(type: String): NavDirections =
        NavGraphMainDirections.actionGlobalMoreCategoryFragment(type)

    public fun actionGlobalStudyCafeMainFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalStudyCafeMainFragment()

    public fun actionGlobalStudyCafeDetailFragment(challengeId: Int): NavDirections =
        NavGraphMainDirections.actionGlobalStudyCafeDetailFragment(challengeId)

    /**
     * id is required, while unit and cafeData are nullable and are forwarded as given, including
     * null.
     */
    public fun actionGlobalChallengeApplyDateTimeFragment(
      id: Int,
      unit: String?,
      cafeData: ApplyStudyCafeData?
    ): NavDirections =
        NavGraphMainDirections.actionGlobalChallengeApplyDateTimeFragment(id, unit, cafeData)

    public fun actionGlobalCharacterApplyWebViewFragment(productApplyData: ProductApplyData):
        NavDirections =
        NavGraphMainDirections.actionGlobalCharacterApplyWebViewFragment(productApplyData)

    /**
     * Both date and name may be null and are forwarded unchanged, so any default for a missing
     * value lies beyond this wrapper.
     */
    public fun actionGlobalDDaySettingFragment(date: String?, name: String?): NavDirections =
        NavGraphMainDirections.actionGlobalDDaySettingFragment(date, name)

    /**
     * changeValue may be null and is passed through as is.
     */
    public fun actionGlobalChangeStudyGoalFragment(changeValue: String?): NavDirections =
        NavGraphMainDirections.actionGlobalChangeStudyGoalFragment(changeValue)
  }
}
