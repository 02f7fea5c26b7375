/*
 * Callbacks a native ad reports to the app: received, failed with its error code, clicked, and
 * impression.
 */
package io.adrop.ads.nativeAd

import io.adrop.ads.model.AdropErrorCode

interface AdropNativeAdListener {
    fun onAdReceived(ad: AdropNativeAd)
    fun onAdFailedToReceive(ad: AdropNativeAd, errorCode: AdropErrorCode)
    fun onAdClicked(ad: AdropNativeAd)
    fun onAdImpression(ad: AdropNativeAd)
}
