package co.vellezo.offerwall

import co.vellezo.offerwall.data.NativeAd
import co.vellezo.offerwall.data.PlacementList
import co.vellezo.offerwall.data.source.AdDataSource

/**
 * Hands loadPlacementAds the ads of one placement (of the given inventory group, if any), and frees
 * the load permit. With refresh (autofill), a placement short of ads is filled up with the other
 * placements' ads.
 */
internal class PlacementListCallback(
    private val group: String?,
    private val size: Int,
    private val refresh: Boolean,
    private val placementSlug: String,
    options: RequestOptions?,
    private val callback: LoadNativeAdCallback
) : AdDataSource.LoadPlacementsCallback {

    override fun onPlacementsLoaded(placements: List<PlacementList.Placement>) {
        VellezoInternal.available.release()
        val placement = placements.firstOrNull { it.slug == placementSlug && (group == null || it.inventoryGroup == group) }
        if (placement == null) {
            callback.onAdFailedToLoad(Exception("no placement $placementSlug"))
            return
        }
        var ads = placement.ads.filter { it.callToActionEnabled }
        if (refresh && ads.size < size) {
            ads = (ads + placements.flatMap { it.ads }.filter { it.callToActionEnabled }).distinctBy { it.id }
        }
        callback.onAdLoaded(ads.take(size).map { NativeAd(it) })
    }

    override fun onDataNotAvailable(error: Throwable) {
        VellezoInternal.available.release()
        callback.onAdFailedToLoad(error as? Exception ?: Exception(error))
    }
}
