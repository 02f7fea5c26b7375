/*
 * Each load reports through a callback: a success method with the data, or onDataNotAvailable with
 * the cause.
 */
package co.vellezo.offerwall.data.source

import co.vellezo.offerwall.data.Ad
import co.vellezo.offerwall.data.PlacementList

internal interface AdDataSource {

    interface GetAdCallback {
        /**
         * ad is nullable, so a success can still carry no ad.
         */
        fun onAdLoaded(ad: Ad?)
        fun onDataNotAvailable(error: Throwable)
    }

    interface LoadAdsCallback {
        fun onAdsLoaded(ads: List<Ad>)
        fun onDataNotAvailable(error: Throwable)
    }

    interface LoadPlacementsCallback {
        fun onPlacementsLoaded(placements: List<PlacementList.Placement>)
        fun onDataNotAvailable(error: Throwable)
    }

    fun getAd(adId: Int, from: String, callback: GetAdCallback)
}
