/*
 * Returns the host app's versionName from PackageManager, using the flags-object overload on API
 * 33 and later and the int overload below it; any lookup exception yields "unknown", though
 * versionName itself may still be null.
 */
package io.adrop.ads.helper

import android.content.pm.PackageManager
import android.os.Build
import io.adrop.ads.AdropInternal

internal object DeviceAppVersionInitializer : () -> String? {
  override fun invoke(): String? {
    return try {
      val packageInfo = AdropInternal.instance.application.packageManager.let {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          it.getPackageInfo(Device.getPackageName(), PackageManager.PackageInfoFlags.of(0))
        }
        else {
          it.getPackageInfo(Device.getPackageName(), 0)
        }
      }
      packageInfo.versionName
    }
    catch (_: Exception) {
      "unknown"
    }
  }
}
