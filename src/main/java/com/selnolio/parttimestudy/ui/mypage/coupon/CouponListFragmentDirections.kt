/*
 * Gathers the navigation actions available from the coupon list screen. Each returns the
 * NavDirections built by the same-named function on SettingNavDirections, with its arguments
 * passed through in the same order. The class keeps no state and has no instances. Callers use
 * only the companion functions, for example
 * CouponListFragmentDirections.actionGlobalCouponListFragment(), and can pass the result to a
 * NavController. Changing an argument list here means matching the signature of the
 * SettingNavDirections function it forwards to.
 */
package com.selnolio.parttimestudy.ui.mypage.coupon

import androidx.navigation.NavDirections
import com.selnolio.parttimestudy.SettingNavDirections
import com.valtavia.parttimestudy.data.ApplyChallengeBody
import com.valtavia.parttimestudy.data.ApplyStudyCafeData
import com.valtavia.parttimestudy.data.BannerData
import com.valtavia.parttimestudy.data.ProductApplyData
import com.valtavia.parttimestudy.data.SettingBody

/**
 * The private constructor blocks instances, so the companion functions are the only entry points.
 */
class CouponListFragmentDirections private constructor() {
  companion object {
    fun actionGlobalNotificationFragment(): NavDirections = SettingNavDirections.actionGlobalNotificationFragment()

    fun actionGlobalCouponListFragment(): NavDirections = SettingNavDirections.actionGlobalCouponListFragment()

    /**
     * The date string is forwarded as given; no format is checked here.
     */
    fun actionGlobalDailyReportFragment(date: String): NavDirections =
        SettingNavDirections.actionGlobalDailyReportFragment(date)

    fun actionGlobalHistoryFragment(): NavDirections = SettingNavDirections.actionGlobalHistoryFragment()

    /**
     * page must be non-null, while info may be null; Kotlin enforces this at the call site.
     */
    fun actionGlobalCustomerServiceFragment(page: String, info: String?): NavDirections =
        SettingNavDirections.actionGlobalCustomerServiceFragment(page, info)

    fun actionGlobalFriendListFragment(): NavDirections = SettingNavDirections.actionGlobalFriendListFragment()

    /**
     * Both userId and challengerId are Int, so swapping them at a call site still compiles; the
     * order here must match the target's order.
     */
    fun actionGlobalChallengeRankDetailFragment(
      userId: Int,
      challengerId: Int,
      nickname: String,
      type: String
    ): NavDirections =
        SettingNavDirections.actionGlobalChallengeRankDetailFragment(userId,challengerId,nickname,type)

    /**
     * idx is forwarded as is; its range is not checked here.
     */
    fun actionGlobalChallengeDetailPilotFragment(idx: Int): NavDirections =
        SettingNavDirections.actionGlobalChallengeDetailPilotFragment(idx)

    fun actionGlobalChallengeDetailBeforeFragment(idx: Int): NavDirections =
        SettingNavDirections.actionGlobalChallengeDetailBeforeFragment(idx)

    /**
     * adview defaults to false here, so callers that omit it still forward an explicit false
     * rather than relying on a default in SettingNavDirections.
     */
    fun actionGlobalCameraFragment(id: Int, adview: Boolean = false): NavDirections =
        SettingNavDirections.actionGlobalCameraFragment(id,adview)

    fun actionGlobalHistoryApplyFragment(): NavDirections = SettingNavDirections.actionGlobalHistoryApplyFragment()

    fun actionGlobalHistoryRefundFragment(): NavDirections =
        SettingNavDirections.actionGlobalHistoryRefundFragment()

    /**
     * The body object is handed on without being checked or altered here.
     */
    fun actionGlobalWebApplyFragment(applyData: ApplyChallengeBody): NavDirections =
        SettingNavDirections.actionGlobalWebApplyFragment(applyData)

    /**
     * Both parameters get defaults here, so a call with no arguments still forwards two values to
     * SettingNavDirections.
     */
    fun actionGlobalChallengeCertificationHistoryFragment(
      date: String = "",
      type: String = ""
    ): NavDirections =
        SettingNavDirections.actionGlobalChallengeCertificationHistoryFragment(date,type)

    /**
     * The settings object is passed through untouched.
     */
    fun actionGlobalWordNoteFragment(data: SettingBody): NavDirections =
        SettingNavDirections.actionGlobalWordNoteFragment(data)

    /**
     * challengerId comes first and type second, while the exam result action below takes type
     * first; callers must follow each signature.
     */
    fun actionGlobalWordExamFragment(challengerId: Int, type: String): NavDirections =
        SettingNavDirections.actionGlobalWordExamFragment(challengerId,type)

    fun actionGlobalWordExamResultFragment(type: String, examId: Int): NavDirections =
        SettingNavDirections.actionGlobalWordExamResultFragment(type,examId)

    fun actionGlobalCommerceFragment(): NavDirections = SettingNavDirections.actionGlobalCommerceFragment()

    fun actionGlobalProductDetailFragment(productId: Int): NavDirections =
        SettingNavDirections.actionGlobalProductDetailFragment(productId)

    fun actionGlobalStorageBoxFragment(): NavDirections = SettingNavDirections.actionGlobalStorageBoxFragment()

    fun actionGlobalScheduleNotificationFragment(): NavDirections =
        SettingNavDirections.actionGlobalScheduleNotificationFragment()

    fun actionGlobalChallengeRefundFragment(challengerId: Int): NavDirections =
        SettingNavDirections.actionGlobalChallengeRefundFragment(challengerId)

    fun actionGlobalAdFragment(pageType: String): NavDirections =
        SettingNavDirections.actionGlobalAdFragment(pageType)

    fun actionGlobalDigitalFragment(giftBoxId: Int): NavDirections =
        SettingNavDirections.actionGlobalDigitalFragment(giftBoxId)

    fun actionGlobalDictationFragment(challengerId: Int): NavDirections =
        SettingNavDirections.actionGlobalDictationFragment(challengerId)

    /**
     * The banner data is forwarded as given; this class does nothing with its fields.
     */
    fun actionGlobalWebViewFragment(data: BannerData): NavDirections =
        SettingNavDirections.actionGlobalWebViewFragment(data)

    fun actionGlobalMoreCategoryFragment(type: String): NavDirections =
        SettingNavDirections.actionGlobalMoreCategoryFragment(type)

    fun actionGlobalStudyCafeMainFragment(): NavDirections =
        SettingNavDirections.actionGlobalStudyCafeMainFragment()

    fun actionGlobalStudyCafeDetailFragment(challengeId: Int): NavDirections =
        SettingNavDirections.actionGlobalStudyCafeDetailFragment(challengeId)

    /**
     * id is required, while unit and cafeData may each be null independently; all three are
     * forwarded in this order.
     */
    fun actionGlobalChallengeApplyDateTimeFragment(
      id: Int,
      unit: String?,
      cafeData: ApplyStudyCafeData?
    ): NavDirections =
        SettingNavDirections.actionGlobalChallengeApplyDateTimeFragment(id,unit,cafeData)

    /**
     * The product apply data is handed on unchanged.
     */
    fun actionGlobalCharacterApplyWebViewFragment(productApplyData: ProductApplyData): NavDirections =
        SettingNavDirections.actionGlobalCharacterApplyWebViewFragment(productApplyData)

    /**
     * date and name may each be null and are forwarded as received.
     */
    fun actionGlobalDDaySettingFragment(date: String?, name: String?): NavDirections =
        SettingNavDirections.actionGlobalDDaySettingFragment(date,name)

    /**
     * A null changeValue is passed through rather than replaced.
     */
    fun actionGlobalChangeStudyGoalFragment(changeValue: String?): NavDirections =
        SettingNavDirections.actionGlobalChangeStudyGoalFragment(changeValue)
  }
}
