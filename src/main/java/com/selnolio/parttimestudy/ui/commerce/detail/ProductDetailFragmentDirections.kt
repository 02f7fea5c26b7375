/*
 * Builds the navigation actions offered by the product detail screen. One local action hands a
 * ProductDefaultData to the apply screen, and the global actions forward to NavGraphMainDirections
 * with their arguments unchanged. A caller takes a NavDirections from the companion and passes it
 * to a NavController, which reads actionId and arguments. The local action packs its payload into
 * a Bundle only when arguments is read, choosing Parcelable or Serializable storage from the
 * payload's class.
 */
package com.selnolio.parttimestudy.ui.commerce.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selnolio.parttimestudy.NavGraphMainDirections
import com.selnolio.parttimestudy.R
import com.valtavia.parttimestudy.data.ApplyChallengeBody
import com.valtavia.parttimestudy.data.ApplyStudyCafeData
import com.valtavia.parttimestudy.data.BannerData
import com.valtavia.parttimestudy.data.ProductApplyData
import com.valtavia.parttimestudy.data.ProductDefaultData
import com.valtavia.parttimestudy.data.SettingBody
import java.io.Serializable

/**
 * The private constructor leaves the companion object as the only way in, so this class is never
 * instantiated.
 */
class ProductDetailFragmentDirections private constructor() {
    /**
     * As a data class, two actions holding equal productData compare equal.
     */
    private data class ActionProductDetailFragmentToProductApplyFragment(
        val productData: ProductDefaultData
    ) : NavDirections {
        /**
         * Resource id of the graph action from the detail screen to the apply screen; the
         * NavController finds the destination from it.
         */
        override val actionId: Int = R.id.action_productDetailFragment_to_productApplyFragment
        override val arguments: Bundle
            /**
             * If ProductDefaultData does not statically extend Parcelable or Serializable, these
             * casts look impossible to the compiler, so the warning is silenced; the runtime
             * checks below decide which cast actually runs.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                // A fresh Bundle is built on each read of arguments rather than cached.
                val __outBundle = Bundle()
                // Parcelable is tested first, so a type implementing both interfaces is stored
                // with putParcelable under productData.
                if (Parcelable::class.java.isAssignableFrom(ProductDefaultData::class.java)) {
                    __outBundle.putParcelable("productData", this.productData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ProductDefaultData::class.java)) {
                    __outBundle.putSerializable("productData", this.productData as Serializable)
                } else {
                    // Reached only when ProductDefaultData implements neither interface; the
                    // failure appears when navigation reads arguments, not when the action is
                    // created.
                    throw UnsupportedOperationException(ProductDefaultData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return __outBundle
            }
    }

    companion object {
        /**
         * Only wraps the data; no Bundle is built until arguments is read.
         */
        fun actionProductDetailFragmentToProductApplyFragment(productData: ProductDefaultData):
                NavDirections = ActionProductDetailFragmentToProductApplyFragment(productData)

        /**
         * Every global action below delegates to NavGraphMainDirections, so its destination and
         * argument packing are defined there, not here.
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
         * info may be null and is forwarded as given.
         */
        fun actionGlobalCustomerServiceFragment(page: String, info: String?): NavDirections =
                NavGraphMainDirections.actionGlobalCustomerServiceFragment(page, info)

        fun actionGlobalFriendListFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalFriendListFragment()

        /**
         * The four values are passed on in the same order: userId, challengerId, nickname, type.
         */
        fun actionGlobalChallengeRankDetailFragment(
            userId: Int,
            challengerId: Int,
            nickname: String,
            type: String
        ): NavDirections =
                NavGraphMainDirections.actionGlobalChallengeRankDetailFragment(userId, challengerId,
                nickname, type)

        fun actionGlobalChallengeDetailPilotFragment(idx: Int): NavDirections =
                NavGraphMainDirections.actionGlobalChallengeDetailPilotFragment(idx)

        fun actionGlobalChallengeDetailBeforeFragment(idx: Int): NavDirections =
                NavGraphMainDirections.actionGlobalChallengeDetailBeforeFragment(idx)

        /**
         * adview defaults to false, so actionGlobalCameraFragment(5) equals
         * actionGlobalCameraFragment(5, false).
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
         * Both date and type default to an empty string when omitted.
         */
        fun actionGlobalChallengeCertificationHistoryFragment(date: String = "", type: String =
                ""): NavDirections =
                NavGraphMainDirections.actionGlobalChallengeCertificationHistoryFragment(date, type)

        fun actionGlobalWordNoteFragment(`data`: SettingBody): NavDirections =
                NavGraphMainDirections.actionGlobalWordNoteFragment(data)

        fun actionGlobalWordExamFragment(challengerId: Int, type: String): NavDirections =
                NavGraphMainDirections.actionGlobalWordExamFragment(challengerId, type)

        fun actionGlobalWordExamResultFragment(type: String, examId: Int): NavDirections =
                NavGraphMainDirections.actionGlobalWordExamResultFragment(type, examId)

        fun actionGlobalCommerceFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalCommerceFragment()

        /**
         * Lets this screen open another product's detail by its id.
         */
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

        fun actionGlobalWebViewFragment(`data`: BannerData): NavDirections =
                NavGraphMainDirections.actionGlobalWebViewFragment(data)

        fun actionGlobalMoreCategoryFragment(type: String): NavDirections =
                NavGraphMainDirections.actionGlobalMoreCategoryFragment(type)

        fun actionGlobalStudyCafeMainFragment(): NavDirections =
        NavGraphMainDirections.actionGlobalStudyCafeMainFragment()

        fun actionGlobalStudyCafeDetailFragment(challengeId: Int): NavDirections =
                NavGraphMainDirections.actionGlobalStudyCafeDetailFragment(challengeId)

        /**
         * unit and cafeData may each be null and are forwarded unchanged.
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
         * date and name may be null and are passed through as given.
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
