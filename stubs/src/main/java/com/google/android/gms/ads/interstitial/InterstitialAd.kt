// Stand-in for the Google Mobile Ads interstitial (not served): each load fills with the one plain ad, shown full screen until closed, or ends in no fill.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.StandInAds

class InterstitialAd private constructor() {
    var fullScreenContentCallback: FullScreenContentCallback? = null
    var onPaidEventListener: OnPaidEventListener? = null
    val responseInfo: ResponseInfo = StandInAds.responseInfo()

    fun show(activity: Activity) = StandInAds.showFullScreen(activity, fullScreenContentCallback) {}

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) {
            StandInAds.answer({ callback.onAdLoaded(InterstitialAd()) }, callback::onAdFailedToLoad)
        }
    }
}
