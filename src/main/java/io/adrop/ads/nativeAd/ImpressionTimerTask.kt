package io.adrop.ads.nativeAd

import io.adrop.ads.AdropInternal
import java.util.TimerTask

/** Runs once the ad view has stayed more than half on screen long enough: records the impression. */
internal class ImpressionTimerTask(
    private val view: AdropNativeAdView,
    private val ad: AdropNativeAd
) : TimerTask() {
    override fun run() {
        AdropInternal.instance.uiThreadExecutor.execute {
            if (view.isAttachedToWindow && !ad.isDestroyed) ad.host.recordImpression()
        }
    }
}
