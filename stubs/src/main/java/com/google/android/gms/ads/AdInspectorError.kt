// Stand-in for the Google Mobile Ads inspector error (not served).
package com.google.android.gms.ads

class AdInspectorError(code: Int, message: String, domain: String) : AdError(code, message, domain)
