package co.vellezo.offerwall.data

/**
 * A brand tab's header as the server sends it.
 */
data class TabViewItems(
    val title: String? = null,
    val mainImage: String? = null,
    val iconImage: String? = null,
    val description: String? = null
) {
    fun toBrandBannerEntity() = BrandBannerEntity(title, mainImage, iconImage, description)
}
