package io.adrop.ads.webview

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/** A creative that navigates away was clicked: the page stays and the listener hears the click. */
abstract class AdropWebViewClient : WebViewClient() {
    var listener: AdropWebViewClientListener? = null

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        listener?.onClick()
        return true
    }
}
