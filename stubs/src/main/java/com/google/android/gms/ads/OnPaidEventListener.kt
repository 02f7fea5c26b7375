// Stand-in for the Google Mobile Ads paid-event callback (not served).
package com.google.android.gms.ads

fun interface OnPaidEventListener {
    fun onPaidEvent(value: AdValue)
}
