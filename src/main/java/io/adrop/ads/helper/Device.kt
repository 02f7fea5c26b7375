package io.adrop.ads.helper

import io.adrop.ads.AdropInternal

/** Facts about the device and host app sent with ad requests, each read once on first use. */
internal object Device {
    fun getPackageName(): String = AdropInternal.instance.application.packageName

    val adId: String? by lazy(DeviceAdIdInitializer)
    val appVersion: String? by lazy(DeviceAppVersionInitializer)
    val userAgent: String? by lazy(DeviceWebViewUserAgentInitializer)
}
