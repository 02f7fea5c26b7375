/*
 * Load listener whose ad type is fixed to DaroRewardedAd.
 */
package droom.daro.core.listener

import droom.daro.core.model.DaroRewardedAd

interface DaroRewardedAdLoaderListener : DaroAdLoadListener<DaroRewardedAd>
