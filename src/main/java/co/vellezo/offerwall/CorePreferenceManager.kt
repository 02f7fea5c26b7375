package co.vellezo.offerwall

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * Install and launch times, kept apart from PreferenceManager so that a user change, which clears
 * that file, keeps them.
 */
class CorePreferenceManager {

  companion object {

    enum class Field(val value: String) {
      FIRST_LAUNCH_TIME("first_launch_time"),
      FIRST_INSTALL_TIME("first_install_time"),
      LAST_UPDATE_TIME("last_update_time")
    }

    private const val PREFS_FILENAME = "co.vellezo.core.prefs"

    @Volatile
    private var preferences: SharedPreferences? = null

    @Synchronized
    fun initialize(context: Context?) {
      preferences = context?.getSharedPreferences(PREFS_FILENAME, Context.MODE_PRIVATE)
    }

    @Synchronized
    fun getString(field: Field): String? = preferences?.getString(field.value, null)

    @Synchronized
    fun setString(field: Field, value: String?) {
      preferences?.edit { putString(field.value, value) }
    }
  }
}
