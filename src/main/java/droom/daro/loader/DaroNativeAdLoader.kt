/*
 * Loader for native view ads: all loading comes from DaroDefaultAdLoader, and the only value set
 * here is the retry threshold, which is 3.
 */
package droom.daro.loader

import android.content.Context
import droom.daro.core.adunit.DaroNativeAdUnit
import droom.daro.core.listener.DaroAdLoadListener
import droom.daro.core.model.DaroViewAd

class DaroNativeAdLoader(
    context: Context,
    adUnit: DaroNativeAdUnit,
    sendEventLog: Boolean
) : DaroDefaultAdLoader<DaroNativeAdUnit, DaroViewAd, DaroAdLoadListener<DaroViewAd>>(context, adUnit, sendEventLog) {
    override val retryThreshold: Int
        get() = 3
}
