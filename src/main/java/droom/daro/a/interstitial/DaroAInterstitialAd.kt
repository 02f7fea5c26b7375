/*
 * Wraps a Google Mobile Ads interstitial so its full-screen events reach two listeners, each given
 * ad info built from the ad's response. The callback is attached once in init and reads the caller
 * listener at event time. Clicks and impressions go to both the event-log listener and the caller
 * listener, while shown, dismissed and failed-to-show events go only to the caller listener. While
 * an ad is on screen it is held in a shared companion list, added when shown and removed on
 * dismissal or destroy.
 */
package droom.daro.a.interstitial

import android.app.Activity

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd

import droom.daro.a.mapper.toDaroAdInfo
import droom.daro.a.util.DaroPaidEventHandlerUtil
import droom.daro.core.listener.DaroAdListener
import droom.daro.core.listener.DaroInterstitialAdListener
import droom.daro.core.model.DaroAdDisplayFailError
import droom.daro.core.model.DaroInterstitialAd

data class DaroAInterstitialAd(
    val ad: InterstitialAd,
    val adListenerForEventLog: DaroAdListener
) : DaroInterstitialAd() {
    /**
     * Stays null until setListener runs, and the safe calls below then drop caller events, but the
     * log listener still gets clicks and impressions.
     */
    private var listener: DaroInterstitialAdListener? = null

    init {
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdClicked() {
                adListenerForEventLog.onAdClicked(ad.responseInfo.toDaroAdInfo())
                listener?.onAdClicked(ad.responseInfo.toDaroAdInfo())
            }

            override fun onAdDismissedFullScreenContent() {
                listener?.onDismiss(ad.responseInfo.toDaroAdInfo())

                currentShowingAds.remove(this@DaroAInterstitialAd)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                listener?.onFailedToShow(
                    ad.responseInfo.toDaroAdInfo(),
                    DaroAdDisplayFailError(adError.message)
                )
            }

            override fun onAdImpression() {
                adListenerForEventLog.onAdImpression(ad.responseInfo.toDaroAdInfo())
                listener?.onAdImpression(ad.responseInfo.toDaroAdInfo())
            }

            override fun onAdShowedFullScreenContent() {
                listener?.onShown(ad.responseInfo.toDaroAdInfo())

                currentShowingAds.add(this@DaroAInterstitialAd)
            }
        }
    }

    companion object {
        /**
         * Shared by every instance. Because this is a data class, remove matches by equality of ad
         * and adListenerForEventLog, not by identity.
         */
        private val currentShowingAds = mutableListOf<DaroAInterstitialAd>()
    }

    override fun destroy() {
        currentShowingAds.remove(this)
    }

    /**
     * Replaces any earlier paid-event listener on the ad, and each paid event is handed with the
     * callback to DaroPaidEventHandlerUtil.
     */
    override fun setPaidEventListenerInternal(listener: (Int, String, Int) -> Unit) {
        ad.onPaidEventListener = object : OnPaidEventListener {
            override fun onPaidEvent(adValue: AdValue) {
                DaroPaidEventHandlerUtil.handlePaidEvent(adValue, listener)
            }
        }
    }

    override fun show(activity: Activity) {
        // The SDK show call is posted to the activity's UI thread, so callers may call show from
        // any thread.
        activity.runOnUiThread {
            ad.show(activity)
        }
    }

    override fun setListener(listener: DaroInterstitialAdListener) {
        this.listener = listener
    }
}
