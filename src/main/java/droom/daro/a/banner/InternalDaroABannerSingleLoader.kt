/*
 * Loads one AdMob banner for a banner unit and reports the result through the load listener. load
 * creates a standard-size AdView aimed at the network unit id that the Daro server gave for the
 * unit's key. It attaches a listener that turns the network's outcome into onAdLoadSuccess or
 * onAdLoadFail, then starts the request built by AdmobMediationHelper, which carries each
 * network's extras.
 */
package droom.daro.a.banner

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import droom.daro.a.mapper.toDaroAdInfo
import droom.daro.a.network.AdmobMediationHelper
import droom.daro.core.adunit.DaroBannerAdUnit
import droom.daro.core.listener.DaroAdListener
import droom.daro.core.listener.DaroAdLoadListener
import droom.daro.core.mediation.InternalSingleAdLoader
import droom.daro.core.model.DaroAdInfo
import droom.daro.core.model.DaroAdLoadError
import droom.daro.core.model.DaroViewAd

class InternalDaroABannerSingleLoader(
    context: Context,
    adUnit: DaroBannerAdUnit
) : InternalSingleAdLoader<DaroViewAd>(context, adUnit) {

    override suspend fun load(adLoadListener: DaroAdLoadListener<in DaroViewAd>, adListenerForEventLog: DaroAdListener) {
        val adView = AdView(context)
        adView.adUnitId = mediationAdUnitId
        adView.setAdSize(AdSize.BANNER)
        // DaroABannerAd replaces this listener with its click and impression one once loaded.
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                // responseInfo may be null, so the info falls back to one with no network name and
                // no response id.
                val info = adView.responseInfo?.toDaroAdInfo() ?: DaroAdInfo(null, null)
                adLoadListener.onAdLoadSuccess(DaroABannerAd(adView, adListenerForEventLog), info)
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                adLoadListener.onAdLoadFail(DaroAdLoadError(error.message))
            }
        }
        adView.loadAd(AdmobMediationHelper.buildAdRequest(context, adUnit))
    }
}
