/*
 * Callbacks an interstitial reports to the app: load success, or failure with its error code;
 * impression; click; and the full-screen shown, failed-to-show and dismissed steps.
 */
package io.adrop.ads.interstitial

import io.adrop.ads.model.AdropErrorCode

interface AdropInterstitialAdListener {
    fun onAdReceived(ad: AdropInterstitialAd)
    fun onAdFailedToReceive(ad: AdropInterstitialAd, errorCode: AdropErrorCode)
    fun onAdImpression(ad: AdropInterstitialAd)
    fun onAdClicked(ad: AdropInterstitialAd)
    fun onAdDidPresentFullScreen(ad: AdropInterstitialAd)
    fun onAdFailedToShowFullScreen(ad: AdropInterstitialAd, errorCode: AdropErrorCode)
    fun onAdDidDismissFullScreen(ad: AdropInterstitialAd)
}
