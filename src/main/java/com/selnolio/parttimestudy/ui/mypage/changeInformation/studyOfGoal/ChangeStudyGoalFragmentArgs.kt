/*
 * Holds the one nullable changeValue navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "changeValue". The to- methods write that key even when the value
 * is null. The from- methods require the key to be present, so a round trip through either form
 * gives back equal args.
 */
package com.selnolio.parttimestudy.ui.mypage.changeInformation.studyOfGoal

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ChangeStudyGoalFragmentArgs(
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
        fun fromBundle(bundle: Bundle): ChangeStudyGoalFragmentArgs {
            bundle.classLoader = ChangeStudyGoalFragmentArgs::class.java.classLoader
            val __changeValue : String?
            if (bundle.containsKey("changeValue")) {
                __changeValue = bundle.getString("changeValue")
            } else {
                throw IllegalArgumentException("Required argument \"changeValue\" is missing and does not have an android:defaultValue")
            }
            return ChangeStudyGoalFragmentArgs(__changeValue)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChangeStudyGoalFragmentArgs {
            val __changeValue : String?
            if (savedStateHandle.contains("changeValue")) {
                // The same rule applies here: a stored null is accepted, and only an absent key
                // fails.
                __changeValue = savedStateHandle["changeValue"]
            } else {
                throw IllegalArgumentException("Required argument \"changeValue\" is missing and does not have an android:defaultValue")
            }
            return ChangeStudyGoalFragmentArgs(__changeValue)
        }
    }
}
