package co.vellezo.offerwall.data

/**
 * What one tab's list shows: its ads, the tags they carry, and (on the "all" tab) the banners.
 */
internal data class ListEntity(
    val ads: List<Ad>,
    val tags: List<Tag>,
    val banners: List<BannerEntity>
)
