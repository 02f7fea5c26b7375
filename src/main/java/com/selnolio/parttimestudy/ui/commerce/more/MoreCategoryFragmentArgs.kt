/*
 * Carries the more-category screen's one required argument, "type", between a Bundle or
 * SavedStateHandle and a typed object. toBundle and toSavedStateHandle write it under the key
 * "type". fromBundle and fromSavedStateHandle read it back and throw IllegalArgumentException when
 * the key is missing or holds null, so every instance holds a non-null type.
 */
package com.selnolio.parttimestudy.ui.commerce.more

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class MoreCategoryFragmentArgs(
    val type: String
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("type", this.type)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("type", this.type)
        return result
    }

    public companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MoreCategoryFragmentArgs {
            bundle.setClassLoader(MoreCategoryFragmentArgs::class.java.classLoader)
            val __type: String?
            if (bundle.containsKey("type")) {
                __type = bundle.getString("type")
                // A key that is present but holds null gets its own message, which tells it apart
                // from an absent key.
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return MoreCategoryFragmentArgs(__type)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MoreCategoryFragmentArgs {
            val __type: String?
            if (savedStateHandle.contains("type")) {
                // The key check comes first, so reaching this null test means the stored value
                // itself was null.
                __type = savedStateHandle["type"]
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return MoreCategoryFragmentArgs(__type)
        }
    }
}
