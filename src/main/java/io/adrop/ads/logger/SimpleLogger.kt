/*
 * Logs debug and warning lines to Logcat, tagged "Adrop/" plus the owner class's simple name.
 */
package io.adrop.ads.logger

import android.util.Log

class SimpleLogger(owner: Class<*>) {
    private val tag = "Adrop/${owner.simpleName}"

    fun log(message: String) {
        Log.d(tag, message)
    }

    fun warn(message: String) {
        Log.w(tag, message)
    }
}
