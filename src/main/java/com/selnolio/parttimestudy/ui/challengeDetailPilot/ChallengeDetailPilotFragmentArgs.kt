/*
 * Holds the single required Int argument idx for the pilot challenge detail screen and converts it
 * to and from a Bundle or a SavedStateHandle, always under the key "idx". A missing key, or a null
 * value in the handle, makes the read fail with IllegalArgumentException rather than fall back to
 * a default.
 */
package com.selnolio.parttimestudy.ui.challengeDetailPilot

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class ChallengeDetailPilotFragmentArgs(
  val idx: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("idx", this.idx)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("idx", this.idx)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChallengeDetailPilotFragmentArgs {
      // Sets this class's loader on the bundle before its values are read.
      bundle.setClassLoader(ChallengeDetailPilotFragmentArgs::class.java.classLoader)
      val __idx : Int
      // getInt returns 0 for an absent key, so presence is checked first to tell a missing
      // argument apart from a real 0.
      if (bundle.containsKey("idx")) {
        __idx = bundle.getInt("idx")
      } else {
        throw IllegalArgumentException("Required argument \"idx\" is missing and does not have an android:defaultValue")
      }
      return ChallengeDetailPilotFragmentArgs(__idx)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChallengeDetailPilotFragmentArgs {
      val __idx : Int?
      if (savedStateHandle.contains("idx")) {
        __idx = savedStateHandle["idx"]
        // The handle can hold null under the key, which an Int field cannot accept.
        if (__idx == null) {
          throw IllegalArgumentException("Argument \"idx\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"idx\" is missing and does not have an android:defaultValue")
      }
      return ChallengeDetailPilotFragmentArgs(__idx)
    }
  }
}
