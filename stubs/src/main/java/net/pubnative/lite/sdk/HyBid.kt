// Stand-in for Verve's HyBid SDK (not served): no network behind it.
package net.pubnative.lite.sdk

import android.app.Application
import android.os.Handler
import android.os.Looper

object HyBid {
    var isTestMode = false
        private set

    /** Initialisation succeeds only with an app token; nothing is fetched. */
    @JvmStatic
    fun initialize(appToken: String?, application: Application, listener: InitialisationListener?) {
        val success = !appToken.isNullOrEmpty()
        Handler(Looper.getMainLooper()).post { listener?.onInitialisationFinished(success) }
    }

    @JvmStatic
    fun setTestMode(testMode: Boolean) {
        isTestMode = testMode
    }

    fun interface InitialisationListener {
        fun onInitialisationFinished(success: Boolean)
    }
}
