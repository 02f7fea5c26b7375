// Stand-in for the Google Mobile Ads initialisation callback (not served).
package com.google.android.gms.ads.initialization

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}
