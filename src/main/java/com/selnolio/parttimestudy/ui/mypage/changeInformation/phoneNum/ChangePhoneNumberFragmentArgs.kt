/*
 * Carries the single nullable "changeValue" navigation argument and converts it to and from a
 * Bundle or a SavedStateHandle under that one key. Both readers require the key to be present but
 * accept a null value stored under it. So a missing key throws IllegalArgumentException, while an
 * explicit null gives args whose changeValue is null.
 */
package com.selnolio.parttimestudy.ui.mypage.changeInformation.phoneNum

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class ChangePhoneNumberFragmentArgs(
  val changeValue: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("changeValue", this.changeValue)
    return result
  }

  /**
   * The null case is stored as well, so the key always exists and fromSavedStateHandle can read
   * the handle back without throwing.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("changeValue", this.changeValue)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChangePhoneNumberFragmentArgs {
      // Sets the bundle's class loader to this class's loader before reading from it.
      bundle.setClassLoader(ChangePhoneNumberFragmentArgs::class.java.getClassLoader())
      val __changeValue : String?
      if (bundle.containsKey("changeValue")) {
        __changeValue = bundle.getString("changeValue")
      } else {
        throw IllegalArgumentException("Required argument \"changeValue\" is missing and does not have an android:defaultValue")
      }
      return ChangePhoneNumberFragmentArgs(__changeValue)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChangePhoneNumberFragmentArgs {
      val __changeValue : String?
      if (savedStateHandle.contains("changeValue")) {
        // The stored value is read as String? through the declared type of __changeValue.
        __changeValue = savedStateHandle["changeValue"]
      } else {
        throw IllegalArgumentException("Required argument \"changeValue\" is missing and does not have an android:defaultValue")
      }
      return ChangePhoneNumberFragmentArgs(__changeValue)
    }
  }
}
