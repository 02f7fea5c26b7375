/*
 * Interstitial unit; DaroAdapter builds its loader with buildInternalInterstitialSingleLoader.
 */
package droom.daro.core.adunit

class DaroInterstitialAdUnit(key: String, placement: String) : DaroDefaultAdUnit(key, placement)
