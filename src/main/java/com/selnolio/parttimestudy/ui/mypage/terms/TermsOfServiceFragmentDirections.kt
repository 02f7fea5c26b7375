/*
 * Gives the terms-of-service screen a set of navigation actions, each a one-line function that
 * hands its arguments unchanged to the same-named function on SettingNavDirections and returns
 * whatever that call returns. No state is kept, so the calls can be made in any order; the class
 * serves only as a namespace reached through its companion object. Argument names, order and
 * nullability here must stay in step with SettingNavDirections, because every function forwards
 * its arguments by position.
 */
package com.selnolio.parttimestudy.ui.mypage.terms

import com.selnolio.parttimestudy.SettingNavDirections
import com.valtavia.parttimestudy.data.ApplyChallengeBody
import com.valtavia.parttimestudy.data.ApplyStudyCafeData
import com.valtavia.parttimestudy.data.BannerData
import com.valtavia.parttimestudy.data.ProductApplyData
import com.valtavia.parttimestudy.data.SettingBody

/**
 * The private constructor blocks instances, so every action is reached as a companion call on
 * TermsOfServiceFragmentDirections.
 */
class TermsOfServiceFragmentDirections private constructor() {
    /**
     * Each function's return type is inferred from the delegate call, so a change to a return type
     * in SettingNavDirections reaches callers here without any edit to this file.
     */
    companion object {
        fun actionGlobalNotificationFragment() = SettingNavDirections.actionGlobalNotificationFragment()

        fun actionGlobalCouponListFragment() = SettingNavDirections.actionGlobalCouponListFragment()

        fun actionGlobalDailyReportFragment(date: String) = SettingNavDirections.actionGlobalDailyReportFragment(date)

        fun actionGlobalHistoryFragment() = SettingNavDirections.actionGlobalHistoryFragment()

        /**
         * page is required and info may be null; both are passed through exactly as given.
         */
        fun actionGlobalCustomerServiceFragment(page: String, info: String?) = SettingNavDirections.actionGlobalCustomerServiceFragment(page, info)

        fun actionGlobalFriendListFragment() = SettingNavDirections.actionGlobalFriendListFragment()

        fun actionGlobalChallengeRankDetailFragment(userId: Int, challengerId: Int, nickname: String, type: String) = SettingNavDirections.actionGlobalChallengeRankDetailFragment(userId, challengerId, nickname, type)

        fun actionGlobalChallengeDetailPilotFragment(idx: Int) = SettingNavDirections.actionGlobalChallengeDetailPilotFragment(idx)

        fun actionGlobalChallengeDetailBeforeFragment(idx: Int) = SettingNavDirections.actionGlobalChallengeDetailBeforeFragment(idx)

        /**
         * adview defaults to false here and is always passed on explicitly, so calls through this
         * wrapper never use any default the delegate may declare.
         */
        fun actionGlobalCameraFragment(id: Int, adview: Boolean = false) = SettingNavDirections.actionGlobalCameraFragment(id, adview)

        fun actionGlobalHistoryApplyFragment() = SettingNavDirections.actionGlobalHistoryApplyFragment()

        fun actionGlobalHistoryRefundFragment() = SettingNavDirections.actionGlobalHistoryRefundFragment()

        fun actionGlobalWebApplyFragment(applyData: ApplyChallengeBody) = SettingNavDirections.actionGlobalWebApplyFragment(applyData)

        /**
         * Both parameters default here and are forwarded explicitly, so a caller that omits them
         * gets this function's defaults rather than any defaults SettingNavDirections may declare.
         */
        fun actionGlobalChallengeCertificationHistoryFragment(date: String = "", type: String = "") = SettingNavDirections.actionGlobalChallengeCertificationHistoryFragment(date, type)

        fun actionGlobalWordNoteFragment(data: SettingBody) = SettingNavDirections.actionGlobalWordNoteFragment(data)

        fun actionGlobalWordExamFragment(challengerId: Int, type: String) = SettingNavDirections.actionGlobalWordExamFragment(challengerId, type)

        fun actionGlobalWordExamResultFragment(type: String, examId: Int) = SettingNavDirections.actionGlobalWordExamResultFragment(type, examId)

        fun actionGlobalCommerceFragment() = SettingNavDirections.actionGlobalCommerceFragment()

        fun actionGlobalProductDetailFragment(productId: Int) = SettingNavDirections.actionGlobalProductDetailFragment(productId)

        fun actionGlobalStorageBoxFragment() = SettingNavDirections.actionGlobalStorageBoxFragment()

        fun actionGlobalScheduleNotificationFragment() = SettingNavDirections.actionGlobalScheduleNotificationFragment()

        fun actionGlobalChallengeRefundFragment(challengerId: Int) = SettingNavDirections.actionGlobalChallengeRefundFragment(challengerId)

        fun actionGlobalAdFragment(pageType: String) = SettingNavDirections.actionGlobalAdFragment(pageType)

        fun actionGlobalDigitalFragment(giftBoxId: Int) = SettingNavDirections.actionGlobalDigitalFragment(giftBoxId)

        fun actionGlobalDictationFragment(challengerId: Int) = SettingNavDirections.actionGlobalDictationFragment(challengerId)

        fun actionGlobalWebViewFragment(data: BannerData) = SettingNavDirections.actionGlobalWebViewFragment(data)

        fun actionGlobalMoreCategoryFragment(type: String) = SettingNavDirections.actionGlobalMoreCategoryFragment(type)

        fun actionGlobalStudyCafeMainFragment() = SettingNavDirections.actionGlobalStudyCafeMainFragment()

        fun actionGlobalStudyCafeDetailFragment(challengeId: Int) = SettingNavDirections.actionGlobalStudyCafeDetailFragment(challengeId)

        /**
         * unit and cafeData may both be null, and the nulls reach the delegate unchanged, so the
         * delegate must accept them.
         */
        fun actionGlobalChallengeApplyDateTimeFragment(id: Int, unit: String?, cafeData: ApplyStudyCafeData?) = SettingNavDirections.actionGlobalChallengeApplyDateTimeFragment(id, unit, cafeData)

        fun actionGlobalCharacterApplyWebViewFragment(productApplyData: ProductApplyData) = SettingNavDirections.actionGlobalCharacterApplyWebViewFragment(productApplyData)

        fun actionGlobalDDaySettingFragment(date: String?, name: String?) = SettingNavDirections.actionGlobalDDaySettingFragment(date, name)

        fun actionGlobalChangeStudyGoalFragment(changeValue: String?) = SettingNavDirections.actionGlobalChangeStudyGoalFragment(changeValue)
    }
}
