/*
 * Holds the two Boolean navigation arguments of the my-page screen and converts them to and from a
 * Bundle or a SavedStateHandle. Writers and readers use the same literal keys, "ShowBottomBar" and
 * "ToolTip". If a key is renamed in only one place, the readers silently fall back to the default
 * true.
 */
package com.selnolio.parttimestudy.ui.mypage

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class MyPageFragmentArgs(
    val ShowBottomBar: Boolean = true,
    val ToolTip:Boolean = true
) : NavArgs {
    /**
     * Both values are always written, so passing the result back through fromBundle gives args
     * equal to this one.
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
        fun fromBundle(bundle: Bundle): MyPageFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = MyPageFragmentArgs::class.java.classLoader
            val __showBottomBar : Boolean
            // A missing key yields true, matching the constructor default. For example, an empty
            // Bundle gives MyPageFragmentArgs(true, true).
            if (bundle.containsKey("ShowBottomBar")) {
                __showBottomBar = bundle.getBoolean("ShowBottomBar")
            } else {
                __showBottomBar = true
            }
            val __toolTip :Boolean
            if (bundle.containsKey("ToolTip")) {
                __toolTip = bundle.getBoolean("ToolTip")
            } else {
                __toolTip = true
            }

            return MyPageFragmentArgs(__showBottomBar,__toolTip)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MyPageFragmentArgs {
            val __showBottomBar : Boolean?
            if (savedStateHandle.contains("ShowBottomBar")) {
                __showBottomBar = savedStateHandle.get<Boolean>("ShowBottomBar")
                // A key that is present but mapped to null throws instead of falling back. Only a
                // key that is absent gets the default true.
                if (__showBottomBar == null) {
                    throw
                            IllegalArgumentException("Argument \"ShowBottomBar\" of type boolean does not support null values")
                }
            } else {
                __showBottomBar = true
            }
            val __toolTip : Boolean?
            if (savedStateHandle.contains("ToolTip")) {
                __toolTip = savedStateHandle.get<Boolean>("ToolTip")
                if (__toolTip == null) {
                    throw
                            IllegalArgumentException("Argument \"ToolTip\" of type boolean does not support null values")
                }
            } else {
                __toolTip = true
            }
            return MyPageFragmentArgs(__showBottomBar,__toolTip)
        }
    }
}
