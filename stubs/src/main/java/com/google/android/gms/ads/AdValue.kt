// Stand-in for the Google Mobile Ads paid-event value (not served).
package com.google.android.gms.ads

class AdValue(val precisionType: Int, val currencyCode: String, val valueMicros: Long)
