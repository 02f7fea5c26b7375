// Stand-in for the Google Mobile Ads banner view (not served): each request fills it with the one plain ad, or ends in no fill.
package com.google.android.gms.ads

import android.content.Context
import android.widget.FrameLayout

class AdView(context: Context) : FrameLayout(context) {
    var adListener: AdListener = object : AdListener() {}
    var adUnitId: String = ""
    var responseInfo: ResponseInfo? = null
        private set
    private var adSize: AdSize? = null
    private var paidEventListener: OnPaidEventListener? = null
    private var impressionRecorded = false

    fun setAdSize(size: AdSize) {
        adSize = size
    }

    fun setOnPaidEventListener(listener: OnPaidEventListener?) {
        paidEventListener = listener
    }

    /** On a fill the ad shows in this view; its impression counts once the view is on screen. */
    fun loadAd(request: AdRequest) {
        StandInAds.answer({
            removeAllViews()
            addView(StandInAds.banner(context) { adListener.onAdClicked() })
            responseInfo = StandInAds.responseInfo()
            impressionRecorded = false
            adListener.onAdLoaded()
            if (isAttachedToWindow) recordImpression()
        }, { adListener.onAdFailedToLoad(it) })
    }

    private fun recordImpression() {
        if (responseInfo == null || impressionRecorded) return
        impressionRecorded = true
        adListener.onAdImpression()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        recordImpression()
    }

    fun destroy() {
        removeAllViews()
    }

    fun pause() {}

    fun resume() {}
}
