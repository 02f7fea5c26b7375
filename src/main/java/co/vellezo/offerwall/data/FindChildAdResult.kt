package co.vellezo.offerwall.data

/**
 * The ad that stands for another one (its child), to be opened in its place.
 */
internal data class FindChildAdResult(
    val adId: Int = 0
)
