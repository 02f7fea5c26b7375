/*
 * Carries the required pageType string between navigation destinations, converting it to and from
 * a Bundle or a SavedStateHandle under the key "pageType". For example, args with pageType
 * "REWARD" written by toBundle and read back by fromBundle compare equal.
 */
package com.selnolio.parttimestudy.ui.ad

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AdFragmentArgs(
  val pageType: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("pageType", this.pageType)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("pageType", this.pageType)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AdFragmentArgs {
      // Sets the class loader before reading so the bundle can be unparcelled with this app's
      // classes.
      bundle.setClassLoader(AdFragmentArgs::class.java.getClassLoader())
      val __pageType : String?
      if (bundle.containsKey("pageType")) {
        __pageType = bundle.getString("pageType")
        if (__pageType == null) {
          throw IllegalArgumentException("Argument \"pageType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pageType\" is missing and does not have an android:defaultValue")
      }
      return AdFragmentArgs(__pageType)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AdFragmentArgs {
      val __pageType : String?
      if (savedStateHandle.contains("pageType")) {
        __pageType = savedStateHandle["pageType"]
        if (__pageType == null) {
          throw IllegalArgumentException("Argument \"pageType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pageType\" is missing and does not have an android:defaultValue")
      }
      return AdFragmentArgs(__pageType)
    }
  }
}
