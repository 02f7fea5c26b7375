/*
 * Carries the challenge detail screen's one required integer argument, idx, under the key "idx".
 * It converts the argument to and from a Bundle or a SavedStateHandle, and both readers throw
 * IllegalArgumentException instead of supplying a default.
 */
package com.selnolio.parttimestudy.ui.challengeDetailBefore

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ChallengeDetailBeforeFragmentArgs(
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
    fun fromBundle(bundle: Bundle): ChallengeDetailBeforeFragmentArgs {
      // Sets this class's class loader on the bundle before it is read, so its contents unmarshal
      // with that loader.
      bundle.setClassLoader(ChallengeDetailBeforeFragmentArgs::class.java.getClassLoader())
      val __idx : Int
      // The key is checked first because getInt returns 0 for an absent key, which could not be
      // told apart from a real idx of 0.
      if (bundle.containsKey("idx")) {
        __idx = bundle.getInt("idx")
      } else {
        throw IllegalArgumentException("Required argument \"idx\" is missing and does not have an android:defaultValue")
      }
      return ChallengeDetailBeforeFragmentArgs(__idx)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ChallengeDetailBeforeFragmentArgs {
      val __idx : Int?
      if (savedStateHandle.contains("idx")) {
        __idx = savedStateHandle["idx"]
        // A key that is present but holds null is rejected on its own, because the Int property
        // cannot hold it.
        if (__idx == null) {
          throw IllegalArgumentException("Argument \"idx\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"idx\" is missing and does not have an android:defaultValue")
      }
      return ChallengeDetailBeforeFragmentArgs(__idx)
    }
  }
}
