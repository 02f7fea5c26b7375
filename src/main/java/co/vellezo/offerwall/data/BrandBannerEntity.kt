package co.vellezo.offerwall.data

/**
 * The brand header shown at the top of a brand tab's list.
 */
data class BrandBannerEntity(
    val title: String?,
    val mainImage: String?,
    val iconImage: String?,
    val description: String?
)
