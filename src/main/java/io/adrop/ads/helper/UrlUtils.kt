/*
 * Opens links in a Chrome Custom Tab and pulls a video source URL out of HTML markup.
 */
package io.adrop.ads.helper

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import io.adrop.ads.logger.SimpleLogger

object UrlUtils {
  private val logger = SimpleLogger(UrlUtils::class.java)
  fun openInCustomTab(context: Context, url: String) {
    val intent = CustomTabsIntent.Builder().build()
    // NEW_TASK lets the tab be launched from a non-Activity context such as the application.
    intent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    try {
      val uri = Uri.parse(url)
      // Launch failures, such as no browser able to handle the URI, are logged and not rethrown.
      intent.launchUrl(context, uri)
    }
    catch (e: Exception) {
      logger.log("cannot open $url. $e")
    }
  }

  /**
   * Opens an ad's destination: a browserTarget of 0 (or none) in an external app, falling back to
   * a custom tab when no app takes it; any other target in a custom tab.
   */
  fun openDestination(context: Context, url: String, browserTarget: Int?) {
    if ((browserTarget ?: 0) == 0) {
      try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return
      }
      catch (e: Exception) {
        logger.log("no app opens $url. $e")
      }
    }
    openInCustomTab(context, url)
  }

  fun extractSourceUrl(tag: String): String {
    // Matches only a src attribute directly after "<source", e.g. `<source src="a.mp4"
    // type="video/mp4">` gives "a.mp4"; no match returns "".
    val regex = "<source\\s+src=\"([^\"]+)\"".toRegex()
    return regex.find(tag)?.groupValues?.get(1) ?: ""
  }
}
