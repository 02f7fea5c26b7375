/*
 * Carries the single required integer brandId for the brand screen and converts it to and from a
 * Bundle or a SavedStateHandle under the key "brandId"; both factory methods throw
 * IllegalArgumentException when that key is absent, so callers must always supply it.
 */
package com.selnolio.parttimestudy.ui.commerce.more

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class MoreBrandFragmentArgs(
    val brandId: Int
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("brandId", this.brandId)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("brandId", this.brandId)
        return result
    }

    public companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MoreBrandFragmentArgs {
            // Sets the bundle's class loader before any value is read from it.
            bundle.setClassLoader(MoreBrandFragmentArgs::class.java.classLoader)
            val __brandId : Int
            // There is no default value to fall back on, so a missing key is an error, not zero.
            if (bundle.containsKey("brandId")) {
                __brandId = bundle.getInt("brandId")
            } else {
                throw IllegalArgumentException("Required argument \"brandId\" is missing and does not have an android:defaultValue")
            }
            return MoreBrandFragmentArgs(__brandId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MoreBrandFragmentArgs {
            val __brandId : Int?
            if (savedStateHandle.contains("brandId")) {
                __brandId = savedStateHandle["brandId"]
                // The key can be present yet hold null, which the non-null Int property cannot
                // take, so that case is rejected on its own.
                if (__brandId == null) {
                    throw IllegalArgumentException("Argument \"brandId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"brandId\" is missing and does not have an android:defaultValue")
            }
            return MoreBrandFragmentArgs(__brandId)
        }
    }
}
