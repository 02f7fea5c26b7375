/*
 * Pairs a rendered native ad view with its native ad for the core layer. The view is exposed
 * as-is, destroy releases both objects, listener setup is passed to the function given at
 * construction, and paid events go through the shared paid-event handler.
 */
package droom.daro.a.nativead

import android.view.View

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

import droom.daro.a.util.DaroPaidEventHandlerUtil
import droom.daro.core.listener.DaroAdListener
import droom.daro.core.model.DaroViewAd

data class DaroANativeViewAd(
    private val adView: NativeAdView,
    private val ad: NativeAd,
    private val setListener: (DaroAdListener) -> Unit
) :
    DaroViewAd() {
    override val view: View
        get() = adView

    /**
     * The view is destroyed before the ad it displays.
     */
    override fun destroy() {
        adView.destroy()
        ad.destroy()
    }

    override fun setListener(listener: DaroAdListener) {
        // In the loader this function is a DaroMediationAdLoadCallback built on the same
        // adListenerRef the load listener holds.
        setListener.invoke(listener)
    }

    override fun setPaidEventListenerInternal(listener: (Int, String, Int) -> Unit) {
        ad.onPaidEventListener = object : OnPaidEventListener {
            override fun onPaidEvent(adValue: AdValue) {
                DaroPaidEventHandlerUtil.handlePaidEvent(adValue, listener)
            }
        }
    }
}
