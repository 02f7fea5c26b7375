/*
 * Each row passes its fixed ViewType to the base, so an adapter reads viewType.type and maps it
 * back to a holder; Footer and Empty carry no data and are singletons.
 */
package co.vellezo.offerwall.data

/**
 * A row of the brand list; viewType picks its view holder.
 */
sealed class BrandItemType(val viewType: ViewType) {
    data class BrandBanner(val brandBannerEntity: BrandBannerEntity) : BrandItemType(ViewType.BrandBanner)
    data class Toolbox(val selectedSortType: Ad.SortType, val rewards: Int) : BrandItemType(ViewType.Toolbox)
    data class FeedType(val ad: Ad) : BrandItemType(ViewType.FeedType)
    data class ListType(val ad: Ad) : BrandItemType(ViewType.ListType)
    data class BrandList(val ad: Ad) : BrandItemType(ViewType.BrandList)
    object Footer : BrandItemType(ViewType.Footer)
    object Empty : BrandItemType(ViewType.Empty)

    /**
     * The numbers run from 0 to 6 without a repeat; a new row type needs its own unused number.
     */
    enum class ViewType(val type: Int) {
        BrandBanner(0),
        Toolbox(1),
        FeedType(2),
        ListType(3),
        BrandList(4),
        Footer(5),
        Empty(6)
    }
}
