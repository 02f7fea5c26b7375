/*
 * Drives one popup ad. load requests a POPUP ad; on the UI executor it stores the ad and parks a
 * preloading AdropPopupWebView in AdropWebViewManager under the ad id. show puts the creative in a
 * one-item horizontal RecyclerView inside a dialog, records the impression, and sends taps to the
 * destination. Dismissing destroys the parked web view and clears the ad. The Context is held
 * weakly, and an answer that arrives after it is gone is dropped.
 */
package io.adrop.ads.popupAd

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import io.adrop.adrop_ads.graphql.RequestAdQuery
import io.adrop.ads.AdropInternal
import io.adrop.ads.helper.UrlUtils
import io.adrop.ads.model.AdUnitFormat
import io.adrop.ads.model.AdropErrorCode
import io.adrop.ads.model.AdropMetricCode
import io.adrop.ads.webview.AdropWebViewManager
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

/**
 * A popup ad: load() fetches the unit's creative and prepares its web view, show() presents it in a
 * dialog. Closing the dialog releases the web view.
 */
class AdropPopupAd(context: Context, val unitId: String) {
    var popupAdListener: AdropPopupAdListener? = null

    private val contextRef = WeakReference(context)
    private var ad: RequestAdQuery.RequestAd? = null
    private var isLoading = false

    /**
     * show itself only checks that ad is non-null.
     */
    val isLoaded: Boolean
        get() = !ad?.id.isNullOrEmpty()

    @SuppressLint("SetJavaScriptEnabled")
    fun load() {
        val internal = AdropInternal.instance
        // A setup error wins; otherwise a load is refused while one is in flight or while an
        // undismissed ad is held, so one popup is loaded at a time.
        val error = internal.loadError(unitId) ?: when {
            isLoading -> AdropErrorCode.ERROR_CODE_AD_LOADING
            isLoaded -> AdropErrorCode.ERROR_CODE_AD_LOAD_DUPLICATED
            else -> null
        }
        if (error != null) {
            internal.uiThreadExecutor.execute { popupAdListener?.onAdFailedToReceive(this, error) }
            return
        }
        isLoading = true
        internal.backgroundScope.launch {
            val (ad, errorCode) = internal.api.requestAd(unitId, AdUnitFormat.POPUP)
            internal.uiThreadExecutor.execute {
                isLoading = false
                // isLoading is cleared before the context check, so a lost context still allows a
                // later load.
                val context = contextRef.get() ?: return@execute
                if (ad == null) {
                    popupAdListener?.onAdFailedToReceive(this@AdropPopupAd, errorCode ?: AdropErrorCode.ERROR_CODE_AD_NO_FILL)
                    return@execute
                }
                this@AdropPopupAd.ad = ad
                // The key is the same id the dismiss listener destroys. A returned ad must have an
                // id here, or this throws.
                AdropWebViewManager.putWebView(ad.id!!, AdropPopupWebView(context, null).apply {
                    settings.javaScriptEnabled = true
                    loadDataWithBaseURL("https://ads.example", ad.creative.orEmpty(), "text/html", "UTF-8", null)
                })
                popupAdListener?.onAdReceived(this@AdropPopupAd)
            }
        }
    }

    fun show(activity: Activity) {
        val ad = ad
        if (ad == null) {
            popupAdListener?.onAdFailedToShowFullScreen(this, AdropErrorCode.ERROR_CODE_AD_EMPTY)
            return
        }
        val id = ad.id!!
        val items = arrayListOf(PopupAd(id, ad.creative.orEmpty()))
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            adapter = AdropPopupAdAdapter(items, onClicked = { click(activity, ad) }, onPlay = {})
        }
        PagerSnapHelper().attachToRecyclerView(list)
        // Example: a 2400-pixel-tall display gives a 1440-pixel dialog. The multiply comes first
        // so integer division keeps the fraction.
        val height = activity.resources.displayMetrics.heightPixels * 3 / 5
        Dialog(activity).apply {
            setContentView(list, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height))
            setOnDismissListener {
                AdropWebViewManager.destroyWebView(id)
                // Clearing ad makes isLoaded false, so load is allowed again and a second show
                // reports ERROR_CODE_AD_EMPTY.
                this@AdropPopupAd.ad = null
                popupAdListener?.onAdDidDismissFullScreen(this@AdropPopupAd)
            }
            show()
            // A plain dialog's window wraps its content, which leaves the list no width to lay an ad out in.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // The impression is recorded as soon as the dialog is shown, not when it becomes visible
        // on screen.
        AdropInternal.instance.api.track(AdropMetricCode.AD_IMPR, unitId, id)
        popupAdListener?.onAdImpression(this)
    }

    /**
     * Every tap tracks a click and notifies the listener before opening the destination in the
     * ad's browser target.
     */
    private fun click(activity: Activity, ad: RequestAdQuery.RequestAd) {
        AdropInternal.instance.api.track(AdropMetricCode.AD_CLICK, unitId, ad.id)
        popupAdListener?.onAdClicked(this)
        UrlUtils.openDestination(activity, ad.destinationURL.orEmpty(), ad.browserTarget)
    }
}
