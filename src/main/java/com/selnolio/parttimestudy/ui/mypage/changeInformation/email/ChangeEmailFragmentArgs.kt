/*
 * Carries one nullable String argument, changeValue, and converts it to and from a Bundle or a
 * SavedStateHandle under the same key "changeValue". The writers and readers must agree on that
 * key.
 */
package com.selnolio.parttimestudy.ui.mypage.changeInformation.email

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ChangeEmailFragmentArgs(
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
        fun fromBundle(bundle: Bundle): ChangeEmailFragmentArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.setClassLoader(ChangeEmailFragmentArgs::class.java.classLoader)
            val __changeValue : String?
            if (bundle.containsKey("changeValue")) {
                __changeValue = bundle.getString("changeValue")
            } else {
                throw IllegalArgumentException("Required argument \"changeValue\" is missing and does not have an android:defaultValue")
            }
            return ChangeEmailFragmentArgs(__changeValue)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ChangeEmailFragmentArgs {
            val __changeValue : String?
            if (savedStateHandle.contains("changeValue")) {
                __changeValue = savedStateHandle["changeValue"]
            } else {
                throw IllegalArgumentException("Required argument \"changeValue\" is missing and does not have an android:defaultValue")
            }
            return ChangeEmailFragmentArgs(__changeValue)
        }
    }
}
