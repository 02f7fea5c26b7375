/*
 * Holds two boolean navigation flags for the record screen and converts them to and from a Bundle
 * or a SavedStateHandle under the keys "ShowBottomBar" and "ToolTip". Both writers store both keys
 * every time. Both readers fall back to true for any missing key, so a round trip keeps the values
 * and an empty source yields (true, true).
 */
package com.selnolio.parttimestudy.ui.report

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RecordFragmentArgs(
    val ShowBottomBar: Boolean = true,
    val ToolTip: Boolean = true
) : NavArgs {
    /**
     * Both flags are written every time, so fromBundle on this result never takes its default
     * branches.
     */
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
        fun fromBundle(bundle: Bundle): RecordFragmentArgs {
            bundle.setClassLoader(RecordFragmentArgs::class.java.classLoader)
            val __ShowBottomBar : Boolean
            // The containsKey check separates an absent key from a stored false. getBoolean alone
            // returns false for a missing key, not the declared default of true.
            if (bundle.containsKey("ShowBottomBar")) {
                __ShowBottomBar = bundle.getBoolean("ShowBottomBar")
            } else {
                __ShowBottomBar = true
            }
            val __ToolTip : Boolean
            if (bundle.containsKey("ToolTip")) {
                __ToolTip = bundle.getBoolean("ToolTip")
            } else {
                __ToolTip = true
            }
            return RecordFragmentArgs(__ShowBottomBar, __ToolTip)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RecordFragmentArgs {
            val __ShowBottomBar : Boolean?
            if (savedStateHandle.contains("ShowBottomBar")) {
                __ShowBottomBar = savedStateHandle["ShowBottomBar"]
                if (__ShowBottomBar == null) {
                    throw IllegalArgumentException("Argument \"ShowBottomBar\" of type boolean does not support null values")
                }
            } else {
                __ShowBottomBar = true
            }
            val __ToolTip : Boolean?
            if (savedStateHandle.contains("ToolTip")) {
                __ToolTip = savedStateHandle["ToolTip"]
                if (__ToolTip == null) {
                    throw IllegalArgumentException("Argument \"ToolTip\" of type boolean does not support null values")
                }
            } else {
                __ToolTip = true
            }
            return RecordFragmentArgs(__ShowBottomBar, __ToolTip)
        }
    }
}
