/*
 * Returns the system default WebView user agent for the application context, falling back to
 * "unknown" whenever the lookup throws.
 */
package io.adrop.ads.helper

import android.webkit.WebSettings
import io.adrop.ads.AdropInternal

internal object DeviceWebViewUserAgentInitializer : () -> String? {
  override fun invoke(): String {
    try {
      return WebSettings.getDefaultUserAgent(AdropInternal.instance.application)
    }
    catch (_: Exception) {}

    return "unknown"
  }
}
