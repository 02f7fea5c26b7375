/*
 * Carries the single required Int argument deposit and converts it to and from a Bundle or a
 * SavedStateHandle, with every method using the key "deposit". The two from methods are the only
 * checks: each throws IllegalArgumentException when the key is absent, and the SavedStateHandle
 * path also throws when the stored value is null.
 */
package com.selnolio.parttimestudy.ui.mypage.deposit

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DepositWithdrawFragmentArgs(
  val deposit: Int
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("deposit", this.deposit)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("deposit", this.deposit)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DepositWithdrawFragmentArgs {
      bundle.setClassLoader(DepositWithdrawFragmentArgs::class.java.classLoader)
      val __deposit : Int
      // containsKey is checked first because getInt returns 0 for a missing key, which would hide
      // an absent argument.
      if (bundle.containsKey("deposit")) {
        __deposit = bundle.getInt("deposit")
      } else {
        throw IllegalArgumentException("Required argument \"deposit\" is missing and does not have an android:defaultValue")
      }
      return DepositWithdrawFragmentArgs(__deposit)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        DepositWithdrawFragmentArgs {
      val __deposit : Int?
      if (savedStateHandle.contains("deposit")) {
        __deposit = savedStateHandle["deposit"]
        // A key that is present but holds null is rejected separately from a missing key.
        if (__deposit == null) {
          throw IllegalArgumentException("Argument \"deposit\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"deposit\" is missing and does not have an android:defaultValue")
      }
      return DepositWithdrawFragmentArgs(__deposit)
    }
  }
}
