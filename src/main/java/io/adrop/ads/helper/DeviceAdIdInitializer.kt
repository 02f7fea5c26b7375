/*
 * Returns the device advertising ID, or an empty string when ad tracking is limited, the ID is the
 * all-zero value, it is null, or the lookup throws, so callers never receive null.
 */
package io.adrop.ads.helper

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import io.adrop.ads.AdropInternal

internal object DeviceAdIdInitializer : () -> String? {
  override fun invoke(): String {
    return AdropInternal.instance.application.let { context ->
      try {
        val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
        if (!adInfo.isLimitAdTrackingEnabled && adInfo.id != "00000000-0000-0000-0000-000000000000") {
          adInfo.id ?: ""
        }
        else {
          ""
        }
      }
      catch (_: Exception) {
        ""
      }
    }
  }
}
