/*
 * Finishes an interstitial load when called with the load's error code, which is null on success.
 * It clears the loading flag and stops if the context is gone. Otherwise it either stores the
 * response on the impl and reports VALID, or clears it and reports INVALID with the error.
 */
package io.adrop.ads.interstitial

import io.adrop.adrop_ads.graphql.RequestAdQuery
import io.adrop.ads.interstitial.AdropInterstitialAdImpl.Companion.releaseIfContextGone
import io.adrop.ads.model.AdUnitFormat
import io.adrop.ads.model.AdropErrorCode
import io.adrop.ads.model.AdropMetricCode

internal class LoadResultHandler(
    private val impl: AdropInterstitialAdImpl,
    private val requestAd: RequestAdQuery.RequestAd?,
) : (AdropErrorCode?) -> Unit {
    override fun invoke(errorCode: AdropErrorCode?) {
        impl.isLoading = false

        // With a collected context, the response is released and no listener event is sent.
        if (impl.releaseIfContextGone(requestAd) == false) {
            return
        }

        if (requestAd?.id.orEmpty().isEmpty()) {
            impl.requestAd = null
            impl.reportEvent(AdropMetricCode.INVALID, errorCode)
        } else if ((requestAd?.format ?: AdUnitFormat.NULL) == (impl.getAd()?.adUnit?.format ?: AdUnitFormat.INTERSTITIAL).ordinal && errorCode == null) {
            impl.requestAd = requestAd
            impl.reportEvent(AdropMetricCode.VALID, null)
        } else {
            impl.requestAd = null
            impl.reportEvent(AdropMetricCode.INVALID, errorCode)
        }
    }
}
