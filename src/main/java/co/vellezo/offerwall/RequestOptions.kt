package co.vellezo.offerwall

/**
 * Options for native ad loads: the placement's inventory group, and whether a placement short of
 * ads is filled up with other ads.
 */
data class RequestOptions(
    val inventoryGroup: String? = null,
    val autofill: Boolean = false
)
