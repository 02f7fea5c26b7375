// Stand-in for the AppLovin privacy settings: keeps the flags in memory.
package com.applovin.sdk

object AppLovinPrivacySettings {
    var hasUserConsent = false
        private set
    var isDoNotSell = false
        private set

    @JvmStatic
    fun setHasUserConsent(consent: Boolean) {
        hasUserConsent = consent
    }

    @JvmStatic
    fun setDoNotSell(doNotSell: Boolean) {
        isDoNotSell = doNotSell
    }
}
