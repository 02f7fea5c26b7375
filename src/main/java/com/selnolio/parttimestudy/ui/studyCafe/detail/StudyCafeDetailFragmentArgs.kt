/*
 * Carries the single Int challengeId for the study cafe detail screen, converting it to and from a
 * Bundle or a SavedStateHandle under the key "challengeId". A missing key, or a null value in a
 * SavedStateHandle, throws IllegalArgumentException instead of falling back to a default.
 */
package com.selnolio.parttimestudy.ui.studyCafe.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class StudyCafeDetailFragmentArgs(
    val challengeId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key must match the one read in fromBundle and fromSavedStateHandle, so
        // StudyCafeDetailFragmentArgs(7).toBundle() read back through fromBundle gives challengeId
        // 7 again.
        result.putInt("challengeId", this.challengeId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("challengeId", this.challengeId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StudyCafeDetailFragmentArgs {
            bundle.classLoader = StudyCafeDetailFragmentArgs::class.java.classLoader
            val __challengeId : Int
            // getInt returns 0 for an absent key, so presence is checked first to tell a missing
            // argument apart from a real 0.
            if (bundle.containsKey("challengeId")) {
                __challengeId = bundle.getInt("challengeId")
            } else {
                throw IllegalArgumentException("Required argument \"challengeId\" is missing and does not have an android:defaultValue")
            }
            return StudyCafeDetailFragmentArgs(__challengeId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StudyCafeDetailFragmentArgs {
            val __challengeId : Int?
            if (savedStateHandle.contains("challengeId")) {
                __challengeId = savedStateHandle["challengeId"]
                // The handle can hold null under this key, and the non-null Int field cannot take
                // it.
                if (__challengeId == null) {
                    throw IllegalArgumentException("Argument \"challengeId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"challengeId\" is missing and does not have an android:defaultValue")
            }
            return StudyCafeDetailFragmentArgs(__challengeId)
        }
    }
}
