package co.vellezo.offerwall

import co.vellezo.offerwall.data.Ad
import co.vellezo.offerwall.data.NativeAd
import co.vellezo.offerwall.data.source.AdDataSource

/**
 * Hands loadAllAds one page of the ads that can be joined (pages start at 1), and frees the load
 * permit. The options matter to placement loads only.
 */
internal class AllAdListCallback(
    options: RequestOptions?,
    private val page: Int,
    private val size: Int,
    private val callback: LoadNativeAllAdCallback
) : AdDataSource.LoadAdsCallback {

    override fun onAdsLoaded(ads: List<Ad>) {
        VellezoInternal.available.release()
        val open = ads.filter { it.callToActionEnabled }
        callback.onAdLoaded(open.drop((page - 1) * size).take(size).map { NativeAd(it) }, open.size)
    }

    override fun onDataNotAvailable(error: Throwable) {
        VellezoInternal.available.release()
        callback.onAdFailedToLoad(error as? Exception ?: Exception(error))
    }
}
