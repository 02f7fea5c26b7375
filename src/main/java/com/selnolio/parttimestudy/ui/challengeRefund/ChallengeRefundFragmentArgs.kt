/*
 * Carries one required integer, challengerId, to the refund screen and converts it to and from a
 * Bundle or a SavedStateHandle, always under the key "challengerId". The instance methods write
 * the value, and the companion methods read it back, throwing IllegalArgumentException when the
 * key is absent.
 */
package com.selnolio.parttimestudy.ui.challengeRefund

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ChallengeRefundFragmentArgs(
    val challengerId: Int
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putInt("challengerId", this@ChallengeRefundFragmentArgs.challengerId)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("challengerId", this@ChallengeRefundFragmentArgs.challengerId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChallengeRefundFragmentArgs {
            // Sets the class loader before any read so the values the bundle holds can be
            // unmarshalled with this class's loader.
            bundle.setClassLoader(ChallengeRefundFragmentArgs::class.java.classLoader)
            val __challengerId : Int
            // Checks for the key first because getInt returns 0 for a missing key, so a lost
            // argument would otherwise become challengerId 0 with no error.
            if (bundle.containsKey("challengerId")) {
                __challengerId = bundle.getInt("challengerId")
            } else {
                throw IllegalArgumentException("Required argument \"challengerId\" is missing and does not have an android:defaultValue")
            }
            return ChallengeRefundFragmentArgs(__challengerId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChallengeRefundFragmentArgs {
            val __challengerId : Int?
            if (savedStateHandle.contains("challengerId")) {
                __challengerId = savedStateHandle["challengerId"]
                // The key can be present with a null value, and a null cannot become the non-null
                // Int field, so it is rejected here rather than failing later.
                if (__challengerId == null) {
                    throw IllegalArgumentException("Argument \"challengerId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"challengerId\" is missing and does not have an android:defaultValue")
            }
            return ChallengeRefundFragmentArgs(__challengerId)
        }
    }
}
