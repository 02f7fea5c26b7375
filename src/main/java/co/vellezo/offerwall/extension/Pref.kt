package co.vellezo.offerwall.extension

import android.content.Context
import android.content.SharedPreferences

/**
 * The SDK's own file for what outlives a user change: the tracking id, the app's configuration and
 * the pending installs.
 */
internal fun getPref(context: Context): SharedPreferences =
    context.getSharedPreferences("co.vellezo.sdk.prefs", Context.MODE_PRIVATE)
