/*
 * Holds the required integer historyId of the withdraw-complete screen and moves it to and from a
 * Bundle or a SavedStateHandle under the key "historyId". Both readers throw
 * IllegalArgumentException when the key is absent.
 */
package com.selnolio.parttimestudy.ui.mypage.deposit

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DepositWithdrawCompleteFragmentArgs(
  val historyId: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("historyId", this.historyId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("historyId", this.historyId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DepositWithdrawCompleteFragmentArgs {
      bundle.classLoader = DepositWithdrawCompleteFragmentArgs::class.java.classLoader
      val __historyId : Int
      // The key is checked first because getInt would return 0 for a missing key instead of
      // failing.
      if (bundle.containsKey("historyId")) {
        __historyId = bundle.getInt("historyId")
      } else {
        throw IllegalArgumentException("Required argument \"historyId\" is missing and does not have an android:defaultValue")
      }
      return DepositWithdrawCompleteFragmentArgs(__historyId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DepositWithdrawCompleteFragmentArgs
        {
      val __historyId : Int?
      if (savedStateHandle.contains("historyId")) {
        // SavedStateHandle values carry no checked type, so a null can be stored under this key.
        __historyId = savedStateHandle["historyId"]
        // A null cannot become the Int field, so it is rejected with its own message.
        if (__historyId == null) {
          throw IllegalArgumentException("Argument \"historyId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"historyId\" is missing and does not have an android:defaultValue")
      }
      return DepositWithdrawCompleteFragmentArgs(__historyId)
    }
  }
}
