package com.selnolio.parttimestudy.data.util

import android.content.Context
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The app's key-value settings (tokens, user id, guide and camera flags), kept in one
 * SharedPreferences file. Built directly wherever a Context is at hand; installed as a Hilt
 * module that binds nothing.
 */
@Module
@InstallIn(SingletonComponent::class)
class SharedPreferenceModule(context: Context) {

    private val preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    fun getString(key: String, defValue: String): String =
        preferences.getString(key, defValue) ?: defValue

    fun setString(key: String, value: String) = preferences.edit().putString(key, value).apply()

    fun getBoolean(key: String, defValue: Boolean): Boolean = preferences.getBoolean(key, defValue)

    fun setBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    fun getFloat(key: String, defValue: Float): Float = preferences.getFloat(key, defValue)

    fun setFloat(key: String, value: Float) = preferences.edit().putFloat(key, value).apply()

    fun setInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    /** Drops the key, whatever type its value has. */
    fun removeString(key: String) = preferences.edit().remove(key).apply()

    private companion object {
        const val NAME = "part_time_study"
    }
}
