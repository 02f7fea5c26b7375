/*
 * Both banner shapes share id, landing URL and priority, so a pager can sort and open them without
 * knowing the shape.
 */
package co.vellezo.offerwall.data

/**
 * A banner of the list's banner pager, ready to draw.
 */
sealed class BannerEntity {
    abstract val id: Int
    abstract val landingUrl: String
    abstract val priority: Float

    data class Image(
        override val id: Int,
        override val landingUrl: String,
        override val priority: Float,
        val bannerImage: String?,
        val backgroundColor: String
    ) : BannerEntity()

    /**
     * Draws text and an icon in place of a banner image.
     */
    data class Ad(
        override val id: Int,
        override val landingUrl: String,
        override val priority: Float,
        val iconImage: String?,
        val title: String?,
        val subTitle: String,
        val backgroundColor: String
    ) : BannerEntity()
}
