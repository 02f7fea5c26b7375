/*
 * Connects a loaded interstitial ad to its full-screen activity and to the app's listener. It
 * keeps the last successful ad response. It starts AdropInterstitialAdActivity with itself as a
 * ResultReceiver, then turns the action codes the activity sends back into metric codes. Each
 * metric is dispatched on the SDK executor to the listener of the parent ad. The parent and the
 * context are both held weakly, so once either is collected its events are dropped. Impressions
 * and clicks are also recorded in the SDK coroutine scope.
 */
package io.adrop.ads.interstitial

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import io.adrop.adrop_ads.graphql.RequestAdQuery
import io.adrop.ads.AdropInternal
import io.adrop.ads.helper.UrlUtils
import io.adrop.ads.model.AdropErrorCode
import io.adrop.ads.model.AdropMetricCode
import io.adrop.ads.webview.AdropWebViewManager
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

/**
 * The receiver's Handler is bound to the main looper, so onReceiveResult runs on the main thread.
 */
internal class AdropInterstitialAdImpl(
    val contextRef: WeakReference<Context>,
    val unitId: String,
    val parentRef: WeakReference<AdropInterstitialAd>
) : ResultReceiver(Handler(Looper.getMainLooper())) {

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Returns true while the context is still reachable. Once the context has been collected,
         * it releases the web-view ad for the response id (an empty id when there is none) and
         * returns false so the caller stops.
         */
        fun AdropInterstitialAdImpl.releaseIfContextGone(
            requestAd: RequestAdQuery.RequestAd?
        ): Boolean {
            if (contextRef.get() == null) {
                AdropWebViewManager.destroyWebView(requestAd?.id.orEmpty())
                return false
            }
            return true
        }

        private fun AdropInterstitialAdImpl.dispatchMetricEvent(
            metricCode: AdropMetricCode,
            errorCode: AdropErrorCode?
        ) {
            // Events are dropped when the parent ad is gone or has no listener set.
            val ad = getAd() ?: return
            val listener = getListener() ?: return
            when (metricCode) {
                AdropMetricCode.VALID ->
                    listener.onAdReceived(ad)

                // When no error code is given, load failures fall back to no-fill and show
                // failures fall back to an internal error.
                AdropMetricCode.INVALID ->
                    listener.onAdFailedToReceive(ad, errorCode ?: AdropErrorCode.ERROR_CODE_AD_NO_FILL)

                AdropMetricCode.AD_IMPR ->
                    listener.onAdImpression(ad)

                AdropMetricCode.OPEN_INVALID ->
                    listener.onAdFailedToShowFullScreen(
                        ad, errorCode ?: AdropErrorCode.ERROR_CODE_INTERNAL
                    )

                AdropMetricCode.CLOSE ->
                    listener.onAdDidDismissFullScreen(ad)

                AdropMetricCode.AD_CLICK ->
                    listener.onAdClicked(ad)

                AdropMetricCode.OPEN ->
                    listener.onAdDidPresentFullScreen(ad)

                else -> {}
            }
        }
    }

    var isLoading: Boolean = false
    var isPresented: Boolean = false
    var isClickTracked: Boolean = false
    /**
     * Set only by a successful load. show reads its creative and id, and impression and click
     * handling are skipped while it is null.
     */
    var requestAd: RequestAdQuery.RequestAd? = null

    fun getAd(): AdropInterstitialAd? = parentRef.get()


    fun getListener(): AdropInterstitialAdListener? = getAd()?.interstitialAdListener

    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        // Result code and actions sent back by the interstitial activity
        if (resultCode == 1002) {
            // Action codes from the activity map as follows: 2003 to OPEN, 2004 to OPEN_INVALID,
            // 2002 to CLOSE, 2000 to an impression and 2001 to a click. A null bundle or any other
            // code does nothing.
            when (resultData?.getInt("Adrop_Interstitial_Action")) {
                2003 ->
                    reportEvent(AdropMetricCode.OPEN)

                2004 ->
                    reportEvent(AdropMetricCode.OPEN_INVALID)

                2002 ->
                    reportEvent(AdropMetricCode.CLOSE)

                2000 -> {
                    val id = requestAd?.id
                    if (id != null) {
                        // The impression is recorded in the SDK scope, while the listener callback
                        // goes separately through the executor.
                        AdropInternal.instance.backgroundScope.launch {
                            recordImpression(this@AdropInterstitialAdImpl, id)
                        }
                        reportEvent(AdropMetricCode.AD_IMPR)
                    }
                }

                2001 -> {
                    // A missing URL becomes an empty string, which is still handed to the opener.
                    val url =
                        resultData?.getString("Adrop_Interstitial_Open_Url").orEmpty()
                    val id = requestAd?.id
                    if (id != null) {
                        // A browserTarget of 0 or null opens the URL with an external ACTION_VIEW
                        // intent, which needs NEW_TASK because ctx need not be an Activity. If
                        // that throws, for example when no app handles the URL, the URL opens in a
                        // custom tab instead. Any other target goes straight to a custom tab.
                        contextRef.get()?.let { ctx ->
                            if ((requestAd?.browserTarget ?: 0) == 0) {
                                try {
                                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    ctx.startActivity(intent)
                                } catch (e: Exception) {
                                    UrlUtils.openInCustomTab(ctx, url)
                                }
                            } else {
                                UrlUtils.openInCustomTab(ctx, url)
                            }
                        }
                        // Click recording and the onAdClicked callback both depend on
                        // isClickTracked.
                        if (!isClickTracked) {
                            AdropInternal.instance.backgroundScope.launch {
                                recordClick(this@AdropInterstitialAdImpl, id)
                            }
                            reportEvent(AdropMetricCode.AD_CLICK)
                        }
                    }
                }
            }
        }
    }

    fun reportEvent(metricCode: AdropMetricCode, errorCode: AdropErrorCode? = null) {
        // Listener callbacks are posted to the SDK executor instead of running on the receiver's
        // main-thread handler.
        AdropInternal.instance.uiThreadExecutor.execute {
            dispatchMetricEvent(metricCode, errorCode)
        }
    }

    fun show(activity: Activity) {
        val intent = Intent(activity, AdropInterstitialAdActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The receiver lets the activity report actions back. The creative and the transaction id
        // are null when no ad has been loaded.
        intent.putExtra("interstitial_result_receiver", this)
        intent.putExtra("interstitial_web_data", requestAd?.creative)
        intent.putExtra("interstitial_unit_id", unitId)
        intent.putExtra("interstitial_tx_id", requestAd?.id)
        activity.startActivity(intent)
    }
}
