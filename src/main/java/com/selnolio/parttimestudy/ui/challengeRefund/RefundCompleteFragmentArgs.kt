/*
 * Carries the single required Int argument returnId under the key "returnId", converting it to and
 * from a Bundle or a SavedStateHandle. Both readers throw IllegalArgumentException when the key is
 * absent, so callers must always supply it.
 */
package com.selnolio.parttimestudy.ui.challengeRefund

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RefundCompleteFragmentArgs(
  val returnId: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // This writes the same key that fromBundle reads back.
    result.putInt("returnId", this.returnId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("returnId", this.returnId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RefundCompleteFragmentArgs {
      // The class loader is set before any read so the bundle can resolve classes while
      // unparcelling.
      bundle.classLoader = RefundCompleteFragmentArgs::class.java.classLoader
      val __returnId : Int
      if (bundle.containsKey("returnId")) {
        __returnId = bundle.getInt("returnId")
      } else {
        throw IllegalArgumentException("Required argument \"returnId\" is missing and does not have an android:defaultValue")
      }
      return RefundCompleteFragmentArgs(__returnId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RefundCompleteFragmentArgs {
      val __returnId : Int?
      if (savedStateHandle.contains("returnId")) {
        __returnId = savedStateHandle["returnId"]
        // A key that is present with a null value is rejected, because returnId is a non-null Int.
        if (__returnId == null) {
          throw IllegalArgumentException("Argument \"returnId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"returnId\" is missing and does not have an android:defaultValue")
      }
      return RefundCompleteFragmentArgs(__returnId)
    }
  }
}
