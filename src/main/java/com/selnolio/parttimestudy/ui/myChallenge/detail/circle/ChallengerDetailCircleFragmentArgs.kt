/*
 * Holds the one required navigation argument, an integer challengerId. It converts that argument
 * to and from a Bundle or a SavedStateHandle, always under the key "challengerId". Both readers
 * throw IllegalArgumentException when the key is missing.
 */
package com.selnolio.parttimestudy.ui.myChallenge.detail.circle

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ChallengerDetailCircleFragmentArgs(
    val challengerId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putInt("challengerId", challengerId)
        return bundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val handle = SavedStateHandle()
        handle.set("challengerId", challengerId)
        return handle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChallengerDetailCircleFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(ChallengerDetailCircleFragmentArgs::class.java.classLoader)
            // This presence check is needed because getInt returns 0 for a missing key, which
            // would be indistinguishable from a real id of 0.
            if (!bundle.containsKey("challengerId")) {
                throw IllegalArgumentException("Required argument \"challengerId\" is missing and does not have an android:defaultValue")
            }
            val challengerId = bundle.getInt("challengerId")
            return ChallengerDetailCircleFragmentArgs(challengerId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChallengerDetailCircleFragmentArgs {
            if (!savedStateHandle.contains("challengerId")) {
                throw IllegalArgumentException("Required argument \"challengerId\" is missing and does not have an android:defaultValue")
            }
            // The key can exist but hold null, so a null value is rejected here as well.
            val challengerId: Int = savedStateHandle["challengerId"]
                ?: throw IllegalArgumentException("Argument \"challengerId\" of type integer does not support null values")
            return ChallengerDetailCircleFragmentArgs(challengerId)
        }
    }
}
