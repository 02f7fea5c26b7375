// Stand-in for the Google Mobile Ads load error (not served).
package com.google.android.gms.ads

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain) {
    companion object {
        /** What a request gets when the stand-in answers no fill (see StandInAds). */
        internal fun noFill() = LoadAdError(3, "no fill", "stand-in")
    }
}
