/*
 * Loads a rewarded creative into a transparent WebView, with JavaScript on, media autoplay
 * allowed, and this object exposed to the page. The page's calls arrive on a WebView background
 * thread. Each is posted to the main looper and handed to the listener set last. A request with no
 * listener set is dropped.
 */
package io.adrop.ads.rewardedAd

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView

/**
 * The page drawn over a rewarded video. Its script asks, through the "AdropRewarded" object, to
 * open a link, close, grant the reward or mute; the requests reach the listeners on the main thread.
 */
@SuppressLint("SetJavaScriptEnabled", "ViewConstructor")
class AdropRewardedAdWebView(context: Context, creative: String) : WebView(context) {
    private val mainHandler = Handler(Looper.getMainLooper())
    private var onClickRequested: ((String) -> Unit)? = null
    private var onCloseRequested: (() -> Unit)? = null
    private var onRewardRequested: ((Int, Int) -> Unit)? = null
    private var onMuteRequested: ((Boolean) -> Unit)? = null

    init {
        settings.javaScriptEnabled = true
        // Lets the creative's video start without a tap.
        settings.mediaPlaybackRequiresUserGesture = false
        // A transparent background lets the video behind the page show through.
        setBackgroundColor(0)
        // The object is exposed before loading, so the page's script can find it as soon as it
        // runs.
        addJavascriptInterface(this, "AdropRewarded")
        loadDataWithBaseURL("https://ads.example", creative, "text/html", "UTF-8", null)
    }

    fun setOnClickRequestedListener(listener: (String) -> Unit) {
        onClickRequested = listener
    }

    fun setOnCloseRequestedListener(listener: () -> Unit) {
        onCloseRequested = listener
    }

    fun setOnRewardRequestedListener(listener: (Int, Int) -> Unit) {
        onRewardRequested = listener
    }

    fun setOnMuteRequestedListener(listener: (Boolean) -> Unit) {
        onMuteRequested = listener
    }

    @JavascriptInterface
    fun click(url: String) {
        // Posting moves the call off the JavaScript bridge thread, so the listeners may touch
        // views.
        mainHandler.post { onClickRequested?.invoke(url) }
    }

    @JavascriptInterface
    fun close() {
        mainHandler.post { onCloseRequested?.invoke() }
    }

    @JavascriptInterface
    fun reward(type: Int, amount: Int) {
        mainHandler.post { onRewardRequested?.invoke(type, amount) }
    }

    @JavascriptInterface
    fun mute(mute: Boolean) {
        mainHandler.post { onMuteRequested?.invoke(mute) }
    }
}
