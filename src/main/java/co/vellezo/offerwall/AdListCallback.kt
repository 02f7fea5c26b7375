package co.vellezo.offerwall

import co.vellezo.offerwall.data.Ad
import co.vellezo.offerwall.data.NativeAd
import co.vellezo.offerwall.data.source.AdDataSource

/**
 * Hands loadAds the first size ads that can be joined, and frees the load permit.
 * The options matter to placement loads only.
 */
internal class AdListCallback(
    options: RequestOptions?,
    private val size: Int,
    private val callback: LoadNativeAdCallback
) : AdDataSource.LoadAdsCallback {

    override fun onAdsLoaded(ads: List<Ad>) {
        VellezoInternal.available.release()
        callback.onAdLoaded(ads.filter { it.callToActionEnabled }.take(size).map { NativeAd(it) })
    }

    override fun onDataNotAvailable(error: Throwable) {
        VellezoInternal.available.release()
        callback.onAdFailedToLoad(error as? Exception ?: Exception(error))
    }
}
