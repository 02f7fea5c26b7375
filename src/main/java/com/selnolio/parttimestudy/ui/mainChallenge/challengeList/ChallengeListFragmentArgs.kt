/*
 * Carries two required string arguments, title and item, for the challenge list screen, and
 * converts them to and from a Bundle or a SavedStateHandle under those same keys. The write
 * methods put both values unconditionally. The read methods rebuild the args and throw
 * IllegalArgumentException when either key is absent or holds null, checking title before item.
 */
package com.selnolio.parttimestudy.ui.mainChallenge.challengeList

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ChallengeListFragmentArgs(
        val title: String,
        val item: String
) : NavArgs {
    /**
     * Produces a Bundle with both keys, which fromBundle reads back into an equal object.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("item", this.item)
        return result
    }

    /**
     * Uses the same keys as toBundle, so fromSavedStateHandle can read the result.
     */
    fun toSavedStateHandle() = SavedStateHandle().also {
        it["title"] = this.title
        it["item"] = this.item
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChallengeListFragmentArgs {
            // The class loader is set before any read, so stored values are unparcelled with this
            // class's loader.
            bundle.classLoader = ChallengeListFragmentArgs::class.java.classLoader
            // A missing key and a null value are separate errors; a key that is present but holds
            // null still fails.
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __item : String?
            if (bundle.containsKey("item")) {
                __item = bundle.getString("item")
                if (__item == null) {
                    throw IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue")
            }
            // Reached only when both strings are non-null.
            return ChallengeListFragmentArgs(__title, __item)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChallengeListFragmentArgs {
            // Applies the same checks as fromBundle, reading each value through the handle's typed
            // get.
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __item : String?
            if (savedStateHandle.contains("item")) {
                __item = savedStateHandle["item"]
                if (__item == null) {
                    throw IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue")
            }
            return ChallengeListFragmentArgs(__title, __item)
        }
    }
}
