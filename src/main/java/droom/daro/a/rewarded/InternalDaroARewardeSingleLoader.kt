/*
 * Loads one AdMob rewarded ad for a rewarded unit, using the network unit id the Daro server gave
 * for the unit's key and a request that carries each network's extras. The network calls back
 * once. Success hands the wrapped ad and its info to the load listener. Failure passes on the
 * network's message.
 */
package droom.daro.a.rewarded

import android.content.Context
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import droom.daro.a.mapper.toDaroAdInfo
import droom.daro.a.network.AdmobMediationHelper
import droom.daro.core.adunit.DaroRewardedAdUnit
import droom.daro.core.listener.DaroAdListener
import droom.daro.core.listener.DaroAdLoadListener
import droom.daro.core.mediation.InternalSingleAdLoader
import droom.daro.core.model.DaroAdLoadError
import droom.daro.core.model.DaroRewardedAd

class InternalDaroARewardeSingleLoader(
    context: Context,
    adUnit: DaroRewardedAdUnit
) : InternalSingleAdLoader<DaroRewardedAd>(context, adUnit) {

    override suspend fun load(adLoadListener: DaroAdLoadListener<in DaroRewardedAd>, adListenerForEventLog: DaroAdListener) {
        RewardedAd.load(
            context,
            mediationAdUnitId,
            AdmobMediationHelper.buildAdRequest(context, adUnit),
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    // The wrapper also receives the event-log listener, and the info comes from
                    // the loaded ad's response info.
                    adLoadListener.onAdLoadSuccess(DaroARewardedAd(ad, adListenerForEventLog), ad.responseInfo.toDaroAdInfo())
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    adLoadListener.onAdLoadFail(DaroAdLoadError(error.message))
                }
            }
        )
    }
}
