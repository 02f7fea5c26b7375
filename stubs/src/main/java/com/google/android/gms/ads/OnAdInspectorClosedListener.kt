// Stand-in for the Google Mobile Ads inspector callback (not served).
package com.google.android.gms.ads

fun interface OnAdInspectorClosedListener {
    fun onAdInspectorClosed(error: AdInspectorError?)
}
