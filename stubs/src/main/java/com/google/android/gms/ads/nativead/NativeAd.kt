// Stand-in for the Google Mobile Ads native ad (not served): the one plain ad that the stand-in loader fills with.
package com.google.android.gms.ads.nativead

import android.graphics.drawable.Drawable
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.StandInAds

class NativeAd internal constructor(private val adListener: AdListener) {
    val headline: String? = StandInAds.HEADLINE
    val body: String? = StandInAds.BODY
    val callToAction: String? = StandInAds.CALL_TO_ACTION
    val icon: Image? = Image(StandInAds.image())
    val responseInfo: ResponseInfo? = StandInAds.responseInfo()
    var onPaidEventListener: OnPaidEventListener? = null
    private var impressionRecorded = false

    /** Told to the loader's listener once, when an ad view first shows this ad. */
    internal fun recordImpression() {
        if (impressionRecorded) return
        impressionRecorded = true
        adListener.onAdImpression()
    }

    internal fun recordClick() = adListener.onAdClicked()

    fun destroy() {}

    class Image internal constructor(val drawable: Drawable?)

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(ad: NativeAd)
    }
}
