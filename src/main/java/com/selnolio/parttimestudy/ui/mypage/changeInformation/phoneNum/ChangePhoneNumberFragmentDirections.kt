/*
 * Provides the global navigation actions that can be reached from the phone-number change screen,
 * as companion functions. Each function passes its arguments unchanged to the SettingNavDirections
 * function of the same name and returns the NavDirections that function builds. Parameter order,
 * defaults and nullability here must therefore stay in step with that class. The result is a
 * NavDirections value, which the Navigation library takes through NavController.navigate.
 */
package com.selnolio.parttimestudy.ui.mypage.changeInformation.phoneNum

import androidx.navigation.NavDirections

import com.selnolio.parttimestudy.SettingNavDirections
import com.valtavia.parttimestudy.data.ApplyChallengeBody
import com.valtavia.parttimestudy.data.ApplyStudyCafeData
import com.valtavia.parttimestudy.data.BannerData
import com.valtavia.parttimestudy.data.ProductApplyData
import com.valtavia.parttimestudy.data.SettingBody

/**
 * The private constructor means only the companion functions can be used. No instance is ever
 * created.
 */
class ChangePhoneNumberFragmentDirections private constructor() {
  companion object {
    fun actionGlobalNotificationFragment(): NavDirections =
        SettingNavDirections.actionGlobalNotificationFragment()

    fun actionGlobalCouponListFragment(): NavDirections =
        SettingNavDirections.actionGlobalCouponListFragment()

    /**
     * date is passed on as a plain String, and its format is not checked here.
     */
    fun actionGlobalDailyReportFragment(date: String): NavDirections =
        SettingNavDirections.actionGlobalDailyReportFragment(date)

    fun actionGlobalHistoryFragment(): NavDirections =
        SettingNavDirections.actionGlobalHistoryFragment()

    /**
     * page is required while info may be null. Both go through in this order.
     */
    fun actionGlobalCustomerServiceFragment(page: String, info: String?): NavDirections =
        SettingNavDirections.actionGlobalCustomerServiceFragment(page, info)

    fun actionGlobalFriendListFragment(): NavDirections =
        SettingNavDirections.actionGlobalFriendListFragment()

    /**
     * The four arguments are passed in the same order. userId and challengerId are both Int, so
     * swapping them still compiles but sends the wrong ids.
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
     * When adview is left out, the false default is applied here before forwarding. The callee
     * therefore always receives an explicit value.
     */
    fun actionGlobalCameraFragment(id: Int, adview: Boolean = false): NavDirections =
        SettingNavDirections.actionGlobalCameraFragment(id, adview)

    fun actionGlobalHistoryApplyFragment(): NavDirections =
        SettingNavDirections.actionGlobalHistoryApplyFragment()

    fun actionGlobalHistoryRefundFragment(): NavDirections =
        SettingNavDirections.actionGlobalHistoryRefundFragment()

    /**
     * The ApplyChallengeBody object is handed over as is, with no checks or changes.
     */
    fun actionGlobalWebApplyFragment(applyData: ApplyChallengeBody): NavDirections =
        SettingNavDirections.actionGlobalWebApplyFragment(applyData)

    /**
     * Both parameters default to the empty string, and that string is what gets forwarded when the
     * caller leaves them out.
     */
    fun actionGlobalChallengeCertificationHistoryFragment(date: String = "", type: String = ""):
        NavDirections = SettingNavDirections.actionGlobalChallengeCertificationHistoryFragment(date,
        type)

    fun actionGlobalWordNoteFragment(data: SettingBody): NavDirections =
        SettingNavDirections.actionGlobalWordNoteFragment(data)

    /**
     * Takes challengerId first and type second.
     */
    fun actionGlobalWordExamFragment(challengerId: Int, type: String): NavDirections =
        SettingNavDirections.actionGlobalWordExamFragment(challengerId, type)

    /**
     * Takes type first and examId second, which is the reverse of the word-exam action above. Keep
     * this order in mind when changing either signature.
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

    /**
     * The BannerData object is forwarded unchanged.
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
     * id is required, while unit and cafeData may each be null independently.
     */
    fun actionGlobalChallengeApplyDateTimeFragment(
      id: Int,
      unit: String?,
      cafeData: ApplyStudyCafeData?
    ): NavDirections = SettingNavDirections.actionGlobalChallengeApplyDateTimeFragment(id, unit,
        cafeData)

    /**
     * The ProductApplyData object is forwarded unchanged.
     */
    fun actionGlobalCharacterApplyWebViewFragment(productApplyData: ProductApplyData): NavDirections
        = SettingNavDirections.actionGlobalCharacterApplyWebViewFragment(productApplyData)

    /**
     * date and name may each be null and are passed through as given.
     */
    fun actionGlobalDDaySettingFragment(date: String?, name: String?): NavDirections =
        SettingNavDirections.actionGlobalDDaySettingFragment(date, name)

    /**
     * changeValue may be null and is forwarded unchanged to the study-goal action.
     */
    fun actionGlobalChangeStudyGoalFragment(changeValue: String?): NavDirections =
        SettingNavDirections.actionGlobalChangeStudyGoalFragment(changeValue)
  }
}
