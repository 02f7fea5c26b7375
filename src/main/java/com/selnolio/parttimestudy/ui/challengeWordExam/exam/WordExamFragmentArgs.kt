/*
 * Holds the word exam screen's two navigation arguments, challengerId and type, and converts them
 * to and from a Bundle and a SavedStateHandle under those same key names. The to-methods write
 * both keys, and the from-methods read them back. The from-methods throw IllegalArgumentException
 * when a key is absent or holds null, so a round trip yields an equal object.
 */
package com.selnolio.parttimestudy.ui.challengeWordExam.exam

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WordExamFragmentArgs(
    val challengerId: Int,
    val type: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("challengerId", this.challengerId)
        result.putString("type", this.type)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["challengerId"] = this.challengerId
        result["type"] = this.type
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WordExamFragmentArgs {
            // The class loader is set before reading so the Bundle can unmarshal its contents with
            // this app's classes.
            bundle.classLoader = WordExamFragmentArgs::class.java.classLoader
            val __challengerId : Int
            if (bundle.containsKey("challengerId")) {
                // getInt returns 0 for a missing key, so the containsKey check is what turns an
                // absent challengerId into an error instead of a silent 0.
                __challengerId = bundle.getInt("challengerId")
            } else {
                throw IllegalArgumentException("Required argument \"challengerId\" is missing and does not have an android:defaultValue")
            }
            val __type : String?
            if (bundle.containsKey("type")) {
                __type = bundle.getString("type")
                // The key can be present yet map to null, which the non-null type field cannot
                // accept.
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return WordExamFragmentArgs(__challengerId, __type)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WordExamFragmentArgs {
            val __challengerId : Int?
            if (savedStateHandle.contains("challengerId")) {
                __challengerId = savedStateHandle["challengerId"]
                // A SavedStateHandle can hold an explicit null under an existing key, so null is
                // rejected separately from a missing key.
                if (__challengerId == null) {
                    throw IllegalArgumentException("Argument \"challengerId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"challengerId\" is missing and does not have an android:defaultValue")
            }
            val __type : String?
            if (savedStateHandle.contains("type")) {
                __type = savedStateHandle["type"]
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return WordExamFragmentArgs(__challengerId, __type)
        }
    }
}
