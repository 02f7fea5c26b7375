/*
 * Loads rewarded ads through the default loader flow. The only change is a retry threshold of
 * five.
 */
package droom.daro.loader

import android.content.Context

import droom.daro.core.adunit.DaroRewardedAdUnit
import droom.daro.core.listener.DaroRewardedAdLoaderListener
import droom.daro.core.model.DaroRewardedAd

class DaroRewardedAdLoader(context: Context, val adUnit: DaroRewardedAdUnit) : DaroDefaultAdLoader<DaroRewardedAdUnit, DaroRewardedAd, DaroRewardedAdLoaderListener>(context, adUnit) {
    override val retryThreshold: Int
        get() = 5
}
