/*
 * Reads parcelables from a Bundle with the typed getters on Android 13 and later, and with the
 * untyped ones before, behind one call.
 */
package co.vellezo.offerwall.utils

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

/**
 * Below API 33 clazz is unused and the value is cast to T unchecked.
 */
internal fun <T : Parcelable> Bundle.getParcelableAsClass(key: String, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelable(key, clazz)
    else @Suppress("DEPRECATION") getParcelable(key)

internal fun <T : Parcelable> Bundle.getParcelableArrayListAsClass(key: String, clazz: Class<T>): ArrayList<T>? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelableArrayList(key, clazz)
    else @Suppress("DEPRECATION") getParcelableArrayList(key)
