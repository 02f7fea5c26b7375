/*
 * Moves the D-day screen's two nullable arguments, date and name, between a Bundle or
 * SavedStateHandle and a typed object. The writers store both keys even when a value is null. That
 * lets the readers, which check date before name, read both back. A missing key throws
 * IllegalArgumentException.
 */
package com.selnolio.parttimestudy.ui.mainChallenge.dDay

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/** The D-day being edited: both keys must be present, each may hold null (no D-day set yet). */
data class DDaySettingFragmentArgs(
  val date: String?,
  val name: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // putString with a null value still creates the key, so containsKey passes on the way back.
    result.putString("date", this.date)
    result.putString("name", this.name)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("date", this.date)
    result.set("name", this.name)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DDaySettingFragmentArgs {
      bundle.setClassLoader(DDaySettingFragmentArgs::class.java.getClassLoader())
      // date is checked first, so with both keys missing the message names date.
      if (!bundle.containsKey("date")) {
        throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
      }
      if (!bundle.containsKey("name")) {
        throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
      }
      // Both keys are known to exist here; getString gives null for a key stored as null.
      return DDaySettingFragmentArgs(bundle.getString("date"), bundle.getString("name"))
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DDaySettingFragmentArgs {
      if (!savedStateHandle.contains("date")) {
        throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
      }
      if (!savedStateHandle.contains("name")) {
        throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
      }
      // Both keys have been checked, so a null here comes from a stored null, not from an absent
      // key.
      return DDaySettingFragmentArgs(savedStateHandle["date"], savedStateHandle["name"])
    }
  }
}
