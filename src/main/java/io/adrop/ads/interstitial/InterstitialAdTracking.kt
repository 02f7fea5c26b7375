/*
 * Sends an interstitial's impression and click metrics for its unit and transaction id through
 * AdropInternal's API; recordClick also sets the impl's isClickTracked flag.
 */
package io.adrop.ads.interstitial

import io.adrop.ads.AdropInternal
import io.adrop.ads.model.AdropMetricCode

internal fun recordImpression(impl: AdropInterstitialAdImpl, txId: String) {
    AdropInternal.instance.api.track(AdropMetricCode.AD_IMPR, impl.unitId, txId)
}

/** A click is recorded once per ad. */
internal fun recordClick(impl: AdropInterstitialAdImpl, txId: String) {
    impl.isClickTracked = true
    AdropInternal.instance.api.track(AdropMetricCode.AD_CLICK, impl.unitId, txId)
}
