/*
 * Reports the network operator code from TelephonyManager, but only on Android 10 (API 29) and
 * later; older versions and any exception, such as a missing telephony service, produce "unknown".
 */
package io.adrop.ads.helper

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import io.adrop.ads.AdropInternal

internal object DeviceNetworkOperatorInitializer : () -> String? {
  override fun invoke(): String {
    if (Build.VERSION_CODES.Q <= Build.VERSION.SDK_INT) {
      try {
        val telephonyManager = AdropInternal.instance.application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return telephonyManager.networkOperator
      }
      catch (_: Exception) {}
    }

    return "unknown"
  }
}
