/*
 * Carries the single nullable "changeValue" argument for the password-change screen and converts
 * it to and from a Bundle or a SavedStateHandle under that same key. Both read paths require the
 * key to be present but accept a null value, so an absent key throws while a key mapped to null
 * gives changeValue = null.
 */
package com.selnolio.parttimestudy.ui.mypage.changeInformation.password

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ChangePasswordFragmentArgs(
    val changeValue: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("changeValue", this.changeValue)
        return result
    }

    /**
     * Uses the same key as toBundle, so either form reads back through the matching companion
     * function.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("changeValue", this.changeValue)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangePasswordFragmentArgs {
            // Points the bundle at this class's class loader before any value is read from it.
            bundle.classLoader = ChangePasswordFragmentArgs::class.java.classLoader
            val __changeValue : String?
            if (bundle.containsKey("changeValue")) {
                __changeValue = bundle.getString("changeValue")
            } else {
                throw IllegalArgumentException("Required argument \"changeValue\" is missing and does not have an android:defaultValue")
            }
            return ChangePasswordFragmentArgs(__changeValue)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChangePasswordFragmentArgs {
            val __changeValue : String?
            if (savedStateHandle.contains("changeValue")) {
                __changeValue = savedStateHandle["changeValue"]
            } else {
                throw IllegalArgumentException("Required argument \"changeValue\" is missing and does not have an android:defaultValue")
            }
            return ChangePasswordFragmentArgs(__changeValue)
        }
    }
}
