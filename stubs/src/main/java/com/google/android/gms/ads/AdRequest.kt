// Stand-in for the Google Mobile Ads request (not served).
package com.google.android.gms.ads

import android.os.Bundle
import com.google.android.gms.ads.mediation.MediationExtrasReceiver

class AdRequest private constructor(val networkExtras: Map<Class<out MediationExtrasReceiver>, Bundle>) {
    class Builder {
        private val extras = mutableMapOf<Class<out MediationExtrasReceiver>, Bundle>()

        fun addNetworkExtrasBundle(adapterClass: Class<out MediationExtrasReceiver>, extras: Bundle) =
            apply { this.extras[adapterClass] = extras }

        fun build() = AdRequest(extras.toMap())
    }
}
