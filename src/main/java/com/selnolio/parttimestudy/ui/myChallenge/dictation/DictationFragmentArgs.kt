/*
 * Holds the single argument the dictation screen needs, challengerId, and converts it to and from
 * a Bundle or a SavedStateHandle under the key "challengerId". When the key is absent, the from-
 * functions throw instead of supplying a value.
 */
package com.selnolio.parttimestudy.ui.myChallenge.dictation

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class DictationFragmentArgs(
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
    fun fromBundle(bundle: Bundle): DictationFragmentArgs {
      // The class loader is set before any read so that values unpacked from this Bundle resolve
      // against this app's classes.
      bundle.setClassLoader(DictationFragmentArgs::class.java.classLoader)
      val __challengerId : Int
      if (bundle.containsKey("challengerId")) {
        __challengerId = bundle.getInt("challengerId")
      } else {
        throw IllegalArgumentException("Required argument \"challengerId\" is missing and does not have an android:defaultValue")
      }
      return DictationFragmentArgs(__challengerId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DictationFragmentArgs {
      val __challengerId : Int?
      if (savedStateHandle.contains("challengerId")) {
        __challengerId = savedStateHandle["challengerId"]
        // A stored null cannot become the non-null Int field, so it is rejected rather than turned
        // into zero.
        if (__challengerId == null) {
          throw IllegalArgumentException("Argument \"challengerId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"challengerId\" is missing and does not have an android:defaultValue")
      }
      return DictationFragmentArgs(__challengerId)
    }
  }
}
