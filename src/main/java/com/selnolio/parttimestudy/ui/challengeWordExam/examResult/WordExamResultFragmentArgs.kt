/*
 * Carries the word exam result screen's two arguments, a type string and an exam id, between a
 * typed data class and the Bundle or SavedStateHandle that navigation stores them in. toBundle and
 * toSavedStateHandle write both values under the keys "type" and "examId". The two companion
 * factories read them back under the same keys, so a key renamed on one side breaks the other.
 * Reading throws IllegalArgumentException when either key is absent or type is null.
 */
package com.selnolio.parttimestudy.ui.challengeWordExam.examResult

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WordExamResultFragmentArgs(
    val type: String,
    val examId: Int
) : NavArgs {
    /**
     * Builds a new Bundle on each call. For example, ("daily", 7) gives type="daily" and examId=7,
     * which fromBundle turns back into an equal instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("type", this.type)
        result.putInt("examId", this.examId)
        return result
    }

    /**
     * Mirrors toBundle for a SavedStateHandle, using the same two keys that fromSavedStateHandle
     * expects.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("type", this.type)
        result.set("examId", this.examId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WordExamResultFragmentArgs {
            // Sets the class loader before any reads, so the stored values are unpacked with this
            // class's loader.
            bundle.classLoader = WordExamResultFragmentArgs::class.java.classLoader
            val __type : String?
            if (bundle.containsKey("type")) {
                __type = bundle.getString("type")
                // The key can exist with a null value, so presence alone does not prove a usable
                // type. This check rejects that case.
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val __examId : Int
            if (bundle.containsKey("examId")) {
                __examId = bundle.getInt("examId")
            } else {
                throw IllegalArgumentException("Required argument \"examId\" is missing and does not have an android:defaultValue")
            }
            return WordExamResultFragmentArgs(__type, __examId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WordExamResultFragmentArgs {
            val __type : String?
            if (savedStateHandle.contains("type")) {
                __type = savedStateHandle["type"]
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            // Read as nullable here because the handle stores boxed objects. A stored null is
            // therefore rejected explicitly, which the primitive getInt path above cannot express.
            val __examId : Int?
            if (savedStateHandle.contains("examId")) {
                __examId = savedStateHandle["examId"]
                if (__examId == null) {
                    throw IllegalArgumentException("Argument \"examId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"examId\" is missing and does not have an android:defaultValue")
            }
            return WordExamResultFragmentArgs(__type, __examId)
        }
    }
}
