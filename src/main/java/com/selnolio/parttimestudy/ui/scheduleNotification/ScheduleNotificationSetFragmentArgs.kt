/*
 * Carries the one required challengerId into the schedule notification set screen and converts it
 * between a Bundle, a SavedStateHandle and a typed value. Both readers use the "challengerId" key
 * that toBundle, toSavedStateHandle and the action in ScheduleNotificationFragmentDirections
 * write. Each reader throws IllegalArgumentException when the key is missing.
 */
package com.selnolio.parttimestudy.ui.scheduleNotification

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ScheduleNotificationSetFragmentArgs(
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
    fun fromBundle(bundle: Bundle): ScheduleNotificationSetFragmentArgs {
      // The class loader is set before any read so the bundle can unparcel its contents with this
      // app's classes.
      bundle.setClassLoader(ScheduleNotificationSetFragmentArgs::class.java.classLoader)
      val __challengerId : Int
      // This check matters because Bundle.getInt returns 0 for an absent key, which would quietly
      // give challengerId 0 instead of failing.
      if (bundle.containsKey("challengerId")) {
        __challengerId = bundle.getInt("challengerId")
      } else {
        throw IllegalArgumentException("Required argument \"challengerId\" is missing and does not have an android:defaultValue")
      }
      return ScheduleNotificationSetFragmentArgs(__challengerId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ScheduleNotificationSetFragmentArgs {
      val __challengerId : Int?
      if (savedStateHandle.contains("challengerId")) {
        __challengerId = savedStateHandle["challengerId"]
        // A key that is present but holds null is also rejected, since the Int field cannot hold
        // null. Past this check the value is smart-cast to Int.
        if (__challengerId == null) {
          throw IllegalArgumentException("Argument \"challengerId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"challengerId\" is missing and does not have an android:defaultValue")
      }
      return ScheduleNotificationSetFragmentArgs(__challengerId)
    }
  }
}
