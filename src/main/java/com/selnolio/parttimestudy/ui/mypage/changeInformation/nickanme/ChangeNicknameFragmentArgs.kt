/*
 * Carries the nickname screen's single nullable "changeValue" argument and converts it to and from
 * a Bundle or a SavedStateHandle, using that same key in every direction.
 */
package com.selnolio.parttimestudy.ui.mypage.changeInformation.nickanme

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ChangeNicknameFragmentArgs(
    val changeValue: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("changeValue", this.changeValue)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("changeValue", this.changeValue)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangeNicknameFragmentArgs {
            // Sets the loader before any read, so the bundle's values are unparcelled with this
            // class's loader.
            bundle.setClassLoader(ChangeNicknameFragmentArgs::class.java.classLoader)
            val __changeValue : String?
            if (bundle.containsKey("changeValue")) {
                __changeValue = bundle.getString("changeValue")
            } else {
                throw IllegalArgumentException("Required argument \"changeValue\" is missing and does not have an android:defaultValue")
            }
            return ChangeNicknameFragmentArgs(__changeValue)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ChangeNicknameFragmentArgs {
            val __changeValue : String?
            if (savedStateHandle.contains("changeValue")) {
                __changeValue = savedStateHandle["changeValue"]
            } else {
                throw IllegalArgumentException("Required argument \"changeValue\" is missing and does not have an android:defaultValue")
            }
            return ChangeNicknameFragmentArgs(__changeValue)
        }
    }
}
