/*
 * Offers factory functions that each build a NavDirections by passing their arguments, unchanged
 * and in the same order, to the function of the same name on NavGraphMainDirections. None of them
 * adds checks, conversion or state. The destination, action and argument bundle all come from
 * NavGraphMainDirections, and the result is the kind of value NavController.navigate accepts. A
 * change to a destination's parameters must be made in NavGraphMainDirections and in the matching
 * wrapper here, or the forwarding call stops compiling.
 */
package com.selnolio.parttimestudy.ui.challengeApply

import androidx.navigation.NavDirections
import com.selnolio.parttimestudy.NavGraphMainDirections
import com.valtavia.parttimestudy.data.ApplyChallengeBody
import com.valtavia.parttimestudy.data.ApplyStudyCafeData
import com.valtavia.parttimestudy.data.BannerData
import com.valtavia.parttimestudy.data.ProductApplyData
import com.valtavia.parttimestudy.data.SettingBody

/**
 * The private constructor stops anyone from making an instance. Callers reach every function
 * through the companion, for example
 * ChallengeApplyCompleteFragmentDirections.actionGlobalHistoryFragment().
 */
class ChallengeApplyCompleteFragmentDirections private constructor() {
    companion object {
        fun actionGlobalNotificationFragment(): NavDirections {
            return NavGraphMainDirections.actionGlobalNotificationFragment()
        }

        fun actionGlobalCouponListFragment(): NavDirections {
            return NavGraphMainDirections.actionGlobalCouponListFragment()
        }

        /**
         * The date string is forwarded as given, so any format rule has to be enforced by the
         * caller or the destination.
         */
        fun actionGlobalDailyReportFragment(date: String): NavDirections {
            return NavGraphMainDirections.actionGlobalDailyReportFragment(date)
        }

        fun actionGlobalHistoryFragment(): NavDirections {
            return NavGraphMainDirections.actionGlobalHistoryFragment()
        }

        /**
         * Only info may be null. A null is forwarded as null, not replaced, while page must always
         * be supplied.
         */
        fun actionGlobalCustomerServiceFragment(page: String, info: String?): NavDirections {
            return NavGraphMainDirections.actionGlobalCustomerServiceFragment(page, info)
        }

        fun actionGlobalFriendListFragment(): NavDirections {
            return NavGraphMainDirections.actionGlobalFriendListFragment()
        }

        /**
         * All four arguments are positional and two are Int. Swapping userId and challengerId at a
         * call site still compiles but sends each value to the wrong argument, so named arguments
         * are the safer way to call this.
         */
        fun actionGlobalChallengeRankDetailFragment(
            userId: Int,
            challengerId: Int,
            nickname: String,
            type: String
        ): NavDirections {
            return NavGraphMainDirections.actionGlobalChallengeRankDetailFragment(
                userId, challengerId, nickname, type
            )
        }

        fun actionGlobalChallengeDetailPilotFragment(idx: Int): NavDirections {
            return NavGraphMainDirections.actionGlobalChallengeDetailPilotFragment(idx)
        }

        fun actionGlobalChallengeDetailBeforeFragment(idx: Int): NavDirections {
            return NavGraphMainDirections.actionGlobalChallengeDetailBeforeFragment(idx)
        }

        /**
         * Because adview has a default of false, callers may leave it out. The default is applied
         * here, so NavGraphMainDirections always receives an explicit Boolean.
         */
        fun actionGlobalCameraFragment(id: Int, adview: Boolean = false): NavDirections {
            return NavGraphMainDirections.actionGlobalCameraFragment(id, adview)
        }

        fun actionGlobalHistoryApplyFragment(): NavDirections {
            return NavGraphMainDirections.actionGlobalHistoryApplyFragment()
        }

        fun actionGlobalHistoryRefundFragment(): NavDirections {
            return NavGraphMainDirections.actionGlobalHistoryRefundFragment()
        }

        fun actionGlobalWebApplyFragment(applyData: ApplyChallengeBody): NavDirections {
            return NavGraphMainDirections.actionGlobalWebApplyFragment(applyData)
        }

        /**
         * Both parameters have defaults, so a caller can pass none, one or both. Naming them
         * avoids mixing up two adjacent String parameters.
         */
        fun actionGlobalChallengeCertificationHistoryFragment(
            date: String = "",
            type: String = ""
        ): NavDirections {
            return NavGraphMainDirections.actionGlobalChallengeCertificationHistoryFragment(date, type)
        }

        fun actionGlobalWordNoteFragment(data: SettingBody): NavDirections {
            return NavGraphMainDirections.actionGlobalWordNoteFragment(data)
        }

        /**
         * Takes challengerId first and type second, which is the reverse of the next function's
         * type-then-id order. Positional calls to the two functions are therefore not
         * interchangeable.
         */
        fun actionGlobalWordExamFragment(challengerId: Int, type: String): NavDirections {
            return NavGraphMainDirections.actionGlobalWordExamFragment(challengerId, type)
        }

        /**
         * Takes type first and examId second, so a call copied from actionGlobalWordExamFragment
         * with its arguments in the same order will not compile.
         */
        fun actionGlobalWordExamResultFragment(type: String, examId: Int): NavDirections {
            return NavGraphMainDirections.actionGlobalWordExamResultFragment(type, examId)
        }

        fun actionGlobalCommerceFragment(): NavDirections {
            return NavGraphMainDirections.actionGlobalCommerceFragment()
        }

        fun actionGlobalProductDetailFragment(productId: Int): NavDirections {
            return NavGraphMainDirections.actionGlobalProductDetailFragment(productId)
        }

        fun actionGlobalStorageBoxFragment(): NavDirections {
            return NavGraphMainDirections.actionGlobalStorageBoxFragment()
        }

        fun actionGlobalScheduleNotificationFragment(): NavDirections {
            return NavGraphMainDirections.actionGlobalScheduleNotificationFragment()
        }

        fun actionGlobalChallengeRefundFragment(challengerId: Int): NavDirections {
            return NavGraphMainDirections.actionGlobalChallengeRefundFragment(challengerId)
        }

        fun actionGlobalAdFragment(pageType: String): NavDirections {
            return NavGraphMainDirections.actionGlobalAdFragment(pageType)
        }

        fun actionGlobalDigitalFragment(giftBoxId: Int): NavDirections {
            return NavGraphMainDirections.actionGlobalDigitalFragment(giftBoxId)
        }

        fun actionGlobalDictationFragment(challengerId: Int): NavDirections {
            return NavGraphMainDirections.actionGlobalDictationFragment(challengerId)
        }

        fun actionGlobalWebViewFragment(data: BannerData): NavDirections {
            return NavGraphMainDirections.actionGlobalWebViewFragment(data)
        }

        fun actionGlobalMoreCategoryFragment(type: String): NavDirections {
            return NavGraphMainDirections.actionGlobalMoreCategoryFragment(type)
        }

        fun actionGlobalStudyCafeMainFragment(): NavDirections {
            return NavGraphMainDirections.actionGlobalStudyCafeMainFragment()
        }

        fun actionGlobalStudyCafeDetailFragment(challengeId: Int): NavDirections {
            return NavGraphMainDirections.actionGlobalStudyCafeDetailFragment(challengeId)
        }

        /**
         * The parameters unit and cafeData are nullable but have no defaults, so callers must pass
         * null explicitly when they have no value. A null is forwarded as is.
         */
        fun actionGlobalChallengeApplyDateTimeFragment(
            id: Int,
            unit: String?,
            cafeData: ApplyStudyCafeData?
        ): NavDirections {
            return NavGraphMainDirections.actionGlobalChallengeApplyDateTimeFragment(id, unit, cafeData)
        }

        fun actionGlobalCharacterApplyWebViewFragment(productApplyData: ProductApplyData): NavDirections {
            return NavGraphMainDirections.actionGlobalCharacterApplyWebViewFragment(productApplyData)
        }

        /**
         * Both arguments may be null and have no defaults. Each is forwarded independently, so one
         * can be null while the other is set.
         */
        fun actionGlobalDDaySettingFragment(date: String?, name: String?): NavDirections {
            return NavGraphMainDirections.actionGlobalDDaySettingFragment(date, name)
        }

        /**
         * A null changeValue is passed through, so the destination receives no value rather than
         * an empty one.
         */
        fun actionGlobalChangeStudyGoalFragment(changeValue: String?): NavDirections {
            return NavGraphMainDirections.actionGlobalChangeStudyGoalFragment(changeValue)
        }
    }
}
