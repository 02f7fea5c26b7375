/*
 * Builds the navigation requests for the app's global actions, each pairing a navigation action id
 * with the arguments its destination receives. Callers use only the companion object's factory
 * functions. Each returns either an ActionOnlyNavDirections that carries just an action id, or one
 * of the private data classes below holding typed values. When a NavController navigates with a
 * returned NavDirections, it reads actionId and then arguments. Each data class's arguments getter
 * copies its fields into a new Bundle under fixed string keys, storing object-typed values as
 * Parcelable or Serializable according to their declared class.
 */
package com.selnolio.parttimestudy

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valtavia.parttimestudy.data.ApplyChallengeBody
import com.valtavia.parttimestudy.data.ApplyStudyCafeData
import com.valtavia.parttimestudy.data.BannerData
import com.valtavia.parttimestudy.data.ProductApplyData
import com.valtavia.parttimestudy.data.SettingBody
import java.io.Serializable

/**
 * The private constructor means no instance of the outer class is created; it serves only as a
 * namespace for the nested request classes and the companion factories.
 */
@Suppress("ClassName") class NavGraphMainDirections private constructor() {
    /**
     * Private, so outside code sees only the NavDirections that the factory returns. Being a data
     * class, two requests built from the same date string compare equal and share a hash code.
     */
    private data class ActionGlobalDailyReportFragment(
        val date: String,
    ) : NavDirections {
        /**
         * Fixed per class: every instance of this request targets the same action, whatever its
         * date.
         */
        override val actionId: Int = R.id.action_global_dailyReportFragment

        override val arguments: Bundle
            /**
             * A new Bundle is built on every read, so changes a caller makes to a returned Bundle
             * do not affect later reads or the request itself.
             */
            @SuppressLint("WrongConstant") get() {
                val result = Bundle()
                // The destination reads the value back by this key string, so the key must stay
                // identical to the argument name expected there.
                result.putString("date", this.date)
                return result
            }
    }

    private data class ActionGlobalCustomerServiceFragment(
        val page: String,
        val info: String?,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_customerServiceFragment

        override val arguments: Bundle
            @SuppressLint("WrongConstant") get() {
                val result = Bundle()
                result.putString("page", this.page)
                // info may be null. putString then stores a null mapping under the key rather than
                // leaving it out, so the key is present either way.
                result.putString("info", this.info)
                return result
            }
    }

    private data class ActionGlobalChallengeRankDetailFragment(
        val userId: Int,
        val challengerId: Int,
        val nickname: String,
        val type: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_challengeRankDetailFragment

        override val arguments: Bundle
            @SuppressLint("WrongConstant") get() {
                val result = Bundle()
                // Example: userId 7 and challengerId 42 give a Bundle where getInt("userId") is 7
                // and getInt("challengerId") is 42, plus the nickname and type strings. Both ids
                // are plain Int, so only positional order keeps them apart.
                result.putInt("userId", this.userId)
                result.putInt("challengerId", this.challengerId)
                result.putString("nickname", this.nickname)
                result.putString("type", this.type)
                return result
            }
    }

    private data class ActionGlobalChallengeDetailPilotFragment(
        val idx: Int,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_challengeDetailPilotFragment

        override val arguments: Bundle
            @SuppressLint("WrongConstant") get() {
                val result = Bundle()
                // An Int under key "idx", the same shape as the before-variant below; only the
                // action id differs between the two requests.
                result.putInt("idx", this.idx)
                return result
            }
    }

    private data class ActionGlobalChallengeDetailBeforeFragment(
        val idx: Int,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_challengeDetailBeforeFragment

        override val arguments: Bundle
            @SuppressLint("WrongConstant") get() {
                val result = Bundle()
                result.putInt("idx", this.idx)
                return result
            }
    }

    private data class ActionGlobalCameraFragment(
        val id: Int,
        val adview: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_cameraFragment

        override val arguments: Bundle
            @SuppressLint("WrongConstant") get() {
                val result = Bundle()
                // adview defaults to false both here and in the factory. For example,
                // actionGlobalCameraFragment(5) yields a Bundle with id 5 and adview false.
                result.putInt("id", this.id)
                result.putBoolean("adview", this.adview)
                return result
            }
    }

    private data class ActionGlobalWebApplyFragment(
        val applyData: ApplyChallengeBody,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_webApplyFragment

        override val arguments: Bundle
            @SuppressLint("WrongConstant") get() {
                val result = Bundle()
                // The check is made on the declared class ApplyChallengeBody, not on the runtime
                // object, so every instance takes the same branch. Parcelable is tested first, so
                // a class that implements both interfaces is stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(ApplyChallengeBody::class.java)) {
                    result.putParcelable("applyData", this.applyData as Parcelable)
                }
                else if (Serializable::class.java.isAssignableFrom(ApplyChallengeBody::class.java)) {
                    result.putSerializable("applyData", this.applyData as Serializable)
                }
                else {
                    // Reached only when the declared class implements neither interface. The
                    // exception is thrown when arguments is read, not when the request is built,
                    // so the factory call itself still returns normally.
                    throw UnsupportedOperationException(ApplyChallengeBody::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionGlobalChallengeCertificationHistoryFragment(
        val date: String = "",
        val type: String = "",
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_challengeCertificationHistoryFragment

        override val arguments: Bundle
            @SuppressLint("WrongConstant") get() {
                val result = Bundle()
                // Both keys are always written. When the defaults are used, the Bundle still holds
                // date and type with their default values instead of omitting them.
                result.putString("date", this.date)
                result.putString("type", this.type)
                return result
            }
    }

    private data class ActionGlobalWordNoteFragment(
        val data: SettingBody,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_wordNoteFragment

        override val arguments: Bundle
            @SuppressLint("WrongConstant") get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SettingBody::class.java)) {
                    // Same selection as for applyData: the value goes in under key "data", as
                    // Parcelable if SettingBody implements it, otherwise as Serializable,
                    // otherwise the getter throws.
                    result.putParcelable("data", this.data as Parcelable)
                }
                else if (Serializable::class.java.isAssignableFrom(SettingBody::class.java)) {
                    result.putSerializable("data", this.data as Serializable)
                }
                else {
                    throw UnsupportedOperationException(SettingBody::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionGlobalWordExamFragment(
        val challengerId: Int,
        val type: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_wordExamFragment

        override val arguments: Bundle
            @SuppressLint("WrongConstant") get() {
                val result = Bundle()
                // The constructor order here is (challengerId, type), while the exam result
                // request uses (type, examId). Positional calls to the two factories must follow
                // each one's own order.
                result.putInt("challengerId", this.challengerId)
                result.putString("type", this.type)
                return result
            }
    }

    private data class ActionGlobalWordExamResultFragment(
        val type: String,
        val examId: Int,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_wordExamResultFragment

        override val arguments: Bundle
            @SuppressLint("WrongConstant") get() {
                val result = Bundle()
                result.putString("type", this.type)
                // examId is written with putInt, so the destination must read it as an Int under
                // exactly this key.
                result.putInt("examId", this.examId)
                return result
            }
    }

    private data class ActionGlobalProductDetailFragment(
        val productId: Int,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_productDetailFragment

        override val arguments: Bundle
            @SuppressLint("WrongConstant") get() {
                val result = Bundle()
                // The single Int is the only argument; equality between two of these requests
                // depends on productId alone.
                result.putInt("productId", this.productId)
                return result
            }
    }

    private data class ActionGlobalChallengeRefundFragment(
        val challengerId: Int,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_challengeRefundFragment

        override val arguments: Bundle
            @SuppressLint("WrongConstant") get() {
                val result = Bundle()
                result.putInt("challengerId", this.challengerId)
                return result
            }
    }

    private data class ActionGlobalAdFragment(
        val pageType: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_adFragment

        override val arguments: Bundle
            @SuppressLint("WrongConstant") get() {
                val result = Bundle()
                // pageType is non-null here, so the key always maps to a real string.
                result.putString("pageType", this.pageType)
                return result
            }
    }

    private data class ActionGlobalDigitalFragment(
        val giftBoxId: Int,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_digitalFragment

        override val arguments: Bundle
            @SuppressLint("WrongConstant") get() {
                val result = Bundle()
                result.putInt("giftBoxId", this.giftBoxId)
                return result
            }
    }

    private data class ActionGlobalDictationFragment(
        val challengerId: Int,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_dictationFragment

        override val arguments: Bundle
            @SuppressLint("WrongConstant") get() {
                val result = Bundle()
                // The same key and type are used by the refund and word exam requests, but each
                // targets a different action id.
                result.putInt("challengerId", this.challengerId)
                return result
            }
    }

    private data class ActionGlobalWebViewFragment(
        val `data`: BannerData,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_webViewFragment

        override val arguments: Bundle
            @SuppressLint("WrongConstant") get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(BannerData::class.java)) {
                    // The property name is backquoted in Kotlin, but the Bundle key is the plain
                    // string "data".
                    result.putParcelable("data", this.`data` as Parcelable)
                }
                else if (Serializable::class.java.isAssignableFrom(BannerData::class.java)) {
                    result.putSerializable("data", this.`data` as Serializable)
                }
                else {
                    throw UnsupportedOperationException(BannerData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionGlobalMoreCategoryFragment(
        val type: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_moreCategoryFragment

        override val arguments: Bundle
            @SuppressLint("WrongConstant") get() {
                val result = Bundle()
                result.putString("type", this.type)
                return result
            }
    }

    private data class ActionGlobalStudyCafeDetailFragment(
        val challengeId: Int,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_studyCafeDetailFragment

        override val arguments: Bundle
            @SuppressLint("WrongConstant") get() {
                val result = Bundle()
                // The key is challengeId, not challengerId as in several other requests. Reading
                // the other spelling at the destination would find nothing.
                result.putInt("challengeId", this.challengeId)
                return result
            }
    }

    private data class ActionGlobalChallengeApplyDateTimeFragment(
        val id: Int,
        val unit: String?,
        val cafeData: ApplyStudyCafeData?,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_challengeApplyDateTimeFragment

        override val arguments: Bundle
            @SuppressLint("WrongConstant") get() {
                val result = Bundle()
                result.putInt("id", this.id)
                // unit and cafeData are both nullable, and each key is written even when its value
                // is null.
                result.putString("unit", this.unit)
                if (Parcelable::class.java.isAssignableFrom(ApplyStudyCafeData::class.java)) {
                    // The nullable casts let a null cafeData pass through and be stored as null. A
                    // non-null value is stored as Parcelable or Serializable according to
                    // ApplyStudyCafeData's declared interfaces. The throw branch still applies
                    // when cafeData is null, because the check looks at the class, not the value.
                    result.putParcelable("cafeData", this.cafeData as Parcelable?)
                }
                else if (Serializable::class.java.isAssignableFrom(ApplyStudyCafeData::class.java)) {
                    result.putSerializable("cafeData", this.cafeData as Serializable?)
                }
                else {
                    throw UnsupportedOperationException(ApplyStudyCafeData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionGlobalCharacterApplyWebViewFragment(
        val productApplyData: ProductApplyData,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_characterApplyWebViewFragment

        override val arguments: Bundle
            @SuppressLint("WrongConstant") get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ProductApplyData::class.java)) {
                    // Same type-driven choice, under the key "productApplyData", with no null case
                    // because the field is non-null.
                    result.putParcelable("productApplyData", this.productApplyData as Parcelable)
                }
                else if (Serializable::class.java.isAssignableFrom(ProductApplyData::class.java)) {
                    result.putSerializable("productApplyData", this.productApplyData as Serializable)
                }
                else {
                    throw UnsupportedOperationException(ProductApplyData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionGlobalDDaySettingFragment(
        val date: String?,
        val name: String?,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_DDaySettingFragment

        override val arguments: Bundle
            @SuppressLint("WrongConstant") get() {
                val result = Bundle()
                // Either value may be null. For example, actionGlobalDDaySettingFragment(null,
                // null) yields a Bundle whose date and name keys both map to null.
                result.putString("date", this.date)
                result.putString("name", this.name)
                return result
            }
    }

    private data class ActionGlobalChangeStudyGoalFragment(
        val changeValue: String?,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_changeStudyGoalFragment

        override val arguments: Bundle
            @SuppressLint("WrongConstant") get() {
                val result = Bundle()
                // A null changeValue is stored as a null mapping, so the destination sees the key
                // even when no value is given.
                result.putString("changeValue", this.changeValue)
                return result
            }
    }

    /**
     * Each function returns the NavDirections interface and hides the concrete request it builds.
     * Parameter names, order and defaults match the constructor it forwards to.
     */
    companion object {
        /**
         * ActionOnlyNavDirections carries only the action id, and its arguments are an empty
         * Bundle, so destinations reached this way receive no values from here.
         */
        fun actionGlobalNotificationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_notificationFragment)

        fun actionGlobalCouponListFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_couponListFragment)

        fun actionGlobalDailyReportFragment(date: String): NavDirections =
            ActionGlobalDailyReportFragment(date)

        fun actionGlobalHistoryFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_historyFragment)

        fun actionGlobalCustomerServiceFragment(page: String, info: String?): NavDirections =
                ActionGlobalCustomerServiceFragment(page, info)

        fun actionGlobalFriendListFragment(): NavDirections =
                    ActionOnlyNavDirections(R.id.action_global_friendListFragment)

        /**
         * Example: actionGlobalChallengeRankDetailFragment(7, 42, nick, "daily") forwards the four
         * values unchanged. Its arguments Bundle then holds them under userId, challengerId,
         * nickname and type.
         */
        fun actionGlobalChallengeRankDetailFragment(
            userId: Int,
            challengerId: Int,
            nickname: String,
            type: String,
        ): NavDirections = ActionGlobalChallengeRankDetailFragment(userId, challengerId, nickname,
            type)

        fun actionGlobalChallengeDetailPilotFragment(idx: Int): NavDirections =
                ActionGlobalChallengeDetailPilotFragment(idx)

        fun actionGlobalChallengeDetailBeforeFragment(idx: Int): NavDirections =
                ActionGlobalChallengeDetailBeforeFragment(idx)

        /**
         * Omitting adview gives false, which is carried into the Bundle explicitly rather than
         * left absent.
         */
        fun actionGlobalCameraFragment(id: Int, adview: Boolean = false): NavDirections =
                ActionGlobalCameraFragment(id, adview)

        fun actionGlobalHistoryApplyFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_historyApplyFragment)

        fun actionGlobalHistoryRefundFragment(): NavDirections =
                    ActionOnlyNavDirections(R.id.action_global_historyRefundFragment)

        /**
         * The value is kept by reference until arguments is read. The Parcelable or Serializable
         * decision, and any exception, happens only at that point.
         */
        fun actionGlobalWebApplyFragment(applyData: ApplyChallengeBody): NavDirections =
                ActionGlobalWebApplyFragment(applyData)

        /**
         * Both parameters default, so a caller may pass neither, either one by name, or both. The
         * resulting Bundle always contains both keys.
         */
        fun actionGlobalChallengeCertificationHistoryFragment(date: String = "", type: String = ""): NavDirections =
                ActionGlobalChallengeCertificationHistoryFragment(date, type)

        fun actionGlobalWordNoteFragment(data: SettingBody): NavDirections =
                ActionGlobalWordNoteFragment(data)

        fun actionGlobalWordExamFragment(challengerId: Int, type: String): NavDirections =
                ActionGlobalWordExamFragment(challengerId, type)

        /**
         * type comes first and examId second, the reverse of the word exam factory's
         * Int-then-String order.
         */
        fun actionGlobalWordExamResultFragment(type: String, examId: Int): NavDirections =
                ActionGlobalWordExamResultFragment(type, examId)

        fun actionGlobalCommerceFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_commerceFragment)

        fun actionGlobalProductDetailFragment(productId: Int): NavDirections =
            ActionGlobalProductDetailFragment(productId)

        fun actionGlobalStorageBoxFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_storageBoxFragment)

        fun actionGlobalScheduleNotificationFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_scheduleNotificationFragment)

        fun actionGlobalChallengeRefundFragment(challengerId: Int): NavDirections =
                ActionGlobalChallengeRefundFragment(challengerId)

        fun actionGlobalAdFragment(pageType: String): NavDirections =
                ActionGlobalAdFragment(pageType)

        fun actionGlobalDigitalFragment(giftBoxId: Int): NavDirections =
                ActionGlobalDigitalFragment(giftBoxId)

        fun actionGlobalDictationFragment(challengerId: Int): NavDirections =
                ActionGlobalDictationFragment(challengerId)

        /**
         * The backquoted name is only a Kotlin spelling; callers may pass the argument as data by
         * name.
         */
        fun actionGlobalWebViewFragment(`data`: BannerData): NavDirections =
                ActionGlobalWebViewFragment(`data`)

        fun actionGlobalMoreCategoryFragment(type: String): NavDirections =
                ActionGlobalMoreCategoryFragment(type)

        fun actionGlobalStudyCafeMainFragment(): NavDirections =
                  ActionOnlyNavDirections(R.id.action_global_studyCafeMainFragment)

        fun actionGlobalStudyCafeDetailFragment(challengeId: Int): NavDirections =
                  ActionGlobalStudyCafeDetailFragment(challengeId)

        /**
         * All three values are forwarded unchanged. The two nullable ones may be null
         * independently, and each still produces its key in the Bundle.
         */
        fun actionGlobalChallengeApplyDateTimeFragment(
            id: Int,
            unit: String?,
            cafeData: ApplyStudyCafeData?,
        ): NavDirections = ActionGlobalChallengeApplyDateTimeFragment(id, unit, cafeData)

        /**
         * The returned request's arguments getter throws if ProductApplyData implements neither
         * Parcelable nor Serializable.
         */
        fun actionGlobalCharacterApplyWebViewFragment(productApplyData: ProductApplyData):
                NavDirections = ActionGlobalCharacterApplyWebViewFragment(productApplyData)

        fun actionGlobalDDaySettingFragment(date: String?, name: String?): NavDirections =
                ActionGlobalDDaySettingFragment(date, name)

        /**
         * Passing null is allowed and yields a request whose Bundle maps changeValue to null.
         */
        fun actionGlobalChangeStudyGoalFragment(changeValue: String?): NavDirections =
                ActionGlobalChangeStudyGoalFragment(changeValue)
    }
}
