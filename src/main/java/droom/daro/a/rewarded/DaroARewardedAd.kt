/*
 * Wraps a Google Mobile Ads RewardedAd as a DaroRewardedAd. Its full-screen callbacks go to an
 * optional caller listener, and clicks and impressions also go to the event-log listener. The init
 * block installs the callback once at construction, so setListener can be called at any time;
 * events that fire while no listener is set reach only the event log. show attaches server-side
 * verification options built from the custom data and user id, then shows the ad on the UI thread.
 * A shared companion list holds each wrapper from the moment it is shown until dismissal or
 * destroy.
 */
package droom.daro.a.rewarded

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions
import droom.daro.a.DaroAMediationAdManager
import droom.daro.a.mapper.toDaroAdInfo
import droom.daro.a.util.DaroPaidEventHandlerUtil
import droom.daro.core.listener.DaroAdListener
import droom.daro.core.listener.DaroRewardedAdListener
import droom.daro.core.model.DaroAdDisplayFailError
import droom.daro.core.model.DaroRewardedAd

data class DaroARewardedAd(
    val ad: RewardedAd,
    val adListenerForEventLog: DaroAdListener
) : DaroRewardedAd() {
    /**
     * Null until setListener is called; every callback uses a safe call, so events that arrive
     * earlier are dropped for the caller.
     */
    private var listener: DaroRewardedAdListener? = null
    /**
     * Read only in show, so it must be set before show to reach the verification options.
     */
    private var customData: String? = null

    init {
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdClicked() {
                adListenerForEventLog.onAdClicked(ad.responseInfo.toDaroAdInfo())
                listener?.onAdClicked(ad.responseInfo.toDaroAdInfo())
            }

            override fun onAdDismissedFullScreenContent() {
                listener?.onDismiss(ad.responseInfo.toDaroAdInfo())
                // Removal relies on data-class equality, which compares ad and
                // adListenerForEventLog, so any wrapper built from the same pair matches.
                currentShowingAds.remove(this@DaroARewardedAd)
            }

            override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                listener?.onFailedToShow(
                    ad.responseInfo.toDaroAdInfo(),
                    DaroAdDisplayFailError(p0.message)
                )
            }

            override fun onAdImpression() {
                adListenerForEventLog.onAdImpression(ad.responseInfo.toDaroAdInfo())
                listener?.onAdImpression(ad.responseInfo.toDaroAdInfo())
            }

            override fun onAdShowedFullScreenContent() {
                listener?.onShown(ad.responseInfo.toDaroAdInfo())
                currentShowingAds.add(this@DaroARewardedAd)
            }
        }
    }

    override fun destroy() {
        currentShowingAds.remove(this)
    }

    override fun setCustomData(customData: String) {
        this.customData = customData
    }

    override fun setPaidEventListenerInternal(listener: (releasedAd: Int, currencyCode: String, precisionType: Int) -> Unit) {
        ad.onPaidEventListener = OnPaidEventListener { adValue: AdValue ->
            DaroPaidEventHandlerUtil.handlePaidEvent(adValue, listener)
        }
    }

    override fun show(activity: Activity) {
        val userId = DaroAMediationAdManager.getUserId(activity)

        val serverSideVerificationOptions = ServerSideVerificationOptions.Builder().apply {
            if (!customData.isNullOrEmpty()) {
                // Null or empty values are left out of the builder rather than sent as blanks.
                setCustomData(customData!!)
            }
            if (!userId.isNullOrEmpty()) {
                setUserId(userId)
            }
        }.build()

        ad.setServerSideVerificationOptions(serverSideVerificationOptions)

        activity.runOnUiThread {
            ad.show(activity) { rewardItem: RewardItem ->
                listener?.onEarnedReward(
                    ad.responseInfo.toDaroAdInfo(),
                    DaroRewardedItem(
                        rewardItem.amount,
                        rewardItem.type
                    )
                )
            }
        }
    }

    override fun setListener(listener: DaroRewardedAdListener) {
        this.listener = listener
    }

    companion object {
        private val currentShowingAds = arrayListOf<DaroARewardedAd>()
    }
}
