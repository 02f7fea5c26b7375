package co.vellezo.offerwall.data

/**
 * A label on a feed item; color is a color string such as "#FF5A5A".
 */
data class HighlightBadge(
    val text: String = "",
    val color: String = "#000000"
)
