/*
 * Banner unit; DaroAdapter builds its loader with buildInternalBannerSingleLoader.
 */
package droom.daro.core.adunit

class DaroBannerAdUnit(key: String, placement: String) : DaroDefaultAdUnit(key, placement)
