/*
 * Carries one boolean navigation argument, ShowBottomBar, and converts it to and from a Bundle or
 * a SavedStateHandle under that same key. Both readers fall back to true when the key is absent,
 * which matches the constructor default.
 */
package com.selnolio.parttimestudy.ui.myChallenge

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MyChallengerFragmentArgs(
    val ShowBottomBar: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("ShowBottomBar", this.ShowBottomBar)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Stores the Boolean under the key that fromSavedStateHandle reads, so writing and then
        // reading returns the same value.
        result.set("ShowBottomBar", this.ShowBottomBar)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyChallengerFragmentArgs {
            // Sets the Bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = MyChallengerFragmentArgs::class.java.classLoader
            val __showBottomBar : Boolean
            if (bundle.containsKey("ShowBottomBar")) {
                __showBottomBar = bundle.getBoolean("ShowBottomBar")
            } else {
                __showBottomBar = true
            }
            return MyChallengerFragmentArgs(__showBottomBar)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MyChallengerFragmentArgs {
            val __showBottomBar : Boolean?
            if (savedStateHandle.contains("ShowBottomBar")) {
                __showBottomBar = savedStateHandle["ShowBottomBar"]
                // A key that is present but holds null throws here, while a missing key falls back
                // to true below.
                if (__showBottomBar == null) {
                    throw IllegalArgumentException("Argument \"ShowBottomBar\" of type boolean does not support null values")
                }
            } else {
                __showBottomBar = true
            }
            return MyChallengerFragmentArgs(__showBottomBar)
        }
    }
}
