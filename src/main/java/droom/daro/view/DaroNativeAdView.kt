/*
 * Hosts one native ad at a time. loadAd runs a DaroNativeAdLoader with event logging on, and each
 * success destroys the previous ad, installs the new view and forwards load, click and impression
 * events to the app listener. Leaving the window destroys the shown ad and flags a reload for the
 * next attach.
 */
package droom.daro.view

import android.content.Context
import android.widget.FrameLayout
import droom.daro.core.adunit.DaroNativeAdUnit
import droom.daro.core.listener.DaroAdListener
import droom.daro.core.listener.DaroAdLoadListener
import droom.daro.core.model.DaroAdInfo
import droom.daro.core.model.DaroAdLoadError
import droom.daro.core.model.DaroViewAd
import droom.daro.loader.DaroNativeAdLoader

/** A view that loads a native ad for its unit and shows it in place. */
class DaroNativeAdView(context: Context, adUnit: DaroNativeAdUnit) : FrameLayout(context) {

    private var listener: DaroAdViewListener? = null
    private var ad: DaroViewAd? = null
    /**
     * This is set only when an ad was destroyed on detach, and the next attach consumes it.
     */
    private var reloadOnAttach = false

    private val loader = DaroNativeAdLoader(context, adUnit, true).apply {
        setListener(object : DaroAdLoadListener<DaroViewAd> {
            override fun onAdLoadSuccess(ad: DaroViewAd, adInfo: DaroAdInfo) {
                // The ad is shown before the app hears of the success, so its listener already
                // finds the ad in this view.
                show(ad)
                listener?.onAdLoadSuccess(ad, adInfo)
            }

            override fun onAdLoadFail(err: DaroAdLoadError) {
                listener?.onAdLoadFail(err)
            }
        })
    }

    fun setListener(listener: DaroAdViewListener) {
        this.listener = listener
    }

    fun loadAd() {
        loader.load()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (reloadOnAttach) {
            reloadOnAttach = false
            loader.load()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // When no ad is shown, detaching does nothing and no reload is flagged.
        if (ad != null) {
            ad?.destroy()
            ad = null
            removeAllViews()
            reloadOnAttach = true
        }
    }

    private fun show(newAd: DaroViewAd) {
        // The old ad is destroyed before it is replaced, so each view keeps only one live ad.
        ad?.destroy()
        ad = newAd
        newAd.setListener(object : DaroAdListener {
            override fun onAdClicked(adInfo: DaroAdInfo) {
                listener?.onAdClicked(adInfo)
            }

            override fun onAdImpression(adInfo: DaroAdInfo) {
                listener?.onAdImpression(adInfo)
            }
        })
        removeAllViews()
        addView(newAd.view)
    }
}
