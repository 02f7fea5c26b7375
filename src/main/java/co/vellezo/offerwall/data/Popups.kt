package co.vellezo.offerwall.data

/**
 * A popup has a banner's shape: an image, or drawn from the ad of its campaign.
 */
internal data class Popups(
    val popups: List<Banner> = emptyList()
)
