package io.adrop.ads

import android.app.Application

/** Entry point of the Adrop SDK. The Application calls initialize once in onCreate. */
object Adrop {
    const val SDK_VERSION = "1.0.0"

    /**
     * @param production false while testing: inactive units still load.
     * @param targetCountries ISO country codes ads are served in; empty for every country.
     */
    @JvmStatic
    @JvmOverloads
    fun initialize(application: Application, production: Boolean = false, targetCountries: List<String> = emptyList()) {
        AdropInternal.instance.initialize(application, production, targetCountries)
    }

    /** The app's id for the signed-in user; ad requests, events and properties are sent under it. */
    @JvmStatic
    fun setUID(uid: String) {
        AdropInternal.instance.uid = uid
    }

    @JvmStatic
    fun isProduction(): Boolean = AdropInternal.instance.isProduction
}
