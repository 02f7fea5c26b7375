/*
 * Converts the report's single date argument to and from a Bundle and a SavedStateHandle under the
 * key "date". Both readers refuse a missing key and a null value with IllegalArgumentException, so
 * a built instance always holds a non-null date.
 */
package com.selnolio.parttimestudy.ui.report.dailyReport

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for a day's report: the day as yyyy-MM-dd, required and not null.
 */
data class DailyReportFragmentArgs(
    val date: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key must match the one fromBundle reads, or the argument is reported missing.
        result.putString("date", this.date)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("date", this.date)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DailyReportFragmentArgs {
            // Sets the bundle's class loader to this class's own before any value is read.
            bundle.classLoader = DailyReportFragmentArgs::class.java.classLoader
            val __date : String?
            if (bundle.containsKey("date")) {
                __date = bundle.getString("date")
                if (__date == null) {
                    throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
            }
            return DailyReportFragmentArgs(__date)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DailyReportFragmentArgs {
            // Follows the same rules as fromBundle, reading from the saved state instead.
            val __date : String?
            if (savedStateHandle.contains("date")) {
                __date = savedStateHandle["date"]
                if (__date == null) {
                    throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
            }
            return DailyReportFragmentArgs(__date)
        }
    }
}
