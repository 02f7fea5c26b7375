/*
 * Carries the single required integer giftBoxId into a destination. It converts the value to and
 * from a Bundle or a SavedStateHandle, always under the same "giftBoxId" key. The to-methods write
 * that key, and the companion from-methods read it back, throwing IllegalArgumentException when it
 * is absent, so a round trip yields an equal instance.
 */
package com.selnolio.parttimestudy.ui.commerce.storageBox

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class DigitalFragmentArgs(
    val giftBoxId: Int
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("giftBoxId", this.giftBoxId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("giftBoxId", this.giftBoxId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DigitalFragmentArgs {
            bundle.setClassLoader(DigitalFragmentArgs::class.java.classLoader)
            val __giftBoxId : Int
            // Bundle.getInt returns 0 for a missing key, so without this check an absent id would
            // silently become giftBoxId 0 instead of failing.
            if (bundle.containsKey("giftBoxId")) {
                __giftBoxId = bundle.getInt("giftBoxId")
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"giftBoxId\" is missing and does not have an android:defaultValue")
            }
            return DigitalFragmentArgs(__giftBoxId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DigitalFragmentArgs {
            val __giftBoxId : Int?
            if (savedStateHandle.contains("giftBoxId")) {
                __giftBoxId = savedStateHandle["giftBoxId"]
                // The key can be present with a null value; this check rejects that case and lets
                // the value smart-cast to Int for the constructor.
                if (__giftBoxId == null) {
                    throw java.lang.IllegalArgumentException("Argument \"giftBoxId\" of type integer does not support null values")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"giftBoxId\" is missing and does not have an android:defaultValue")
            }
            return DigitalFragmentArgs(__giftBoxId)
        }
    }
}
