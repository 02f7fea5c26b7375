/*
 * Provides navigation directions for the challenger detail circle screen by forwarding each call
 * to the matching global action in NavGraphMainDirections. The class holds no state and does no
 * work of its own: every method passes its arguments through unchanged in the same order and
 * returns the NavDirections that NavGraphMainDirections builds. Because the actions are global,
 * these calls return the same results as calling NavGraphMainDirections directly.
 */
package com.selnolio.parttimestudy.ui.myChallenge.detail.circle

import androidx.navigation.NavDirections

import com.selnolio.parttimestudy.NavGraphMainDirections
import com.valtavia.parttimestudy.data.ApplyChallengeBody
import com.valtavia.parttimestudy.data.ApplyStudyCafeData
import com.valtavia.parttimestudy.data.BannerData
import com.valtavia.parttimestudy.data.ProductApplyData
import com.valtavia.parttimestudy.data.SettingBody

/**
 * The private constructor leaves the companion object as the only way in, so callers use the class
 * name, as in ChallengerDetailCircleFragmentDirections.actionGlobalHistoryFragment().
 */
class ChallengerDetailCircleFragmentDirections private constructor() {
  companion object {
    /**
     * Methods without parameters simply return whatever NavGraphMainDirections yields for the same
     * action name.
     */
    fun actionGlobalNotificationFragment(): NavDirections = NavGraphMainDirections.actionGlobalNotificationFragment()
    
    fun actionGlobalCouponListFragment(): NavDirections = NavGraphMainDirections.actionGlobalCouponListFragment()
    
    fun actionGlobalDailyReportFragment(date: String): NavDirections =
        NavGraphMainDirections.actionGlobalDailyReportFragment(date)
    
    fun actionGlobalHistoryFragment(): NavDirections = NavGraphMainDirections.actionGlobalHistoryFragment()
    
    /**
     * Only info may be null, and the null is handed on as is; page must always be given.
     */
    fun actionGlobalCustomerServiceFragment(page: String, info: String?): NavDirections =
        NavGraphMainDirections.actionGlobalCustomerServiceFragment(page, info)
    
    fun actionGlobalFriendListFragment(): NavDirections = NavGraphMainDirections.actionGlobalFriendListFragment()
    
    /**
     * userId and challengerId are both Int and go through positionally, so swapping them still
     * compiles and reaches the destination with the wrong values.
     */
    fun actionGlobalChallengeRankDetailFragment(
      userId: Int,
      challengerId: Int,
      nickname: String,
      type: String
    ): NavDirections = NavGraphMainDirections.actionGlobalChallengeRankDetailFragment(userId, challengerId,
        nickname, type)
    
    fun actionGlobalChallengeDetailPilotFragment(idx: Int): NavDirections =
        NavGraphMainDirections.actionGlobalChallengeDetailPilotFragment(idx)
    
    fun actionGlobalChallengeDetailBeforeFragment(idx: Int): NavDirections =
        NavGraphMainDirections.actionGlobalChallengeDetailBeforeFragment(idx)
    
    /**
     * Callers that leave out adview get false, and that false is forwarded explicitly rather than
     * relying on any default on the NavGraphMainDirections side.
     */
    fun actionGlobalCameraFragment(id: Int, adview: Boolean = false): NavDirections =
        NavGraphMainDirections.actionGlobalCameraFragment(id, adview)
    
    fun actionGlobalHistoryApplyFragment(): NavDirections = NavGraphMainDirections.actionGlobalHistoryApplyFragment()
    
    fun actionGlobalHistoryRefundFragment(): NavDirections = NavGraphMainDirections.actionGlobalHistoryRefundFragment()
    
    /**
     * The ApplyChallengeBody object is handed to NavGraphMainDirections as it is, without being
     * checked or rebuilt here; the same holds for the data objects taken by the other methods.
     */
    fun actionGlobalWebApplyFragment(applyData: ApplyChallengeBody): NavDirections =
        NavGraphMainDirections.actionGlobalWebApplyFragment(applyData)
    
    /**
     * Both arguments have defaults here, so a call with no arguments still forwards two values.
     */
    fun actionGlobalChallengeCertificationHistoryFragment(date: String = "", type: String = ""): NavDirections =
        NavGraphMainDirections.actionGlobalChallengeCertificationHistoryFragment(date, type)
    
    fun actionGlobalWordNoteFragment(data: SettingBody): NavDirections =
        NavGraphMainDirections.actionGlobalWordNoteFragment(data)
    
    /**
     * The argument order differs from actionGlobalWordExamResultFragment below: here the Int id
     * comes first, there the type String comes first.
     */
    fun actionGlobalWordExamFragment(challengerId: Int, type: String): NavDirections =
        NavGraphMainDirections.actionGlobalWordExamFragment(challengerId, type)
    
    /**
     * type leads and examId follows, matching the NavGraphMainDirections signature it forwards to.
     */
    fun actionGlobalWordExamResultFragment(type: String, examId: Int): NavDirections =
        NavGraphMainDirections.actionGlobalWordExamResultFragment(type, examId)
    
    fun actionGlobalCommerceFragment(): NavDirections = NavGraphMainDirections.actionGlobalCommerceFragment()
    
    fun actionGlobalProductDetailFragment(productId: Int): NavDirections =
        NavGraphMainDirections.actionGlobalProductDetailFragment(productId)
    
    fun actionGlobalStorageBoxFragment(): NavDirections = NavGraphMainDirections.actionGlobalStorageBoxFragment()
    
    fun actionGlobalScheduleNotificationFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalScheduleNotificationFragment()
    
    fun actionGlobalChallengeRefundFragment(challengerId: Int): NavDirections =
        NavGraphMainDirections.actionGlobalChallengeRefundFragment(challengerId)
    
    fun actionGlobalAdFragment(pageType: String): NavDirections = NavGraphMainDirections.actionGlobalAdFragment(pageType)
    
    fun actionGlobalDigitalFragment(giftBoxId: Int): NavDirections =
        NavGraphMainDirections.actionGlobalDigitalFragment(giftBoxId)
    
    fun actionGlobalDictationFragment(challengerId: Int): NavDirections =
        NavGraphMainDirections.actionGlobalDictationFragment(challengerId)
    
    fun actionGlobalWebViewFragment(data: BannerData): NavDirections =
        NavGraphMainDirections.actionGlobalWebViewFragment(data)
    
    fun actionGlobalMoreCategoryFragment(type: String): NavDirections =
        NavGraphMainDirections.actionGlobalMoreCategoryFragment(type)
    
    fun actionGlobalStudyCafeMainFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalStudyCafeMainFragment()
    
    fun actionGlobalStudyCafeDetailFragment(challengeId: Int): NavDirections =
        NavGraphMainDirections.actionGlobalStudyCafeDetailFragment(challengeId)
    
    /**
     * unit and cafeData may each be null independently, while id is required; all three keep their
     * order on the way through.
     */
    fun actionGlobalChallengeApplyDateTimeFragment(
      id: Int,
      unit: String?,
      cafeData: ApplyStudyCafeData?
    ): NavDirections = NavGraphMainDirections.actionGlobalChallengeApplyDateTimeFragment(id, unit, cafeData)
    
    fun actionGlobalCharacterApplyWebViewFragment(productApplyData: ProductApplyData): NavDirections =
        NavGraphMainDirections.actionGlobalCharacterApplyWebViewFragment(productApplyData)
    
    /**
     * Either date or name may be null, and both are passed on without defaults, so callers must
     * state each one.
     */
    fun actionGlobalDDaySettingFragment(date: String?, name: String?): NavDirections =
        NavGraphMainDirections.actionGlobalDDaySettingFragment(date, name)
    
    /**
     * changeValue has no default, so callers must pass null explicitly when there is no value.
     */
    fun actionGlobalChangeStudyGoalFragment(changeValue: String?): NavDirections =
        NavGraphMainDirections.actionGlobalChangeStudyGoalFragment(changeValue)
  }
}
