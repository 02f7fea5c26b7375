package co.vellezo.offerwall.data

/**
 * The body of a 4xx answer from the server, or an error the SDK makes itself.
 */
data class VellezoError(
    val code: Int = 0,
    val message: String = "",
    val dialog: CustomDialog? = null
)
