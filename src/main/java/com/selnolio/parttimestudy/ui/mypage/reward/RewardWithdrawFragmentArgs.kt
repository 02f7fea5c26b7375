/*
 * Holds the single required Int argument "withdraw" for the withdraw screen and moves it into and
 * out of a Bundle or a SavedStateHandle under that same key. Each from-function reverses the
 * matching to-function. Reading throws IllegalArgumentException when the key is absent, because no
 * default exists.
 */
package com.selnolio.parttimestudy.ui.mypage.reward

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class RewardWithdrawFragmentArgs(
  val withdraw: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("withdraw", this.withdraw)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("withdraw", this.withdraw)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RewardWithdrawFragmentArgs {
      // The class loader is set before any read, because Bundle uses it when unpacking stored
      // values.
      bundle.classLoader = RewardWithdrawFragmentArgs::class.java.classLoader
      val __withdraw : Int
      if (bundle.containsKey("withdraw")) {
        __withdraw = bundle.getInt("withdraw")
      } else {
        throw IllegalArgumentException("Required argument \"withdraw\" is missing and does not have an android:defaultValue")
      }
      return RewardWithdrawFragmentArgs(__withdraw)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RewardWithdrawFragmentArgs {
      val __withdraw : Int?
      if (savedStateHandle.contains("withdraw")) {
        __withdraw = savedStateHandle["withdraw"]
        // A SavedStateHandle can map a key to null, which an Int argument cannot hold. That case
        // is therefore rejected separately from a missing key.
        if (__withdraw == null) {
          throw IllegalArgumentException("Argument \"withdraw\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"withdraw\" is missing and does not have an android:defaultValue")
      }
      return RewardWithdrawFragmentArgs(__withdraw)
    }
  }
}
