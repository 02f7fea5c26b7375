package co.vellezo.offerwall

import co.vellezo.offerwall.data.NativeAd

/**
 * Result of loadAllAds: one page of ads and the number of ads on all pages. Called on a worker
 * thread.
 */
interface LoadNativeAllAdCallback {
    fun onAdLoaded(ads: List<NativeAd>, totalCount: Int)
    fun onAdFailedToLoad(e: Exception)
}
