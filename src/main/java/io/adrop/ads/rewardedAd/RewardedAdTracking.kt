/*
 * Builds suspend blocks that send a rewarded ad's impression or click metric for its unit and
 * transaction id when launched; the click block also sets impl.isClicked.
 */
package io.adrop.ads.rewardedAd

import io.adrop.ads.AdropInternal
import io.adrop.ads.model.AdropMetricCode
import kotlinx.coroutines.CoroutineScope

internal fun impressionTask(internal: AdropInternal, impl: AdropRewardedAdImpl, txId: String): suspend CoroutineScope.() -> Unit = {
    internal.api.track(AdropMetricCode.AD_IMPR, impl.unitId, txId)
}

/** A click is recorded once per ad. */
internal fun clickTask(internal: AdropInternal, impl: AdropRewardedAdImpl, txId: String): suspend CoroutineScope.() -> Unit = {
    impl.isClicked = true
    internal.api.track(AdropMetricCode.AD_CLICK, impl.unitId, txId)
}
