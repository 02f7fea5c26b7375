/*
 * Body of the banners call; an absent list decodes as empty.
 */
package co.vellezo.offerwall.data

internal data class Banners(
    val banners: List<Banner> = emptyList()
)
