/*
 * Holds the three arguments of the dictation result screen and moves them into and out of a Bundle
 * or a SavedStateHandle under the keys success, missionTime and totalTime. The to-methods write
 * every field, nulls included, so the from-methods can read back what they wrote. Reading is
 * strict: each key must be present, even for the two nullable strings, and a missing key raises
 * IllegalArgumentException.
 */
package com.selnolio.parttimestudy.ui.myChallenge.dictation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * success must be given, while missionTime and totalTime accept null but still have to be passed
 * explicitly.
 */
data class DictationCompleteFragmentArgs(
  val success: Boolean,
  val missionTime: String?,
  val totalTime: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("success", this.success)
    // putString stores a null value under the key too, so the key exists and fromBundle accepts
    // it.
    result.putString("missionTime", this.missionTime)
    result.putString("totalTime", this.totalTime)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("success", this.success)
    result.set("missionTime", this.missionTime)
    result.set("totalTime", this.totalTime)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DictationCompleteFragmentArgs {
      // Sets this class's class loader on the bundle before any value is read from it.
      bundle.setClassLoader(DictationCompleteFragmentArgs::class.java.classLoader)
      val __success : Boolean
      // containsKey tells an absent key apart from a stored false, because getBoolean alone
      // returns false for both.
      if (bundle.containsKey("success")) {
        __success = bundle.getBoolean("success")
      } else {
        throw IllegalArgumentException("Required argument \"success\" is missing and does not have an android:defaultValue")
      }
      val __missionTime : String?
      if (bundle.containsKey("missionTime")) {
        // A key that is present with a null value yields a null missionTime; only a missing key is
        // an error.
        __missionTime = bundle.getString("missionTime")
      } else {
        throw IllegalArgumentException("Required argument \"missionTime\" is missing and does not have an android:defaultValue")
      }
      val __totalTime : String?
      if (bundle.containsKey("totalTime")) {
        __totalTime = bundle.getString("totalTime")
      } else {
        throw IllegalArgumentException("Required argument \"totalTime\" is missing and does not have an android:defaultValue")
      }
      return DictationCompleteFragmentArgs(__success, __missionTime, __totalTime)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DictationCompleteFragmentArgs {
      // Declared nullable because the value read from the handle may be null; the check below
      // rejects null before construction.
      val __success : Boolean?
      if (savedStateHandle.contains("success")) {
        __success = savedStateHandle["success"]
        if (__success == null) {
          throw IllegalArgumentException("Argument \"success\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"success\" is missing and does not have an android:defaultValue")
      }
      val __missionTime : String?
      if (savedStateHandle.contains("missionTime")) {
        __missionTime = savedStateHandle["missionTime"]
      } else {
        throw IllegalArgumentException("Required argument \"missionTime\" is missing and does not have an android:defaultValue")
      }
      val __totalTime : String?
      if (savedStateHandle.contains("totalTime")) {
        __totalTime = savedStateHandle["totalTime"]
      } else {
        throw IllegalArgumentException("Required argument \"totalTime\" is missing and does not have an android:defaultValue")
      }
      // After the null check, __success is smart-cast to a non-null Boolean for the constructor.
      return DictationCompleteFragmentArgs(__success, __missionTime, __totalTime)
    }
  }
}
