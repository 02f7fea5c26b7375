package co.vellezo.offerwall.utils

import android.webkit.WebView

/**
 * Runs the script in the page, on the web view's thread.
 */
internal fun WebView.sendJavascript(script: String) {
    post { evaluateJavascript(script, null) }
}
