/*
 * Exposes a fixed set of global navigation actions, each forwarding its arguments unchanged to the
 * matching SettingNavDirections factory and returning that NavDirections. The private constructor
 * leaves the companion methods as the only entry point. No state is held, so the methods can be
 * called in any order.
 */
package com.selnolio.parttimestudy.ui.mypage.changeInformation.email

import androidx.navigation.NavDirections

import com.selnolio.parttimestudy.SettingNavDirections
import com.valtavia.parttimestudy.data.ApplyChallengeBody
import com.valtavia.parttimestudy.data.ApplyStudyCafeData
import com.valtavia.parttimestudy.data.BannerData
import com.valtavia.parttimestudy.data.ProductApplyData
import com.valtavia.parttimestudy.data.SettingBody

class ChangeEmailFragmentDirections private constructor() {
  companion object {
    /**
     * Parameterless actions like this one take nothing and return whatever SettingNavDirections
     * builds.
     */
    fun actionGlobalNotificationFragment(): NavDirections =
        SettingNavDirections.actionGlobalNotificationFragment()

    fun actionGlobalCouponListFragment(): NavDirections =
        SettingNavDirections.actionGlobalCouponListFragment()

    /**
     * date is required and is passed through without any parsing or checking here.
     */
    fun actionGlobalDailyReportFragment(date: String): NavDirections =
        SettingNavDirections.actionGlobalDailyReportFragment(date)

    fun actionGlobalHistoryFragment(): NavDirections =
        SettingNavDirections.actionGlobalHistoryFragment()

    /**
     * page is required while info may be null; both are forwarded in the same order.
     */
    fun actionGlobalCustomerServiceFragment(page: String, info: String?): NavDirections =
        SettingNavDirections.actionGlobalCustomerServiceFragment(page, info)

    fun actionGlobalFriendListFragment(): NavDirections =
        SettingNavDirections.actionGlobalFriendListFragment()

    /**
     * The four arguments are forwarded positionally, so their order here must match the
     * SettingNavDirections signature.
     */
    fun actionGlobalChallengeRankDetailFragment(
        userId: Int,
        challengerId: Int,
        nickname: String,
        type: String
  ): NavDirections = SettingNavDirections.actionGlobalChallengeRankDetailFragment(userId,
      challengerId, nickname, type)

    fun actionGlobalChallengeDetailPilotFragment(idx: Int): NavDirections =
        SettingNavDirections.actionGlobalChallengeDetailPilotFragment(idx)

    fun actionGlobalChallengeDetailBeforeFragment(idx: Int): NavDirections =
        SettingNavDirections.actionGlobalChallengeDetailBeforeFragment(idx)

    /**
     * adview defaults to false, so callers that omit it get the same action with that flag off.
     */
    fun actionGlobalCameraFragment(id: Int, adview: Boolean = false): NavDirections =
        SettingNavDirections.actionGlobalCameraFragment(id, adview)

    fun actionGlobalHistoryApplyFragment(): NavDirections =
        SettingNavDirections.actionGlobalHistoryApplyFragment()

    fun actionGlobalHistoryRefundFragment(): NavDirections =
        SettingNavDirections.actionGlobalHistoryRefundFragment()

    /**
     * applyData is passed as one ApplyChallengeBody object rather than split into separate fields.
     */
    fun actionGlobalWebApplyFragment(applyData: ApplyChallengeBody): NavDirections =
        SettingNavDirections.actionGlobalWebApplyFragment(applyData)

    /**
     * Both parameters have defaults, so this can be called with none, one or both of them.
     */
    fun actionGlobalChallengeCertificationHistoryFragment(date: String = "", type: String = ""):
        NavDirections = SettingNavDirections.actionGlobalChallengeCertificationHistoryFragment(date,
        type)

    /**
     * The SettingBody object is handed over whole as the action's argument.
     */
    fun actionGlobalWordNoteFragment(data: SettingBody): NavDirections =
        SettingNavDirections.actionGlobalWordNoteFragment(data)

    fun actionGlobalWordExamFragment(challengerId: Int, type: String): NavDirections =
        SettingNavDirections.actionGlobalWordExamFragment(challengerId, type)

    /**
     * Takes type before examId, whereas actionGlobalWordExamFragment takes its id (challengerId)
     * before type, so the two are easy to mix up.
     */
    fun actionGlobalWordExamResultFragment(type: String, examId: Int): NavDirections =
        SettingNavDirections.actionGlobalWordExamResultFragment(type, examId)

    fun actionGlobalCommerceFragment(): NavDirections =
        SettingNavDirections.actionGlobalCommerceFragment()

    fun actionGlobalProductDetailFragment(productId: Int): NavDirections =
        SettingNavDirections.actionGlobalProductDetailFragment(productId)

    fun actionGlobalStorageBoxFragment(): NavDirections =
        SettingNavDirections.actionGlobalStorageBoxFragment()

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

    fun actionGlobalWebViewFragment(data: BannerData): NavDirections =
        SettingNavDirections.actionGlobalWebViewFragment(data)

    fun actionGlobalMoreCategoryFragment(type: String): NavDirections =
        SettingNavDirections.actionGlobalMoreCategoryFragment(type)

    fun actionGlobalStudyCafeMainFragment(): NavDirections =
        SettingNavDirections.actionGlobalStudyCafeMainFragment()

    fun actionGlobalStudyCafeDetailFragment(challengeId: Int): NavDirections =
        SettingNavDirections.actionGlobalStudyCafeDetailFragment(challengeId)

    /**
     * id is required while unit and cafeData may both be null.
     */
    fun actionGlobalChallengeApplyDateTimeFragment(
        id: Int,
        unit: String?,
        cafeData: ApplyStudyCafeData?
  ): NavDirections = SettingNavDirections.actionGlobalChallengeApplyDateTimeFragment(id, unit,
      cafeData)

    fun actionGlobalCharacterApplyWebViewFragment(productApplyData: ProductApplyData): NavDirections
        = SettingNavDirections.actionGlobalCharacterApplyWebViewFragment(productApplyData)

    /**
     * Both date and name are nullable and are forwarded as given.
     */
    fun actionGlobalDDaySettingFragment(date: String?, name: String?): NavDirections =
        SettingNavDirections.actionGlobalDDaySettingFragment(date, name)

    /**
     * Takes a nullable changeValue, the same argument shape as ChangeEmailFragmentArgs, and
     * forwards it unchanged.
     */
    fun actionGlobalChangeStudyGoalFragment(changeValue: String?): NavDirections =
        SettingNavDirections.actionGlobalChangeStudyGoalFragment(changeValue)
  }
}
