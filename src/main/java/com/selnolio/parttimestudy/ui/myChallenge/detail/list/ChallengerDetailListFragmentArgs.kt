/*
 * Carries the single challengerId argument of the challenger detail list screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key challengerId.
 */
package com.selnolio.parttimestudy.ui.myChallenge.detail.list

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ChallengerDetailListFragmentArgs(
  val challengerId: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("challengerId", this.challengerId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("challengerId", this.challengerId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChallengerDetailListFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(ChallengerDetailListFragmentArgs::class.java.classLoader)
      val __challengerId : Int
      // The argument has no default. A bundle without the key fails with IllegalArgumentException
      // instead of yielding getInt's 0.
      if (bundle.containsKey("challengerId")) {
        __challengerId = bundle.getInt("challengerId")
      } else {
        throw IllegalArgumentException("Required argument \"challengerId\" is missing and does not have an android:defaultValue")
      }
      return ChallengerDetailListFragmentArgs(__challengerId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ChallengerDetailListFragmentArgs {
      // Nullable because a handle can hold null under the key; a null value is rejected like a
      // missing key, both with IllegalArgumentException.
      val __challengerId : Int?
      if (savedStateHandle.contains("challengerId")) {
        __challengerId = savedStateHandle["challengerId"]
        if (__challengerId == null) {
          throw IllegalArgumentException("Argument \"challengerId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"challengerId\" is missing and does not have an android:defaultValue")
      }
      return ChallengerDetailListFragmentArgs(__challengerId)
    }
  }
}
