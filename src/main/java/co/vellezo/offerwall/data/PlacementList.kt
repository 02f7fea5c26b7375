package co.vellezo.offerwall.data

/**
 * The app's native ad placements, each with its ads.
 */
internal data class PlacementList(
    val placements: List<Placement> = emptyList()
) {
    data class Placement(
        val slug: String = "",
        val inventoryGroup: String? = null,
        val ads: List<Ad> = emptyList()
    )
}
