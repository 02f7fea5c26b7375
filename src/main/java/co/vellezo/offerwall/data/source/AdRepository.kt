package co.vellezo.offerwall.data.source

import co.vellezo.offerwall.data.Ad
import co.vellezo.offerwall.data.AdList
import co.vellezo.offerwall.data.ListEntity
import co.vellezo.offerwall.data.ListPagerEntity
import co.vellezo.offerwall.data.PlacementList
import co.vellezo.offerwall.data.ShareLinkResponse
import co.vellezo.offerwall.data.source.local.LocalBannerDataSourceImpl
import co.vellezo.offerwall.data.source.local.MemoryCacheAdDataSource
import co.vellezo.offerwall.data.source.remote.CSServerAdDataSource
import co.vellezo.offerwall.data.source.remote.RemoteLogicListDataSourceImpl
import io.reactivex.Observable

/**
 * The offerwall's data. The ad list is fetched once for the pager and then shared by the tabs'
 * lists through the memory cache, until the user changes or the cache is cleared.
 */
internal class AdRepository(
    private val cache: MemoryCacheAdDataSource,
    val remoteDataSource: CSServerAdDataSource,
    private val bannerDataSource: LocalBannerDataSourceImpl,
    private val logicListDataSource: RemoteLogicListDataSourceImpl
) : AdDataSource {

    fun clearAll() = cache.clear()

    fun setAdCache(from: String, ads: List<Ad>) = cache.putAds(from, AdList(ads))

    fun setCacheIsDirty(isDirty: Boolean) {
        cache.isDirty = isDirty
    }

    fun setPlacementCacheIsDirty(isDirty: Boolean) {
        cache.isPlacementDirty = isDirty
    }

    /**
     * Always asks the server, and keeps the answer for the tabs' lists.
     */
    fun getAds(from: String): Observable<AdList> =
        logicListDataSource.getAdList(from).doOnNext { cache.putAds(from, it) }

    /**
     * The ads and tabs, with the popups drawn from them. Popups that fail to load are left out.
     */
    fun getListPagerEntity(from: String): Observable<ListPagerEntity> = getAds(from).flatMap { list ->
        logicListDataSource.getPopups()
            .map { bannerDataSource.toPopupEntities(it.popups, list.ads) }
            .onErrorReturnItem(emptyList())
            .map { ListPagerEntity(list.ads, list.tabs, it) }
    }

    /**
     * One tab's ads ("all" has every ad), the tags those ads carry plus "all", and on the "all" tab
     * the banners. Tags or banners that fail to load are left out.
     */
    fun getListEntity(tabSlug: String): Observable<ListEntity> {
        val ads = cache.getAds(AD_LIST)?.let { Observable.just(it) } ?: getAds(AD_LIST)
        return ads.flatMap { list ->
            val tabAds = list.ads.filter { tabSlug == ALL || tabSlug in it.tabSlugs }
            val banners = if (tabSlug == ALL) {
                logicListDataSource.getBanners().map { bannerDataSource.toBannerEntities(it.banners, list.ads) }
            } else {
                Observable.just(emptyList())
            }
            Observable.zip(
                remoteDataSource.getTagList().onErrorReturnItem(emptyList()),
                banners.onErrorReturnItem(emptyList())
            ) { tags, bannerEntities ->
                ListEntity(tabAds, tags.filter { tag -> tag.slug == ALL || tabAds.any { tag.id in it.tagIds } }, bannerEntities)
            }
        }
    }

    override fun getAd(adId: Int, from: String, callback: AdDataSource.GetAdCallback) =
        remoteDataSource.getAd(adId, from, callback)

    fun generateShareLink(adId: Int, from: String): Observable<ShareLinkResponse> =
        remoteDataSource.generateShareLink(adId, from)

    fun getAdList(from: String, callback: AdDataSource.LoadAdsCallback) {
        cache.getAds(from)?.let {
            callback.onAdsLoaded(it.ads)
            return
        }
        getAds(from).subscribe({ callback.onAdsLoaded(it.ads) }, { callback.onDataNotAvailable(it) })
    }

    fun getPlacementList(callback: AdDataSource.LoadPlacementsCallback) {
        cache.getPlacements()?.let {
            callback.onPlacementsLoaded(it.placements)
            return
        }
        logicListDataSource.getPlacementList().subscribe({
            cache.putPlacements(it)
            callback.onPlacementsLoaded(it.placements)
        }, { callback.onDataNotAvailable(it) })
    }

    private companion object {
        const val AD_LIST = "ad_list"
        const val ALL = "all"
    }
}
