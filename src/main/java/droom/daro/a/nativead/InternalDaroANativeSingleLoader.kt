/*
 * Loads a single native ad for a native ad unit, renders it with the unit's binder and reports the
 * resulting view ad to the load listener. Two Ref holders link the callbacks. adRef receives the
 * loaded ad, and adListenerRef is given to both the view ad's listener callback and the
 * NativeSingleLoadAdListener. The AdChoices corner comes from the binder, and load returns once
 * the request starts, with results arriving later through the callbacks.
 */
package droom.daro.a.nativead

import android.content.Context

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

import droom.daro.a.mapper.toDaroAdInfo
import droom.daro.a.network.AdmobMediationHelper
import droom.daro.core.adunit.DaroNativeAdUnit
import droom.daro.core.listener.DaroAdListener
import droom.daro.core.listener.DaroAdLoadListener
import droom.daro.core.mediation.InternalSingleAdLoader
import droom.daro.core.model.DaroNativeAdBinder
import droom.daro.core.model.DaroNativeAdChoicePlacement
import droom.daro.core.model.DaroViewAd
import droom.daro.mediation.a.callback.DaroMediationAdLoadCallback

import kotlin.jvm.internal.Ref

class InternalDaroANativeSingleLoader(
    context: Context,
    adUnit: DaroNativeAdUnit
) : InternalSingleAdLoader<DaroViewAd>(
    context,
    adUnit
) {
    /**
     * Read once at construction and used for both rendering and the AdChoices placement.
     */
    val adBinder: DaroNativeAdBinder = adUnit.adBinder

    override suspend fun load(
        adLoadListener: DaroAdLoadListener<in DaroViewAd>,
        adListenerForEventLog: DaroAdListener
    ) {
        val starterListener = adLoadListener

        // Set only in the native-ad callback, so it stays null if the load fails before an ad
        // arrives.
        val adRef = Ref.ObjectRef<NativeAd>()

        val adListenerRef = Ref.ObjectRef<DaroAdListener>()

        // Load and get nativeAd
        val adLoader = AdLoader.Builder(context, mediationAdUnitId)
            .forNativeAd { ad ->
                adRef.element = ad
                // Rendering finishes before success is reported, so the listener receives a view
                // ready to attach.
                val adView =
                    DaroANativeAdRenderer.renderAdmobNativeAd(adBinder, context, ad)
                // The !! on responseInfo means a null response info throws inside this callback
                // after the view has been rendered.
                starterListener.onAdLoadSuccess(
                    DaroANativeViewAd(
                        adView,
                        ad,
                        DaroMediationAdLoadCallback(adListenerRef)
                    ),
                    ad.responseInfo!!.toDaroAdInfo()
                )
            }
            .withAdListener(
                NativeSingleLoadAdListener(
                    starterListener,
                    adRef,
                    adListenerForEventLog,
                    adListenerRef
                )
            )
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setAdChoicesPlacement(
                        when (adBinder.adChoicePlacement) {
                            // The when covers every placement value, so adding a new placement
                            // requires a branch here.
                            DaroNativeAdChoicePlacement.TOP_LEFT -> NativeAdOptions.ADCHOICES_TOP_LEFT
                            DaroNativeAdChoicePlacement.TOP_RIGHT -> NativeAdOptions.ADCHOICES_TOP_RIGHT
                            DaroNativeAdChoicePlacement.BOTTOM_RIGHT -> NativeAdOptions.ADCHOICES_BOTTOM_RIGHT
                            DaroNativeAdChoicePlacement.BOTTOM_LEFT -> NativeAdOptions.ADCHOICES_BOTTOM_LEFT
                        }
                    )
                    .build()
            )
            .build()

        // Only starts the request. Success and failure come back through the native-ad callback
        // and the ad listener above.
        adLoader.loadAd(AdmobMediationHelper.buildAdRequest(context, adUnit))
    }
}
