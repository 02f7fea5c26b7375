/*
 * Holds the single required integer storageBoxId for the storage detail screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key "storageBoxId". The writers use the same
 * key the readers check, so an args object round-trips, and the readers throw
 * IllegalArgumentException instead of supplying a default.
 */
package com.selnolio.parttimestudy.ui.commerce.storageDetail

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class StorageDetailFragmentArgs(
  val storageBoxId: Int
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("storageBoxId", this.storageBoxId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("storageBoxId", this.storageBoxId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StorageDetailFragmentArgs {
      bundle.setClassLoader(StorageDetailFragmentArgs::class.java.classLoader)
      val __storageBoxId : Int
      // containsKey is checked first because getInt on a missing key returns 0, which would look
      // the same as a real id of 0.
      if (bundle.containsKey("storageBoxId")) {
        __storageBoxId = bundle.getInt("storageBoxId")
      } else {
        throw IllegalArgumentException("Required argument \"storageBoxId\" is missing and does not have an android:defaultValue")
      }
      return StorageDetailFragmentArgs(__storageBoxId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        StorageDetailFragmentArgs {
      val __storageBoxId : Int?
      if (savedStateHandle.contains("storageBoxId")) {
        __storageBoxId = savedStateHandle["storageBoxId"]
        // The handle can hold the key with a null value, and that case is rejected apart from an
        // absent key because the constructor needs a non-null Int.
        if (__storageBoxId == null) {
          throw IllegalArgumentException("Argument \"storageBoxId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"storageBoxId\" is missing and does not have an android:defaultValue")
      }
      return StorageDetailFragmentArgs(__storageBoxId)
    }
  }
}
