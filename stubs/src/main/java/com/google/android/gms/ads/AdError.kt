// Stand-in for the Google Mobile Ads error (not served).
package com.google.android.gms.ads

open class AdError(val code: Int, val message: String, val domain: String)
