package droom.daro.logger

import android.util.Log

/** Debug log of the SDK, written only when Daro was initialised in debug mode. */
object AdLogger {
    var isEnabled = false

    fun d(tag: String, message: String) {
        if (isEnabled) Log.d(tag, message)
    }

    fun d(tag: String, placement: String, message: String) {
        d(tag, "[$placement] $message")
    }
}
