/*
 * Loads one AdMob interstitial for an interstitial unit, using the network unit id the Daro server
 * gave for the unit's key and a request that carries each network's extras. The network calls back
 * once. On success the load listener gets the wrapped ad and its info. On failure it gets the
 * network's error message.
 */
package droom.daro.a.interstitial

import android.content.Context
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import droom.daro.a.mapper.toDaroAdInfo
import droom.daro.a.network.AdmobMediationHelper
import droom.daro.core.adunit.DaroInterstitialAdUnit
import droom.daro.core.listener.DaroAdListener
import droom.daro.core.listener.DaroAdLoadListener
import droom.daro.core.mediation.InternalSingleAdLoader
import droom.daro.core.model.DaroAdLoadError
import droom.daro.core.model.DaroInterstitialAd

class InternalDaroAInterstitialSingleLoader(
    context: Context,
    adUnit: DaroInterstitialAdUnit
) : InternalSingleAdLoader<DaroInterstitialAd>(context, adUnit) {

    override suspend fun load(adLoadListener: DaroAdLoadListener<in DaroInterstitialAd>, adListenerForEventLog: DaroAdListener) {
        InterstitialAd.load(
            context,
            mediationAdUnitId,
            AdmobMediationHelper.buildAdRequest(context, adUnit),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    // The ad is wrapped together with the event-log listener, and the network name
                    // and response id are read from the loaded ad's response info.
                    adLoadListener.onAdLoadSuccess(DaroAInterstitialAd(ad, adListenerForEventLog), ad.responseInfo.toDaroAdInfo())
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    adLoadListener.onAdLoadFail(DaroAdLoadError(error.message))
                }
            }
        )
    }
}
