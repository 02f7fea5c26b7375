/*
 * Offers the main graph's global navigation actions to the challenge ranking screen. Each function
 * returns the NavDirections built by the NavGraphMainDirections function of the same name, called
 * with the same arguments in the same order, and adds no logic of its own. A caller hands the
 * result to a NavController to navigate. The constructor is private, so the functions are reached
 * only through the companion object.
 */
package com.selnolio.parttimestudy.ui.myChallenge.rank

import androidx.navigation.NavDirections
import com.selnolio.parttimestudy.NavGraphMainDirections
import com.valtavia.parttimestudy.data.ApplyChallengeBody
import com.valtavia.parttimestudy.data.ApplyStudyCafeData
import com.valtavia.parttimestudy.data.BannerData
import com.valtavia.parttimestudy.data.ProductApplyData
import com.valtavia.parttimestudy.data.SettingBody

class ChallengeRankFragmentDirections private constructor() {
	companion object {
		fun actionGlobalNotificationFragment(): NavDirections =
			NavGraphMainDirections.actionGlobalNotificationFragment()

		fun actionGlobalCouponListFragment(): NavDirections =
			NavGraphMainDirections.actionGlobalCouponListFragment()

		/**
		 * date is passed as a plain String; nothing here checks its format.
		 */
		fun actionGlobalDailyReportFragment(date: String): NavDirections =
			NavGraphMainDirections.actionGlobalDailyReportFragment(date)

		fun actionGlobalHistoryFragment(): NavDirections =
			NavGraphMainDirections.actionGlobalHistoryFragment()

		/**
		 * page is required and info may be null; both are forwarded as given.
		 */
		fun actionGlobalCustomerServiceFragment(page: String, info: String?): NavDirections =
			NavGraphMainDirections.actionGlobalCustomerServiceFragment(page, info)

		/**
		 * The adapter's placeholder row does not call this function; it navigates with the action
		 * id action_global_friendListFragment directly.
		 */
		fun actionGlobalFriendListFragment(): NavDirections =
			NavGraphMainDirections.actionGlobalFriendListFragment()

		/**
		 * userId and challengerId are both Int and are forwarded in this order, so swapping them
		 * would still compile.
		 */
		fun actionGlobalChallengeRankDetailFragment(
			userId: Int,
			challengerId: Int,
			nickname: String,
			type: String
		): NavDirections = NavGraphMainDirections.actionGlobalChallengeRankDetailFragment(userId,
				challengerId, nickname, type)

		fun actionGlobalChallengeDetailPilotFragment(idx: Int): NavDirections =
			NavGraphMainDirections.actionGlobalChallengeDetailPilotFragment(idx)

		fun actionGlobalChallengeDetailBeforeFragment(idx: Int): NavDirections =
			NavGraphMainDirections.actionGlobalChallengeDetailBeforeFragment(idx)

		/**
		 * adview defaults to false, so only callers that want true need to pass it.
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
		 * This action, like the word note, web view and character apply web view actions, passes a
		 * whole data object. Navigation arguments of a custom type must be Parcelable,
		 * Serializable or an enum.
		 */
		fun actionGlobalWebApplyFragment(applyData: ApplyChallengeBody): NavDirections =
			NavGraphMainDirections.actionGlobalWebApplyFragment(applyData)

		/**
		 * Either date or type can be left out; the defaults are forwarded unchanged.
		 */
		fun actionGlobalChallengeCertificationHistoryFragment(date: String = "", type: String = ""):
		NavDirections =
				NavGraphMainDirections.actionGlobalChallengeCertificationHistoryFragment(date, type)

		fun actionGlobalWordNoteFragment(data: SettingBody): NavDirections =
			NavGraphMainDirections.actionGlobalWordNoteFragment(data)

		fun actionGlobalWordExamFragment(challengerId: Int, type: String): NavDirections =
			NavGraphMainDirections.actionGlobalWordExamFragment(challengerId, type)

		/**
		 * The order here is type then examId, the reverse of actionGlobalWordExamFragment, which
		 * takes challengerId then type.
		 */
		fun actionGlobalWordExamResultFragment(
			type: String,
			examId: Int
		): NavDirections = NavGraphMainDirections.actionGlobalWordExamResultFragment(type,
				examId)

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
		 * unit and cafeData are nullable and are forwarded as given, so a caller may pass null for
		 * either one.
		 */
		fun actionGlobalChallengeApplyDateTimeFragment(
			id: Int,
			unit: String?,
			cafeData: ApplyStudyCafeData?
		): NavDirections =
				NavGraphMainDirections.actionGlobalChallengeApplyDateTimeFragment(id, unit, cafeData)

		fun actionGlobalCharacterApplyWebViewFragment(productApplyData: ProductApplyData):
		NavDirections =
				NavGraphMainDirections.actionGlobalCharacterApplyWebViewFragment(productApplyData)

		/**
		 * Both date and name accept null.
		 */
		fun actionGlobalDDaySettingFragment(date: String?, name: String?): NavDirections =
			NavGraphMainDirections.actionGlobalDDaySettingFragment(date, name)

		/**
		 * changeValue may be null and is forwarded unchanged.
		 */
		fun actionGlobalChangeStudyGoalFragment(changeValue: String?): NavDirections =
			NavGraphMainDirections.actionGlobalChangeStudyGoalFragment(changeValue)
	}
}
