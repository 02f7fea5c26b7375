/*
 * Fronts one full-screen ad unit, with its state held in AdropInterstitialAdImpl. load checks the
 * state, requests an interstitial on a background coroutine and hands the answer to
 * LoadResultHandler on the UI executor. show checks that an ad is loaded and not yet presented,
 * then gives the activity to the impl. A refused call returns early and goes to impl.reportEvent
 * with INVALID or OPEN_INVALID and its error code.
 */
package io.adrop.ads.interstitial

import android.app.Activity
import android.content.Context
import io.adrop.ads.AdropInternal
import io.adrop.ads.model.AdUnit
import io.adrop.ads.model.AdUnitFormat
import io.adrop.ads.model.AdropErrorCode
import io.adrop.ads.model.AdropMetricCode
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

/** A full-screen ad: load() fetches it, show() presents it once in AdropInterstitialAdActivity. */
class AdropInterstitialAd(context: Context, val unitId: String) {
    var interstitialAdListener: AdropInterstitialAdListener? = null

    internal val adUnit = AdUnit(unitId, AdUnitFormat.INTERSTITIAL)

    private val impl = AdropInterstitialAdImpl(WeakReference(context), unitId, WeakReference(this))

    /**
     * An ad with a null or empty id counts as not loaded.
     */
    val isLoaded: Boolean
        get() = !impl.requestAd?.id.isNullOrEmpty()

    fun load() {
        val internal = AdropInternal.instance
        // A setup error from AdropInternal wins; otherwise a second load is refused while one is
        // in flight or an ad is already held.
        val error = internal.loadError(unitId) ?: when {
            impl.isLoading -> AdropErrorCode.ERROR_CODE_AD_LOADING
            isLoaded -> AdropErrorCode.ERROR_CODE_AD_LOAD_DUPLICATED
            else -> null
        }
        if (error != null) {
            impl.reportEvent(AdropMetricCode.INVALID, error)
            return
        }
        impl.isLoading = true
        internal.backgroundScope.launch {
            val (ad, errorCode) = internal.api.requestAd(unitId, AdUnitFormat.INTERSTITIAL)
            internal.uiThreadExecutor.execute { LoadResultHandler(impl, ad)(errorCode) }
        }
    }

    fun show(activity: Activity) {
        val error = when {
            impl.isPresented -> AdropErrorCode.ERROR_CODE_AD_SHOWN
            !isLoaded -> AdropErrorCode.ERROR_CODE_AD_EMPTY
            else -> null
        }
        if (error != null) {
            impl.reportEvent(AdropMetricCode.OPEN_INVALID, error)
            return
        }
        // This is set before showing, so a second show call is rejected with ERROR_CODE_AD_SHOWN.
        impl.isPresented = true
        impl.show(activity)
    }
}
