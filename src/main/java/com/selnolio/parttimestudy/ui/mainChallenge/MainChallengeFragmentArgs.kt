/*
 * Carries two boolean navigation arguments, each defaulting to true, and converts them to and from
 * a Bundle or a SavedStateHandle under the keys "ShowBottomBar" and "ToolTip". The to-methods
 * always write both keys. The from-methods read each key on its own and use true when it is
 * absent. So a round trip keeps both values, and an empty container gives both flags true.
 */
package com.selnolio.parttimestudy.ui.mainChallenge

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MainChallengeFragmentArgs(
    val ShowBottomBar: Boolean = true,
    val ToolTip: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("ShowBottomBar", this.ShowBottomBar)
        result.putBoolean("ToolTip", this.ToolTip)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("ShowBottomBar", this.ShowBottomBar)
        result.set("ToolTip", this.ToolTip)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MainChallengeFragmentArgs {
            bundle.classLoader = MainChallengeFragmentArgs::class.java.classLoader
            val __showBottomBar : Boolean
            // getBoolean alone would return false for a missing key, so the key is checked first
            // to keep the default of true.
            if (bundle.containsKey("ShowBottomBar")) {
                __showBottomBar = bundle.getBoolean("ShowBottomBar")
            } else {
                __showBottomBar = true
            }
            val __toolTip : Boolean
            if (bundle.containsKey("ToolTip")) {
                __toolTip = bundle.getBoolean("ToolTip")
            } else {
                __toolTip = true
            }
            return MainChallengeFragmentArgs(__showBottomBar, __toolTip)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MainChallengeFragmentArgs {
            val __showBottomBar : Boolean?
            if (savedStateHandle.contains("ShowBottomBar")) {
                __showBottomBar = savedStateHandle["ShowBottomBar"]
                // A key that is present but holds null is rejected rather than defaulted, unlike a
                // missing key. For example, "ToolTip" mapped to null throws, while no "ToolTip"
                // entry at all gives true.
                if (__showBottomBar == null) {
                    throw IllegalArgumentException(
                            "Argument \"ShowBottomBar\" of type boolean does not support null values")
                }
            } else {
                __showBottomBar = true
            }
            val __toolTip : Boolean?
            if (savedStateHandle.contains("ToolTip")) {
                __toolTip = savedStateHandle["ToolTip"]
                if (__toolTip == null) {
                    throw IllegalArgumentException(
                            "Argument \"ToolTip\" of type boolean does not support null values")
                }
            } else {
                __toolTip = true
            }
            return MainChallengeFragmentArgs(__showBottomBar, __toolTip)
        }
    }
}
