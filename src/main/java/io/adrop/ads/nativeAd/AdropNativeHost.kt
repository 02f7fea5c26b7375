/*
 * Requests a native ad in the background, then on the UI executor stores it, swaps a fresh WebView
 * with its creative into this FrameLayout, and tells the listener. Its AdropNativeAd drives it.
 * setVisible pauses or resumes the page. recordImpression and recordClick report at most once per
 * loaded ad. destroy tears the page down, and any load answer that arrives afterwards is dropped.
 */
package io.adrop.ads.nativeAd

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView
import android.widget.FrameLayout
import io.adrop.adrop_ads.graphql.RequestAdQuery
import io.adrop.ads.AdropInternal
import io.adrop.ads.helper.UrlUtils
import io.adrop.ads.model.AdUnitFormat
import io.adrop.ads.model.AdropErrorCode
import io.adrop.ads.model.AdropMetricCode
import io.adrop.ads.model.CreativeSize
import kotlinx.coroutines.launch

/**
 * Loads a native ad for its AdropNativeAd and holds the answer; as a view it shows the creative in
 * the app's AdropMediaView. It takes clicks once an ad is loaded, and records one impression and
 * one click per ad.
 */
internal class AdropNativeHost(context: Context, private val nativeAd: AdropNativeAd) : FrameLayout(context) {

    /**
     * This stays null until a load succeeds. While it is null, isClickable is false, and
     * recordImpression, recordClick and openLink do nothing.
     */
    var ad: RequestAdQuery.RequestAd? = null
        private set

    /**
     * Once set, it is never cleared; the view stays unclickable for good.
     */
    var isDestroyed = false
        private set

    /**
     * Cleared on the UI executor when the answer arrives, whether or not it succeeded.
     */
    private var isLoading = false
    private var entireClick = false
    private var isImpressed = false
    private var isClicked = false
    private var webView: WebView? = null

    val creativeId: String
        get() = ad?.id.orEmpty()

    val creativeSize: CreativeSize
        get() = CreativeSize((ad?.creativeWidth ?: 0).toDouble(), (ad?.creativeHeight ?: 0).toDouble())

    fun load() {
        val internal = AdropInternal.instance
        // A setup error from AdropInternal takes precedence over the in-flight check.
        val error = internal.loadError(nativeAd.unitId) ?: if (isLoading) AdropErrorCode.ERROR_CODE_AD_LOADING else null
        if (error != null) {
            // Refusals go through the UI executor too, so the listener hears failures on the same
            // executor as results.
            internal.uiThreadExecutor.execute { nativeAd.listener?.onAdFailedToReceive(nativeAd, error) }
            return
        }
        isLoading = true
        internal.backgroundScope.launch {
            val (ad, errorCode) = internal.api.requestAd(nativeAd.unitId, AdUnitFormat.NATIVE, nativeAd.contextId)
            internal.uiThreadExecutor.execute {
                isLoading = false
                // A host destroyed while the request ran drops the answer without calling the
                // listener.
                if (isDestroyed) return@execute
                if (ad == null) {
                    // No ad and no error code from the API counts as no fill.
                    nativeAd.listener?.onAdFailedToReceive(nativeAd, errorCode ?: AdropErrorCode.ERROR_CODE_AD_NO_FILL)
                } else {
                    // show runs before onAdReceived, so the listener already sees ad, creativeId
                    // and creativeSize set.
                    show(ad)
                    nativeAd.listener?.onAdReceived(nativeAd)
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun show(ad: RequestAdQuery.RequestAd) {
        this.ad = ad
        // Each new ad gets its own single impression and click.
        isImpressed = false
        isClicked = false
        removeAllViews()
        // The previous page is released first. An empty or missing creative leaves no WebView at
        // all.
        webView?.destroy()
        webView = ad.creative?.takeIf { it.isNotEmpty() }?.let { creative ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                loadDataWithBaseURL("https://ads.example", creative, "text/html", "UTF-8", null)
            }.also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
        }
    }

    fun destroy() {
        isDestroyed = true
        removeAllViews()
        webView?.destroy()
        webView = null
    }

    override fun isClickable(): Boolean = ad != null && !isDestroyed

    fun isEntireClickEnabled(): Boolean = entireClick

    fun setEntireClick(value: Boolean) {
        entireClick = value
    }

    fun setVisible(visible: Boolean) {
        // Does nothing when no creative page exists.
        if (visible) webView?.onResume() else webView?.onPause()
    }

    fun recordImpression() {
        // show resets isImpressed, so each loaded ad reports at most one impression.
        if (isImpressed || ad == null) return
        isImpressed = true
        AdropInternal.instance.api.track(AdropMetricCode.AD_IMPR, nativeAd.unitId, ad?.id)
        nativeAd.listener?.onAdImpression(nativeAd)
    }

    fun recordClick() {
        // Follows the same once-per-ad rule as impressions, through isClicked.
        if (isClicked || ad == null) return
        isClicked = true
        AdropInternal.instance.api.track(AdropMetricCode.AD_CLICK, nativeAd.unitId, ad?.id)
        nativeAd.listener?.onAdClicked(nativeAd)
    }

    /** Opens the given link, or the ad's destination when none is given. */
    fun openLink(url: String?) {
        val ad = ad ?: return
        // A null url falls back to the ad's destinationURL, or to an empty string when that is
        // null too.
        UrlUtils.openDestination(context, url ?: ad.destinationURL.orEmpty(), ad.browserTarget)
    }
}
