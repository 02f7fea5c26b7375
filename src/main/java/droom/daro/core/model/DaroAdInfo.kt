package droom.daro.core.model

/** Which network answered an ad request, and its response id. */
data class DaroAdInfo(
    val networkName: String?,
    val responseId: String?
)
