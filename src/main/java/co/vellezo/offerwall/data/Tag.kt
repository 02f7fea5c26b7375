package co.vellezo.offerwall.data

/**
 * A filter of a tab's list; ads name the tags they carry by id. The tag "all" filters nothing.
 */
data class Tag(
    val id: Int = 0,
    val name: String = "",
    val slug: String = ""
)
