// Stand-in for AppsFlyer's optional licence-verification module (not served by Maven Central): it always refuses.
package com.appsflyer.lvl

import android.content.Context

object AppsFlyerLVL {
    @JvmStatic
    fun checkLicense(nonce: Long, context: Context, listener: resultListener) {
        listener.onLvlFailure(IllegalStateException("Licence verification is not available"))
    }

    @Suppress("ClassName")
    interface resultListener {
        fun onLvlResult(signedData: String?, signature: String?)
        fun onLvlFailure(exception: Exception?)
    }
}
