package droom.daro.core.adunit

/** An ad unit that the selected adapter loads with one of its single loaders. */
abstract class DaroDefaultAdUnit(key: String, placement: String) : DaroAdUnit(key, placement)
