/*
 * Callbacks a rewarded ad reports to the app: the load result with its error code, impression,
 * click, and the full-screen presented, failed-to-show and dismissed steps.
 */
package io.adrop.ads.rewardedAd

import io.adrop.ads.model.AdropErrorCode

interface AdropRewardedAdListener {
    fun onAdReceived(ad: AdropRewardedAd)
    fun onAdFailedToReceive(ad: AdropRewardedAd, errorCode: AdropErrorCode)
    fun onAdImpression(ad: AdropRewardedAd)
    fun onAdClicked(ad: AdropRewardedAd)
    fun onAdDidPresentFullScreen(ad: AdropRewardedAd)
    fun onAdFailedToShowFullScreen(ad: AdropRewardedAd, errorCode: AdropErrorCode)
    fun onAdDidDismissFullScreen(ad: AdropRewardedAd)
}
