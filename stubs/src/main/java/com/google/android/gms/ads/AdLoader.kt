// Stand-in for the Google Mobile Ads native loader (not served): each request fills with the one plain ad, or ends in no fill.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

/**
 * This stub ignores the request, the ad unit id and the native options, which Google Mobile Ads
 * uses when it requests an ad.
 */
class AdLoader private constructor(
    private val adListener: AdListener,
    private val nativeAdLoadedListener: NativeAd.OnNativeAdLoadedListener?,
) {

    fun loadAd(request: AdRequest) {
        StandInAds.answer({ nativeAdLoadedListener?.onNativeAdLoaded(NativeAd(adListener)) }, adListener::onAdFailedToLoad)
    }

    class Builder(private val context: Context, private val adUnitId: String) {
        private var adListener: AdListener = object : AdListener() {}
        private var nativeAdLoadedListener: NativeAd.OnNativeAdLoadedListener? = null
        private var nativeAdOptions: NativeAdOptions? = null

        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = apply { nativeAdLoadedListener = listener }

        fun withAdListener(listener: AdListener) = apply { adListener = listener }

        fun withNativeAdOptions(options: NativeAdOptions) = apply { nativeAdOptions = options }

        fun build() = AdLoader(adListener, nativeAdLoadedListener)
    }
}
