/*
 * Keeps SDK values in the app-private adrop_preferences file; putLong writes them asynchronously
 * through apply.
 */
package io.adrop.ads.storage

import android.content.Context
import android.content.SharedPreferences

class AdropPreferences(context: Context) {
    val sharedPreferences: SharedPreferences = context.getSharedPreferences("adrop_preferences", Context.MODE_PRIVATE)

    fun putLong(key: String, value: Long) {
        sharedPreferences.edit().putLong(key, value).apply()
    }
}
