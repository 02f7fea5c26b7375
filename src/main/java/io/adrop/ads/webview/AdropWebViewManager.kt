package io.adrop.ads.webview

import android.view.ViewGroup
import android.webkit.WebView
import java.util.concurrent.ConcurrentHashMap

/** Web views prepared at load time, kept by ad (transaction) id until the ad is shown and closed. */
object AdropWebViewManager {
    private val webViews = ConcurrentHashMap<String, WebView>()

    fun getWebView(id: String): WebView? = webViews[id]

    fun putWebView(id: String, webView: WebView) {
        webViews[id] = webView
    }

    /** Main thread only. */
    fun destroyWebView(id: String) {
        val webView = webViews.remove(id) ?: return
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.destroy()
    }
}
