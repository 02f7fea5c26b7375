// Stand-in for Google's legacy consent library (not served): keeps the status in memory.
package com.google.ads.consent

import android.content.Context

class ConsentInformation private constructor() {
    var consentStatus: ConsentStatus = ConsentStatus.UNKNOWN

    companion object {
        private val instance = ConsentInformation()

        @JvmStatic
        fun getInstance(context: Context): ConsentInformation = instance
    }
}
