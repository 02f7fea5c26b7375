/*
 * Carries the single required orderId navigation argument and converts it to and from a Bundle or
 * a SavedStateHandle, both keyed by "orderId". As a result, toBundle followed by fromBundle yields
 * an equal instance.
 */
package com.selnolio.parttimestudy.ui.challengeApply

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ChallengeApplyCompleteFragmentArgs(val orderId: Int) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("orderId", this.orderId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("orderId", this.orderId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChallengeApplyCompleteFragmentArgs {
      bundle.setClassLoader(ChallengeApplyCompleteFragmentArgs::class.java.getClassLoader())
      val __orderId : Int
      // The key must be present because there is no default; a missing key throws instead of
      // reading getInt's fallback of 0.
      if (bundle.containsKey("orderId")) {
        __orderId = bundle.getInt("orderId")
      } else {
        throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
      }
      return ChallengeApplyCompleteFragmentArgs(__orderId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ChallengeApplyCompleteFragmentArgs {
      val __orderId : Int?
      if (savedStateHandle.contains("orderId")) {
        __orderId = savedStateHandle["orderId"]
        // The handle can hold null under the key, which an Int argument cannot accept, so that
        // case throws as well.
        if (__orderId == null) {
          throw IllegalArgumentException("Argument \"orderId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
      }
      return ChallengeApplyCompleteFragmentArgs(__orderId)
    }
  }
}
