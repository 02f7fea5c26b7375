/*
 * Holds a fragment's navigation arguments: a required integer id, and an adview flag that defaults
 * to false. It converts them to and from a Bundle or a SavedStateHandle under the keys "id" and
 * "adview". Both readers apply the same rules: a missing id throws IllegalArgumentException, and a
 * missing adview becomes false.
 */
package com.selnolio.parttimestudy.ui.filming

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FilmingFragmentArgs(
    val id: Int,
    val adview: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("id", this.id)
        result.putBoolean("adview", this.adview)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("id", this.id)
        result.set("adview", this.adview)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FilmingFragmentArgs {
            // Sets the class loader the Bundle uses to unparcel its contents, before any keys are
            // read.
            bundle.setClassLoader(FilmingFragmentArgs::class.java.classLoader)
            val __id : Int
            if (bundle.containsKey("id")) {
                __id = bundle.getInt("id")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __adview : Boolean
            if (bundle.containsKey("adview")) {
                __adview = bundle.getBoolean("adview")
            } else {
                __adview = false
            }
            return FilmingFragmentArgs(__id, __adview)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FilmingFragmentArgs {
            val __id : Int?
            if (savedStateHandle.contains("id")) {
                // The handle can hold a null under a key that exists, so an id that is present but
                // null is rejected separately from a missing one.
                __id = savedStateHandle["id"]
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __adview : Boolean?
            if (savedStateHandle.contains("adview")) {
                __adview = savedStateHandle["adview"]
                if (__adview == null) {
                    throw IllegalArgumentException("Argument \"adview\" of type boolean does not support null values")
                }
            } else {
                // An absent flag falls back to false, matching the constructor default; a stored
                // null still throws above.
                __adview = false
            }
            return FilmingFragmentArgs(__id, __adview)
        }
    }
}
