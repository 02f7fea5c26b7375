// Stand-in for the Google Mobile Ads rewarded ad (not served): each load fills with the one plain ad, shown full screen and rewarded once closed, or ends in no fill.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.StandInAds

class RewardedAd private constructor() {
    var fullScreenContentCallback: FullScreenContentCallback? = null
    var onPaidEventListener: OnPaidEventListener? = null
    val responseInfo: ResponseInfo = StandInAds.responseInfo()
    private var serverSideVerificationOptions: ServerSideVerificationOptions? = null

    fun setServerSideVerificationOptions(options: ServerSideVerificationOptions) {
        serverSideVerificationOptions = options
    }

    /** The user has watched the ad once they close it: one reward, then the dismissal. */
    fun show(activity: Activity, listener: OnUserEarnedRewardListener) =
        StandInAds.showFullScreen(activity, fullScreenContentCallback) { listener.onUserEarnedReward(RewardItem(1, "reward")) }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: RewardedAdLoadCallback) {
            StandInAds.answer({ callback.onAdLoaded(RewardedAd()) }, callback::onAdFailedToLoad)
        }
    }
}
