/*
 * Holds the one required nickname argument of the deposit list screen and converts it to and from
 * a Bundle or a SavedStateHandle under the key "nickname". Both readers require the key to be
 * present with a non-null value, and they throw IllegalArgumentException otherwise. The writers
 * and readers must therefore keep using the same key string.
 */
package com.selnolio.parttimestudy.ui.mypage.deposit

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DepositListFragmentArgs(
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
    fun fromBundle(bundle: Bundle): DepositListFragmentArgs {
      // The bundle's class loader is set to this class's loader before any value is read, so its
      // contents are unparcelled with the app's classes.
      bundle.classLoader = DepositListFragmentArgs::class.java.classLoader
      val __nickname : String?
      if (bundle.containsKey("nickname")) {
        __nickname = bundle.getString("nickname")
        // A key that is present but holds null is rejected just like a missing key, because
        // nickname is a non-null String.
        if (__nickname == null) {
          throw IllegalArgumentException("Argument \"nickname\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"nickname\" is missing and does not have an android:defaultValue")
      }
      return DepositListFragmentArgs(__nickname)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DepositListFragmentArgs {
      val __nickname : String?
      if (savedStateHandle.contains("nickname")) {
        // SavedStateHandle returns values without a checked type, so a stored null is possible
        // here and is rejected below.
        __nickname = savedStateHandle["nickname"]
        if (__nickname == null) {
          throw IllegalArgumentException("Argument \"nickname\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"nickname\" is missing and does not have an android:defaultValue")
      }
      return DepositListFragmentArgs(__nickname)
    }
  }
}
