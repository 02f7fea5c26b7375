// Stand-in for the Google Mobile Ads server-side verification options (not served).
package com.google.android.gms.ads.rewarded

class ServerSideVerificationOptions private constructor(val userId: String?, val customData: String?) {
    class Builder {
        private var userId: String? = null
        private var customData: String? = null

        fun setUserId(userId: String) = apply { this.userId = userId }

        fun setCustomData(customData: String) = apply { this.customData = customData }

        fun build() = ServerSideVerificationOptions(userId, customData)
    }
}
