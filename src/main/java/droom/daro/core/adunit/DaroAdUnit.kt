package droom.daro.core.adunit

/** An ad place of the app: the Daro unit key and the placement it is shown in. */
abstract class DaroAdUnit(
    val key: String,
    val placement: String
)
