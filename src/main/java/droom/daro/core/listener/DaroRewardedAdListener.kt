/*
 * Rewarded callbacks: show, dismiss and show failure, plus onEarnedReward with the granted amount
 * and type, on top of clicks and impressions.
 */
package droom.daro.core.listener

import droom.daro.a.rewarded.DaroRewardedItem
import droom.daro.core.model.DaroAdDisplayFailError
import droom.daro.core.model.DaroAdInfo

interface DaroRewardedAdListener : DaroAdListener {
    fun onShown(adInfo: DaroAdInfo)
    fun onDismiss(adInfo: DaroAdInfo)
    fun onFailedToShow(adInfo: DaroAdInfo, error: DaroAdDisplayFailError)
    fun onEarnedReward(adInfo: DaroAdInfo, rewardedItem: DaroRewardedItem)
}
