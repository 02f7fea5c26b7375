package droom.daro.core.adinfo

/** What the Daro server knows of one ad unit: the network's unit id it mediates to. */
data class DaroAdUnitInfo(
    val key: String,
    val mediationAdUnitId: String
)
