/*
 * Carries the single required nickname argument for the reward list screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "nickname". Both readers throw
 * IllegalArgumentException on a missing key or a null value, so an instance built by them always
 * holds a non-null nickname.
 */
package com.selnolio.parttimestudy.ui.mypage.reward

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RewardListFragmentArgs(
  val nickname: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("nickname", this.nickname)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("nickname", this.nickname)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RewardListFragmentArgs {
      // Points the bundle at this class's loader before any value is read from it.
      bundle.classLoader = RewardListFragmentArgs::class.java.classLoader
      val __nickname : String?
      if (bundle.containsKey("nickname")) {
        // A key that is present but null fails with a different message from a missing key; both
        // throw.
        __nickname = bundle.getString("nickname")
        if (__nickname == null) {
          throw IllegalArgumentException("Argument \"nickname\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"nickname\" is missing and does not have an android:defaultValue")
      }
      // __nickname is smart-cast to String here because both null paths threw.
      return RewardListFragmentArgs(__nickname)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RewardListFragmentArgs {
      val __nickname : String?
      if (savedStateHandle.contains("nickname")) {
        // Same checks as fromBundle, read from the handle instead, without any class loader step.
        __nickname = savedStateHandle["nickname"]
        if (__nickname == null) {
          throw IllegalArgumentException("Argument \"nickname\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"nickname\" is missing and does not have an android:defaultValue")
      }
      return RewardListFragmentArgs(__nickname)
    }
  }
}
