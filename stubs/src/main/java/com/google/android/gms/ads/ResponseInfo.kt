// Stand-in for the Google Mobile Ads response info (not served).
package com.google.android.gms.ads

class ResponseInfo(val responseId: String?, val mediationAdapterClassName: String?)
