// Stand-in for the Google Mobile Ads native ad view (not served): shows its ad's image in the media view and records the ad's impression and clicks.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.StandInAds

class NativeAdView(context: Context) : FrameLayout(context) {
    var headlineView: View? = null
    var bodyView: View? = null
    var callToActionView: View? = null
    var iconView: View? = null
    var mediaView: MediaView? = null
    private var nativeAd: NativeAd? = null

    /** A tap on any of the ad's views is a click; the impression counts once this view is on screen. */
    fun setNativeAd(ad: NativeAd) {
        nativeAd = ad
        mediaView?.background = StandInAds.image(320, 180)
        listOfNotNull(headlineView, bodyView, callToActionView, iconView, mediaView).forEach {
            it.setOnClickListener { ad.recordClick() }
        }
        if (isAttachedToWindow) ad.recordImpression()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        nativeAd?.recordImpression()
    }

    fun destroy() {
        nativeAd = null
    }
}
