package co.vellezo.offerwall

import co.vellezo.offerwall.data.NativeAd

/**
 * Result of loadAds and loadPlacementAds. Called on a worker thread.
 */
interface LoadNativeAdCallback {
    fun onAdLoaded(ads: List<NativeAd>)
    fun onAdFailedToLoad(e: Exception)
}
