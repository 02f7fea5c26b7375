/*
 * An adapter turns each default ad unit into a one-shot network loader and receives the app's SDK
 * setup, debugger, user id and consent calls. Each typed builder returns a loader whose ad type
 * matches its unit type. buildInternalSingleLoader widens that to InternalSingleAdLoader<out
 * DaroAd<*>> for callers that hold only a DaroDefaultAdUnit.
 */
package droom.daro.core.mediation

import android.app.Application
import android.content.Context
import droom.daro.core.adunit.DaroBannerAdUnit
import droom.daro.core.adunit.DaroDefaultAdUnit
import droom.daro.core.adunit.DaroInterstitialAdUnit
import droom.daro.core.adunit.DaroNativeAdUnit
import droom.daro.core.adunit.DaroRewardedAdUnit
import droom.daro.core.model.DaroAd
import droom.daro.core.model.DaroInterstitialAd
import droom.daro.core.model.DaroRewardedAd
import droom.daro.core.model.DaroViewAd

/** One mediation backend: it builds the single loaders for each ad type and forwards consent. */
abstract class DaroAdapter {
    abstract val adapterName: String
    abstract val logName: String

    /**
     * Banner and native builders both yield DaroViewAd loaders, while interstitial and rewarded
     * builders yield loaders of their own ad types.
     */
    abstract fun buildInternalBannerSingleLoader(context: Context, adUnit: DaroBannerAdUnit): InternalSingleAdLoader<DaroViewAd>
    abstract fun buildInternalInterstitialSingleLoader(context: Context, adUnit: DaroInterstitialAdUnit): InternalSingleAdLoader<DaroInterstitialAd>
    abstract fun buildInternalNativeSingleLoader(context: Context, adUnit: DaroNativeAdUnit): InternalSingleAdLoader<DaroViewAd>
    abstract fun buildInternalRewardedSingleLoader(context: Context, adUnit: DaroRewardedAdUnit): InternalSingleAdLoader<DaroRewardedAd>

    /** Picks the typed builder for the unit's type; null for a type this adapter has none for. */
    fun buildInternalSingleLoader(context: Context, adUnit: DaroDefaultAdUnit): InternalSingleAdLoader<out DaroAd<*>>? =
        when (adUnit) {
            is DaroBannerAdUnit -> buildInternalBannerSingleLoader(context, adUnit)
            is DaroInterstitialAdUnit -> buildInternalInterstitialSingleLoader(context, adUnit)
            is DaroNativeAdUnit -> buildInternalNativeSingleLoader(context, adUnit)
            is DaroRewardedAdUnit -> buildInternalRewardedSingleLoader(context, adUnit)
            else -> null
        }

    abstract fun initializeSdk(application: Application, isDebugMode: Boolean)
    abstract fun openDebugger(context: Context)
    abstract fun setUserId(context: Context, userId: String)

    /**
     * Consent calls come in grant and reject pairs for each regime; GDPR and CCPA carry the
     * consent string, COPPA takes none.
     */
    abstract fun grantGdpr(context: Context, consentString: String)
    abstract fun rejectGdpr(context: Context, consentString: String)
    abstract fun grantCCPA(context: Context, consentString: String)
    abstract fun rejectCCPA(context: Context, consentString: String)
    abstract fun grantCOPPA(context: Context)
    abstract fun rejectCOPPA(context: Context)
}
