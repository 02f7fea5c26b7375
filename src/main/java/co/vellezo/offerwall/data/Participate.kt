package co.vellezo.offerwall.data

/**
 * The server's answer to a participation. completeDelayTime, in seconds, is set for ads that are
 * completed by the SDK's own postback once that time has passed.
 */
data class Participate(
    val clickKey: String = "",
    val completeDelayTime: Int? = null,
    val landingUrl: String = ""
)
