/*
 * Shows one ad of a unit as an HTML creative in a WebView inside this frame. load checks
 * AdropInternal.loadError and its own isLoading flag, requests the ad on backgroundScope, then
 * posts back to the main thread, where it reports failure or calls show. show replaces the
 * previous web view, watches visibility to count one impression per shown ad, and reports
 * onAdReceived. Clicks come from the web view client into click, which tracks the click and may
 * open the destination. destroy silences the listener and sets isDestroyed so that a late response
 * is not shown.
 */
package io.adrop.ads.banner

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView
import android.widget.FrameLayout
import io.adrop.adrop_ads.graphql.RequestAdQuery
import io.adrop.ads.AdropInternal
import io.adrop.ads.helper.UrlUtils
import io.adrop.ads.helper.ViewUtils
import io.adrop.ads.helper.VisibilityListener
import io.adrop.ads.model.AdUnitFormat
import io.adrop.ads.model.AdropErrorCode
import io.adrop.ads.model.AdropMetricCode
import io.adrop.ads.webview.AdropWebViewClient
import io.adrop.ads.webview.AdropWebViewClientListener
import kotlinx.coroutines.launch

/**
 * A banner slot: load() asks the Adrop server for an ad of the unit and shows its creative in a web
 * view. The listener hears the result on the main thread, the first time the banner is more than
 * half on screen (impression), and each click. A click opens destinationURL unless the app handles
 * clicks itself (setUseCustomClick).
 */
class AdropBanner(context: Context, val unitId: String) : FrameLayout(context) {

    /**
     * Cleared by destroy; every callback is made through ?., so nothing is heard afterwards.
     */
    private var listener: AdropBannerListener? = null
    private var useCustomClick = false
    /**
     * The ad currently shown. It is set only in show and read by click and destinationURL.
     */
    private var ad: RequestAdQuery.RequestAd? = null
    /**
     * Makes a second load fail with ERROR_CODE_AD_LOADING until the first response has been
     * handled on the main thread.
     */
    private var isLoading = false
    /**
     * Reset by show, so each newly shown ad can be counted once.
     */
    private var isImpressed = false
    /**
     * Set by destroy and cleared by the next load, so a response that arrives after destroy is not
     * shown.
     */
    private var isDestroyed = false

    /**
     * Empty when no ad has been shown or the ad has no URL.
     */
    val destinationURL: String
        get() = ad?.destinationURL.orEmpty()

    fun setListener(listener: AdropBannerListener) {
        this.listener = listener
    }

    fun setUseCustomClick(useCustomClick: Boolean) {
        this.useCustomClick = useCustomClick
    }

    fun load() {
        val internal = AdropInternal.instance
        // SDK-wide reasons are checked before the loading flag: an empty unit id while loading
        // reports ERROR_CODE_INVALID_UNIT, not ERROR_CODE_AD_LOADING.
        val error = internal.loadError(unitId) ?: if (isLoading) AdropErrorCode.ERROR_CODE_AD_LOADING else null
        if (error != null) {
            // Posted even when load runs on the main thread, so failures always arrive after load
            // returns.
            internal.uiThreadExecutor.execute { listener?.onAdFailedToReceive(this, error) }
            return
        }
        isLoading = true
        // Lets a destroyed banner be loaded again. A listener must be set again, because destroy
        // cleared it.
        isDestroyed = false
        internal.backgroundScope.launch {
            // Always asks for the BANNER format, so an ad of another format comes back as no fill.
            val (ad, errorCode) = internal.api.requestAd(unitId, AdUnitFormat.BANNER)
            internal.uiThreadExecutor.execute {
                // Cleared before any callback, so a listener may call load again from within
                // onAdFailedToReceive or onAdReceived.
                isLoading = false
                // Falls back to ERROR_CODE_AD_NO_FILL if no code came with the missing ad.
                if (ad == null) listener?.onAdFailedToReceive(this@AdropBanner, errorCode ?: AdropErrorCode.ERROR_CODE_AD_NO_FILL)
                else if (!isDestroyed) show(ad)
            }
        }
    }

    /**
     * JavaScript is enabled because the creative is HTML that may run scripts.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun show(ad: RequestAdQuery.RequestAd) {
        // Stored before the view is built, so click and destinationURL refer to this ad.
        this.ad = ad
        isImpressed = false
        // The creative is loaded with a fixed https base URL, so relative references in its HTML
        // resolve against that origin.
        val webView = WebView(context).apply {
            settings.javaScriptEnabled = true
            // The only hook used routes clicks in the creative to click().
            webViewClient = object : AdropWebViewClient() {}.also {
                it.listener = object : AdropWebViewClientListener {
                    override fun onClick() = click()
                }
            }
            loadDataWithBaseURL("https://ads.example", ad.creative.orEmpty(), "text/html", "UTF-8", null)
        }
        (getChildAt(0) as? WebView)?.destroy()
        // The old web view is destroyed on the line above, and only then are the views removed;
        // the new one fills the frame.
        removeAllViews()
        addView(webView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Visibility changes drive the impression check below.
        AdropInternal.instance.visibilityTracker.watch(this, object : VisibilityListener {
            override fun onVisibilityChanged() {
                // Counts only when strictly more than half is visible: 50 percent does not count,
                // 51 does. isImpressed limits it to once per shown ad.
                if (!isImpressed && ViewUtils.visibleAreaPercent(this@AdropBanner) > 50) {
                    isImpressed = true
                    // Tracks under the id of the ad this show call received.
                    AdropInternal.instance.api.track(AdropMetricCode.AD_IMPR, unitId, ad.id)
                    listener?.onAdImpression(this@AdropBanner)
                }
            }

            // Going off screen does not reset isImpressed, so coming back is not a second
            // impression.
            override fun onHidden() {}
        })
        // Called after the view is in place and watched, so the listener can lay it out at once.
        listener?.onAdReceived(this)
    }

    /** Stops tracking and showing the ad; the listener hears nothing more. */
    fun destroy() {
        // Cleared first, so any callback still pending is made to a null listener and is dropped.
        listener = null
        isDestroyed = true
        // Stops visibility callbacks, so no impression is tracked after destroy.
        AdropInternal.instance.visibilityTracker.unwatch(this)
        (getChildAt(0) as? WebView)?.destroy()
        // The web view is destroyed on the line above before it is detached.
        removeAllViews()
    }

    private fun click() {
        // A click when no ad is shown is ignored.
        val ad = ad ?: return
        // The click is tracked and onAdClicked is called in both modes; only opening the URL
        // depends on useCustomClick.
        AdropInternal.instance.api.track(AdropMetricCode.AD_CLICK, unitId, ad.id)
        listener?.onAdClicked(this)
        // browserTarget from the ad decides how UrlUtils opens the URL. In custom-click mode the
        // app reads destinationURL itself.
        if (!useCustomClick) UrlUtils.openDestination(context, destinationURL, ad.browserTarget)
    }
}
