package co.vellezo.offerwall.utils

import android.util.Log
import co.vellezo.offerwall.Vellezo

/**
 * The SDK's log. Errors always go out; info only with Vellezo.debugEnable. A message with
 * arguments is a String.format pattern.
 */
internal object VellezoLogger {
    private const val TAG = "Vellezo"

    fun e(format: String?, vararg args: Any?) {
        Log.e(TAG, text(format, args))
    }

    fun i(format: String?, vararg args: Any?) {
        if (Vellezo.debugEnable) Log.i(TAG, text(format, args))
    }

    private fun text(format: String?, args: Array<out Any?>): String =
        if (args.isEmpty()) format.toString() else String.format(format.toString(), *args)
}
