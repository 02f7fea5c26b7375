// Stand-in for the Google Mobile Ads banner view (not served): every request ends in no fill.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout

class AdView(context: Context) : FrameLayout(context) {
    var adListener: AdListener = object : AdListener() {}
    var adUnitId: String = ""
    var responseInfo: ResponseInfo? = null
        private set
    private var adSize: AdSize? = null
    private var paidEventListener: OnPaidEventListener? = null

    fun setAdSize(size: AdSize) {
        adSize = size
    }

    fun setOnPaidEventListener(listener: OnPaidEventListener?) {
        paidEventListener = listener
    }

    fun loadAd(request: AdRequest) {
        Handler(Looper.getMainLooper()).post { adListener.onAdFailedToLoad(LoadAdError.noFill()) }
    }

    fun destroy() {
        removeAllViews()
    }

    fun pause() {}

    fun resume() {}
}
