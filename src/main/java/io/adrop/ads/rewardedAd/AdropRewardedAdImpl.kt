/*
 * Connects a rewarded ad's network request, its full-screen activity and the app's listener.
 * loadAd requests the ad off the main thread, then on the UI thread caches a webview under the
 * transaction id and hands the result to RewardedAdLoadCallback, which stores the ad in requestAd
 * and reports VALID or INVALID. showAd passes this object to AdropRewardedAdActivity as a
 * ResultReceiver, so the activity's events come back through onReceiveResult. Each event becomes a
 * metric that dispatchMetric maps to a listener callback. The context and parent ad are held
 * weakly, so either may be gone when a callback runs.
 */
package io.adrop.ads.rewardedAd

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
import io.adrop.ads.model.AdUnitFormat
import io.adrop.ads.model.AdropErrorCode
import io.adrop.ads.model.AdropMetricCode
import io.adrop.ads.webview.AdropWebViewManager
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The main-looper Handler makes onReceiveResult run on the main thread, whatever thread the
 * activity sends from.
 */
class AdropRewardedAdImpl(
    val contextRef: WeakReference<Context>,
    val unitId: String,
    val parentRef: WeakReference<AdropRewardedAd>
) : ResultReceiver(Handler(Looper.getMainLooper())) {
    var isLoading = false
    var isShown = false
    /**
     * RewardedAdLoadCallback sets this to the received ad when it is valid and to null otherwise;
     * showAd and the click and impression paths read it.
     */
    var requestAd: RequestAdQuery.RequestAd? = null
    var rewardListener: ((Int, Int) -> Unit)? = null
    var isClicked: Boolean = false

    val rewardedAd: AdropRewardedAd?
        get() = parentRef.get()

    private val listener: AdropRewardedAdListener?
        get() = rewardedAd?.rewardedAdListener

    fun showAd(activity: Activity) {
        val intent = Intent(activity, AdropRewardedAdActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The activity sends its results through this receiver, so they reach this instance's
            // onReceiveResult.
            putExtra("rewarded_result_receiver", this@AdropRewardedAdImpl)
            // Both values come from the loaded ad and are null while requestAd is null.
            putExtra("rewarded_web_data", requestAd?.creative)
            putExtra("rewarded_unit_id", unitId)
            putExtra("rewarded_tx_id", requestAd?.id)
        }
        activity.startActivity(intent)
    }

    /** Records the load attempt, whether or not the load then goes ahead. */
    fun tryAd(internal: AdropInternal, impl: AdropRewardedAdImpl): suspend CoroutineScope.() -> Unit = {
        internal.api.track(AdropMetricCode.TRY, impl.unitId, null)
    }

    /**
     * Requests the ad; a received ad gets its overlay page prepared and its video located, and the
     * result goes to RewardedAdLoadCallback on the main thread.
     */
    fun loadAd(internal: AdropInternal, impl: AdropRewardedAdImpl): suspend CoroutineScope.() -> Unit = {
        val (ad, error) = internal.api.requestAd(impl.unitId, AdUnitFormat.REWARDED)
        internal.uiThreadExecutor.execute {
            // Uses the application context if the caller's context has been collected, so views
            // can still be built.
            val context = impl.contextRef.get() ?: internal.application
            // An ad without an id gives an empty txId, which skips the webview cache here and the
            // player cache in the callback.
            val txId = ad?.id.orEmpty()
            val creative = ad?.creative.orEmpty()
            if (txId.isNotEmpty()) {
                AdropWebViewManager.putWebView(txId, AdropRewardedAdWebView(context, creative))
            }
            // The URL taken from the creative becomes the media URL that the callback prepares a
            // player for.
            RewardedAdLoadCallback(txId, context, ad, impl, UrlUtils.extractSourceUrl(creative))(error)
        }
    }

    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        // Results with any code other than 1003 are ignored.
        if (resultCode != 1003) return
        // A missing key reads as 0 and a null bundle gives null; neither matches a branch.
        val actionCode = resultData?.getInt("adrop_rewarded_action")
        when (actionCode) {
            3000 -> {
                requestAd?.id?.let {
                    val internal = AdropInternal.instance
                    // The impression is counted only when the ad has an id.
                    internal.backgroundScope.launch(block = impressionTask(internal, this, it))
                    reportMetric(AdropMetricCode.AD_IMPR, null)
                }
            }
            3001 -> {
                // A missing URL becomes an empty string, which is still passed on to be opened.
                val targetUrl = resultData?.getString("adrop_rewarded_open_url") ?: ""
                requestAd?.id?.let { txId ->
                    contextRef.get()?.let { ctx ->
                        // A browser target of 0 opens the link in an external app, falling back to the in-app browser
                        val useBrowser = (requestAd?.browserTarget ?: 0) == 0
                        if (useBrowser) {
                            // If startActivity throws, for example because no app handles the URL,
                            // the link opens in a custom tab.
                            try {
                                val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl))
                                viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                ctx.startActivity(viewIntent)
                            } catch (e: Exception) {
                                UrlUtils.openInCustomTab(ctx, targetUrl)
                            }
                        } else {
                            UrlUtils.openInCustomTab(ctx, targetUrl)
                        }
                    }
                    // The link opens every time, but the click task and metric run only while
                    // isClicked is false.
                    if (!isClicked) {
                        val internal = AdropInternal.instance
                        internal.backgroundScope.launch(block = clickTask(internal, this, txId))
                        reportMetric(AdropMetricCode.AD_CLICK, null)
                    }
                }
            }
            3002 -> reportMetric(AdropMetricCode.CLOSE, null)
            3003 -> reportMetric(AdropMetricCode.OPEN, null)
            3004 -> reportMetric(AdropMetricCode.OPEN_INVALID, null)
            3005 -> {
                // Missing values and a null bundle both give 0.
                val points = resultData?.getInt("adrop_rewarded_earn_type") ?: 0
                val amount = resultData?.getInt("adrop_rewarded_earn_amount") ?: 0
                rewardListener?.invoke(points, amount)
            }
        }
    }

    /**
     * Switches to the UI thread so listener callbacks run on the main thread, even when called
     * from a background task.
     */
    fun reportMetric(code: AdropMetricCode, error: AdropErrorCode?) {
        AdropInternal.instance.uiThreadExecutor.execute {
            dispatchMetric(code, this, error)
        }
    }

    companion object {
        /**
         * When the context has been collected, this destroys the cached webview for the ad's id
         * and returns false, so the caller stops before it builds views.
         */
        fun isContextAlive(impl: AdropRewardedAdImpl, ad: RequestAdQuery.RequestAd?): Boolean {
            if (impl.contextRef.get() == null) {
                val txId = ad?.id ?: ""
                AdropWebViewManager.destroyWebView(txId)
                return false
            }
            return true
        }

        fun dispatchMetric(code: AdropMetricCode, impl: AdropRewardedAdImpl, error: AdropErrorCode?) {
            val listener = impl.listener
            // If the parent ad has been collected, no callback fires.
            val ad = impl.rewardedAd ?: return
            
            when (code) {
                AdropMetricCode.VALID -> listener?.onAdReceived(ad)
                // A failure with no error code is reported as no-fill.
                AdropMetricCode.INVALID -> listener?.onAdFailedToReceive(ad, error ?: AdropErrorCode.ERROR_CODE_AD_NO_FILL)
                AdropMetricCode.OPEN -> listener?.onAdDidPresentFullScreen(ad)
                AdropMetricCode.CLOSE -> listener?.onAdDidDismissFullScreen(ad)
                AdropMetricCode.OPEN_INVALID -> listener?.onAdFailedToShowFullScreen(ad, error ?: AdropErrorCode.ERROR_CODE_INTERNAL)
                AdropMetricCode.AD_IMPR -> listener?.onAdImpression(ad)
                AdropMetricCode.AD_CLICK -> listener?.onAdClicked(ad)
                else -> Unit
            }
        }
    }
}
