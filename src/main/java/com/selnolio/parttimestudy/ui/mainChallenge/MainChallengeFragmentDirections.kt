/*
 * Supplies the navigation actions that leave the main challenge screen, each as a NavDirections
 * value that pairs a navigation action id with a Bundle of arguments for a NavController to
 * follow. Four private data classes build their Bundles on demand from constructor values, and two
 * argument-free actions use ActionOnlyNavDirections. The companion object is the only way in: its
 * local action methods wrap these classes, while its many global action methods forward unchanged
 * to NavGraphMainDirections. Callers see only the NavDirections interface, so the concrete classes
 * can change without affecting them.
 */
package com.selnolio.parttimestudy.ui.mainChallenge

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selnolio.parttimestudy.NavGraphMainDirections
import com.selnolio.parttimestudy.R
import com.valtavia.parttimestudy.data.ApplyChallengeBody
import com.valtavia.parttimestudy.data.ApplyStudyCafeData
import com.valtavia.parttimestudy.data.BannerData
import com.valtavia.parttimestudy.data.ProductApplyData
import com.valtavia.parttimestudy.data.RecommendTypeData
import com.valtavia.parttimestudy.data.SettingBody
import java.io.Serializable

/**
 * The private constructor blocks instantiation, so every action must be obtained through the
 * companion object methods below.
 */
class MainChallengeFragmentDirections private constructor() {
    /**
     * Being a data class, two instances with the same title and item compare equal, which matters
     * if directions are compared or used as keys.
     */
    private data class ActionMainChallengeFragmentToChallengeListFragment(
        val title: String,
        val item: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_mainChallengeFragment_to_challengeListFragment

        /**
         * A fresh Bundle is built on every read of this property; the keys "title" and "item" must
         * match the argument names the destination expects, or it will not find its values.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("item", this.item)
                return result
            }
    }

    /**
     * The single argument is an object rather than a primitive, so it needs the type check below
     * before it can go into a Bundle.
     */
    private data class ActionMainChallengeFragmentToChallengeDetailRecommendFragment(
        val recommendData: RecommendTypeData
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_mainChallengeFragment_to_challengeDetailRecommendFragment

        /**
         * Nothing here is cached, so a failing type check throws each time arguments is read, not
         * when the directions object is created.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check runs against the declared class, not the runtime instance, so the
                // branch is the same for every value; Parcelable is tried before Serializable, so
                // a type implementing both is stored as Parcelable under "recommendData".
                if (Parcelable::class.java.isAssignableFrom(RecommendTypeData::class.java)) {
                    result.putParcelable("recommendData", this.recommendData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RecommendTypeData::class.java)) {
                    result.putSerializable("recommendData", this.recommendData as Serializable)
                } else {
                    // Reached only when RecommendTypeData implements neither interface, which
                    // turns a type mismatch into an exception at navigation time.
                    throw UnsupportedOperationException(RecommendTypeData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Carries a single Int; the Quiz action below has the same shape and differs only in its
     * action id.
     */
    private data class ActionMainChallengeFragmentToLuckyNumberFragment(
        val missionId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_mainChallengeFragment_to_luckyNumberFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // putInt stores the primitive directly, so any Int, including zero or negative
                // ids, passes through unchanged without validation.
                result.putInt("missionId", this.missionId)
                return result
            }
    }

    /**
     * Kept as a separate class from the LuckyNumber action, so their arguments match but the two
     * objects never compare equal, because actionId is part of each.
     */
    private data class ActionMainChallengeFragmentToQuizFragment(
        val missionId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_mainChallengeFragment_to_quizFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("missionId", this.missionId)
                return result
            }
    }

    /**
     * Each method returns the NavDirections interface, keeping the private data classes hidden
     * from callers.
     */
    companion object {
        fun actionMainChallengeFragmentToChallengeListFragment(title: String, item: String):
                NavDirections = ActionMainChallengeFragmentToChallengeListFragment(title, item)

        /**
         * ActionOnlyNavDirections carries only the action id, so the destination receives an empty
         * argument Bundle.
         */
        fun actionMainChallengeFragmentToChallengeSearchFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainChallengeFragment_to_challengeSearchFragment)

        fun actionMainChallengeFragmentToChallengeDetailRecommendFragment(recommendData:
                                                                          RecommendTypeData):
                NavDirections =
            ActionMainChallengeFragmentToChallengeDetailRecommendFragment(recommendData)

        fun actionMainChallengeFragmentToChallengeDetailBestFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainChallengeFragment_to_challengeDetailBestFragment)

        fun actionMainChallengeFragmentToLuckyNumberFragment(missionId: Int): NavDirections =
            ActionMainChallengeFragmentToLuckyNumberFragment(missionId)

        fun actionMainChallengeFragmentToQuizFragment(missionId: Int): NavDirections =
            ActionMainChallengeFragmentToQuizFragment(missionId)

        /**
         * From here on, each global action forwards its parameters unchanged to
         * NavGraphMainDirections, so argument keys and Bundle handling for these live there, not
         * here.
         */
        fun actionGlobalNotificationFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalNotificationFragment()

        fun actionGlobalCouponListFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalCouponListFragment()

        fun actionGlobalDailyReportFragment(date: String): NavDirections =
            NavGraphMainDirections.actionGlobalDailyReportFragment(date)

        fun actionGlobalHistoryFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalHistoryFragment()

        /**
         * The nullable info is passed through as is; whether null is accepted depends on
         * NavGraphMainDirections.
         */
        fun actionGlobalCustomerServiceFragment(page: String, info: String?):
                NavDirections = NavGraphMainDirections.actionGlobalCustomerServiceFragment(page,
                info)

        fun actionGlobalFriendListFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalFriendListFragment()

        /**
         * The four arguments are positional and share types in pairs, so swapping userId and
         * challengerId or nickname and type would compile without error.
         */
        fun actionGlobalChallengeRankDetailFragment(
            userId: Int,
            challengerId: Int,
            nickname: String,
            type: String
        ): NavDirections = NavGraphMainDirections.actionGlobalChallengeRankDetailFragment(
                userId, challengerId, nickname, type
            )

        fun actionGlobalChallengeDetailPilotFragment(idx: Int): NavDirections =
            NavGraphMainDirections.actionGlobalChallengeDetailPilotFragment(idx)

        fun actionGlobalChallengeDetailBeforeFragment(idx: Int): NavDirections =
            NavGraphMainDirections.actionGlobalChallengeDetailBeforeFragment(idx)

        /**
         * The default lets callers omit adview; for example, actionGlobalCameraFragment(5)
         * forwards 5 and false.
         */
        fun actionGlobalCameraFragment(id: Int, adview: Boolean = false): NavDirections =
            NavGraphMainDirections.actionGlobalCameraFragment(id, adview)

        fun actionGlobalHistoryApplyFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalHistoryApplyFragment()

        fun actionGlobalHistoryRefundFragment(): NavDirections =
            NavGraphMainDirections.actionGlobalHistoryRefundFragment()

        fun actionGlobalWebApplyFragment(applyData: ApplyChallengeBody): NavDirections =
            NavGraphMainDirections.actionGlobalWebApplyFragment(applyData)

        /**
         * Both parameters default to empty strings, so a call with no arguments forwards "" and ""
         * rather than null.
         */
        fun actionGlobalChallengeCertificationHistoryFragment(date: String = "", type: String = ""):
            NavDirections =
            NavGraphMainDirections.actionGlobalChallengeCertificationHistoryFragment(date, type)

        fun actionGlobalWordNoteFragment(data: SettingBody): NavDirections =
            NavGraphMainDirections.actionGlobalWordNoteFragment(data)

        /**
         * Parameter order here, challengerId then type, is the reverse of the word exam result
         * action below, which takes type then examId.
         */
        fun actionGlobalWordExamFragment(challengerId: Int,
        type: String): NavDirections =
            NavGraphMainDirections.actionGlobalWordExamFragment(challengerId, type)

        fun actionGlobalWordExamResultFragment(type: String, examId: Int
        ): NavDirections =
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

        fun actionGlobalStudyCafeDetailFragment(challengeId:Int): NavDirections =
            NavGraphMainDirections.actionGlobalStudyCafeDetailFragment(challengeId)

        /**
         * Both unit and cafeData may be null, and they are forwarded together with id without any
         * check.
         */
        fun actionGlobalChallengeApplyDateTimeFragment(
            id: Int,
            unit: String?,
            cafeData: ApplyStudyCafeData?
        ):
                NavDirections = NavGraphMainDirections.actionGlobalChallengeApplyDateTimeFragment(
            id, unit, cafeData
        )

        fun actionGlobalCharacterApplyWebViewFragment(productApplyData: ProductApplyData): NavDirections =
            NavGraphMainDirections.actionGlobalCharacterApplyWebViewFragment(productApplyData)

        /**
         * Both values are nullable and forwarded as given, so an empty setting screen can be
         * opened by passing nulls.
         */
        fun actionGlobalDDaySettingFragment(date: String?, name: String?): NavDirections =
            NavGraphMainDirections.actionGlobalDDaySettingFragment(date, name)

        /**
         * A null changeValue is forwarded unchanged, leaving any default behaviour to the
         * destination.
         */
        fun actionGlobalChangeStudyGoalFragment(changeValue: String?): NavDirections =
            NavGraphMainDirections.actionGlobalChangeStudyGoalFragment(changeValue)
    }
}
