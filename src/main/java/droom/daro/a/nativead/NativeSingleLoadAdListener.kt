package droom.daro.a.nativead

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import droom.daro.a.mapper.toDaroAdInfo
import droom.daro.core.listener.DaroAdListener
import droom.daro.core.listener.DaroAdLoadListener
import droom.daro.core.model.DaroAdLoadError
import droom.daro.core.model.DaroViewAd
import kotlin.jvm.internal.Ref

/**
 * Network events of one native request: a failure goes to the load listener, clicks and
 * impressions of the loaded ad to the event log and to the app's listener, once it is set.
 */
class NativeSingleLoadAdListener(
    private val adLoadListener: DaroAdLoadListener<in DaroViewAd>,
    private val adRef: Ref.ObjectRef<NativeAd>,
    private val adListenerForEventLog: DaroAdListener,
    private val adListenerRef: Ref.ObjectRef<DaroAdListener>
) : AdListener() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        adLoadListener.onAdLoadFail(DaroAdLoadError(error.message))
    }

    override fun onAdClicked() {
        val info = adRef.element?.responseInfo?.toDaroAdInfo() ?: return
        adListenerForEventLog.onAdClicked(info)
        adListenerRef.element?.onAdClicked(info)
    }

    override fun onAdImpression() {
        val info = adRef.element?.responseInfo?.toDaroAdInfo() ?: return
        adListenerForEventLog.onAdImpression(info)
        adListenerRef.element?.onAdImpression(info)
    }
}
