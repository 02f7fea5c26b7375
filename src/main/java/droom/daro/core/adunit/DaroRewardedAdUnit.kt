/*
 * Rewarded unit; DaroAdapter builds its loader with buildInternalRewardedSingleLoader.
 */
package droom.daro.core.adunit

class DaroRewardedAdUnit(key: String, placement: String) : DaroDefaultAdUnit(key, placement)
