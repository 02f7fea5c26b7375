/*
 * Carries the drawn numbers as a navigation argument: toBundle writes the array under "luckyNum"
 * and fromBundle reads it back.
 */
package com.selnolio.parttimestudy.ui.mission.luckyNumber

import android.os.Bundle
import androidx.navigation.NavArgs

/** The numbers just drawn, under the key "luckyNum" that LuckyNumberFragmentDirections writes. */
data class LuckyNumberAcquireFragmentArgs(
  val luckyNum: Array<String>
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putStringArray("luckyNum", this.luckyNum)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LuckyNumberAcquireFragmentArgs {
      bundle.setClassLoader(LuckyNumberAcquireFragmentArgs::class.java.classLoader)
      // A missing key, or a value that is not a String array, reads as null here and ends in
      // IllegalArgumentException.
      val __luckyNum = bundle.getStringArray("luckyNum")
        ?: throw IllegalArgumentException("Required argument \"luckyNum\" is missing and does not have an android:defaultValue")
      return LuckyNumberAcquireFragmentArgs(__luckyNum)
    }
  }
}
