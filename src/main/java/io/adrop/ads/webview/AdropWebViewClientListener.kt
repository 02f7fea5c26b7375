/*
 * Told by AdropWebViewClient when a creative tries to navigate.
 */
package io.adrop.ads.webview

interface AdropWebViewClientListener {
    fun onClick()
}
