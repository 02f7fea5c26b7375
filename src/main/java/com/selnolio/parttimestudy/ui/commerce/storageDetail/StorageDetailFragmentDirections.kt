/*
 * Provides global navigation actions for the storage detail screen. Each action forwards its
 * arguments unchanged to the same-named method on NavGraphMainDirections and returns the
 * NavDirections it builds. No state is kept and no argument is checked here. Any validation, and
 * any defaults beyond those written in these signatures, come from NavGraphMainDirections.
 */
package com.selnolio.parttimestudy.ui.commerce.storageDetail

import androidx.navigation.NavDirections

import com.selnolio.parttimestudy.NavGraphMainDirections
import com.valtavia.parttimestudy.data.ApplyChallengeBody
import com.valtavia.parttimestudy.data.ApplyStudyCafeData
import com.valtavia.parttimestudy.data.BannerData
import com.valtavia.parttimestudy.data.ProductApplyData
import com.valtavia.parttimestudy.data.SettingBody

/**
 * The private constructor leaves the companion object as the only way to reach these factories, so
 * no instance is ever created.
 */
class StorageDetailFragmentDirections private constructor() {
  companion object {
    /**
     * Parameterless actions return whatever NavDirections the shared graph class supplies, so
     * changing a destination's arguments means changing NavGraphMainDirections and then the
     * matching signature here.
     */
    fun actionGlobalNotificationFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalNotificationFragment()

    fun actionGlobalCouponListFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalCouponListFragment()


    /**
     * date is a non-null String with no default here, unlike the certification history action
     * below.
     */
    fun actionGlobalDailyReportFragment(date: String): NavDirections =
      NavGraphMainDirections.actionGlobalDailyReportFragment(date)

    fun actionGlobalHistoryFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalHistoryFragment()

    /**
     * info may be null and is forwarded as null, while page must be non-null.
     */
    fun actionGlobalCustomerServiceFragment(page: String, info: String?): NavDirections =
            NavGraphMainDirections.actionGlobalCustomerServiceFragment(page,info)

    fun actionGlobalFriendListFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalFriendListFragment()

    /**
     * The four arguments are forwarded in the same order. userId and challengerId are both Int, so
     * swapping them at a call site compiles without error.
     */
    fun actionGlobalChallengeRankDetailFragment(userId: Int, challengerId: Int,
                                                nickname: String, type: String): NavDirections =
            NavGraphMainDirections.actionGlobalChallengeRankDetailFragment(userId, challengerId, nickname,type)

    fun actionGlobalChallengeDetailPilotFragment(idx: Int): NavDirections =
            NavGraphMainDirections.actionGlobalChallengeDetailPilotFragment(idx)

    fun actionGlobalChallengeDetailBeforeFragment(idx: Int): NavDirections =
            NavGraphMainDirections.actionGlobalChallengeDetailBeforeFragment(idx)


    /**
     * adview defaults to false here, so callers that omit it send false explicitly instead of
     * relying on any default the graph action may declare.
     */
    fun actionGlobalCameraFragment(id: Int, adview: Boolean = false): NavDirections=
            NavGraphMainDirections.actionGlobalCameraFragment(id,adview)


    fun actionGlobalHistoryApplyFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalHistoryApplyFragment()

    fun actionGlobalHistoryRefundFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalHistoryRefundFragment()


    fun actionGlobalWebApplyFragment(applyData: ApplyChallengeBody): NavDirections =
            NavGraphMainDirections.actionGlobalWebApplyFragment(applyData)


    /**
     * Both arguments default to empty strings here, so a call with no arguments forwards two empty
     * strings.
     */
    fun actionGlobalChallengeCertificationHistoryFragment(date: String = "", type: String = ""): NavDirections =
            NavGraphMainDirections.actionGlobalChallengeCertificationHistoryFragment(date
            ,type)


    fun actionGlobalWordNoteFragment(data: SettingBody): NavDirections =
            NavGraphMainDirections.actionGlobalWordNoteFragment(data)


    fun actionGlobalWordExamFragment(challengerId: Int, type: String): NavDirections =
            NavGraphMainDirections.actionGlobalWordExamFragment(challengerId, type)


    /**
     * The argument order differs from actionGlobalWordExamFragment: type comes first here, then
     * examId.
     */
    fun actionGlobalWordExamResultFragment(type: String, examId: Int): NavDirections =
            NavGraphMainDirections.actionGlobalWordExamResultFragment(type, examId)

    fun actionGlobalCommerceFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalCommerceFragment()


    fun actionGlobalProductDetailFragment(productId: Int): NavDirections =
        NavGraphMainDirections.actionGlobalProductDetailFragment(productId)


    fun actionGlobalStorageBoxFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalStorageBoxFragment()


    fun actionGlobalScheduleNotificationFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalScheduleNotificationFragment()

    fun actionGlobalChallengeRefundFragment(challengerId: Int): NavDirections =
        NavGraphMainDirections.actionGlobalChallengeRefundFragment(challengerId)

    fun actionGlobalAdFragment(pageType: String): NavDirections =
      NavGraphMainDirections.actionGlobalAdFragment(pageType)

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
       * unit and cafeData are both nullable and are forwarded as given, in the order id, unit,
       * cafeData.
       */
      fun actionGlobalChallengeApplyDateTimeFragment(id: Int, unit: String?,
                                                     cafeData: ApplyStudyCafeData?): NavDirections =
              NavGraphMainDirections.actionGlobalChallengeApplyDateTimeFragment(id,unit,cafeData)


    fun actionGlobalCharacterApplyWebViewFragment(productApplyData: ProductApplyData): NavDirections =
      NavGraphMainDirections.actionGlobalCharacterApplyWebViewFragment(productApplyData)

    /**
     * date and name are nullable Strings passed by position. Because both have the same type, the
     * compiler does not check their order at the call site.
     */
    fun actionGlobalDDaySettingFragment(date:String?, name: String?): NavDirections = NavGraphMainDirections.actionGlobalDDaySettingFragment(date,name)

    /**
     * changeValue may be null and is forwarded unchanged.
     */
    fun actionGlobalChangeStudyGoalFragment(changeValue: String?): NavDirections = NavGraphMainDirections.actionGlobalChangeStudyGoalFragment(changeValue)

}
}
