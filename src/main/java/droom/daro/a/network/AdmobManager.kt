/*
 * Adapts the Google Mobile Ads SDK to the SdkManager contract with a suspending startup and
 * grant/reject switches for GDPR, COPPA and CCPA. GDPR choices go to the consent SDK's per-context
 * ConsentInformation. COPPA and CCPA choices both edit the single process-wide
 * RequestConfiguration held by MobileAds.
 */
package droom.daro.a.network

import android.content.Context

import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration

import droom.daro.mediation.a.listener.AdmobInitListener

import kotlinx.coroutines.suspendCancellableCoroutine

internal object AdmobManager : SdkManager {

    // True once the Mobile Ads adapter reports any initialization state.
    private fun isInitialized(): Boolean {
        return MobileAds.getInitializationStatus()
            ?.adapterStatusMap
            ?.get(MobileAds::class.java.name)
            ?.initializationState != null
    }

    /**
     * Suspends until AdmobInitListener resumes the continuation it is given, and returns the
     * Boolean that listener resumes with.
     */
    override suspend fun init(context: Context, isTest: Boolean): Boolean {
        return suspendCancellableCoroutine { continuation ->
            MobileAds.initialize(context, AdmobInitListener(continuation))
        }
    }

    override fun grantGdpr(context: Context, consentString: String) {
        with(ConsentInformation.getInstance(context)) {
            // rejectGdpr writes NON_PERSONALIZED to this same field, so whichever call runs last
            // decides the stored status.
            consentStatus = ConsentStatus.PERSONALIZED
        }
    }

    override fun rejectGdpr(context: Context, consentString: String) {
        with(ConsentInformation.getInstance(context)) {
            consentStatus = ConsentStatus.NON_PERSONALIZED
        }
    }

    override fun grantCoppa(context: Context) {
        // Rebuilds from the current configuration through toBuilder, so the CCPA personalization
        // state already set by grantCcpa or rejectCcpa is kept. A fresh builder would reset it.
        val config = MobileAds.getRequestConfiguration().toBuilder()
            .setTagForChildDirectedTreatment(1)
            .build()
        MobileAds.setRequestConfiguration(config)
    }

    override fun rejectCoppa(context: Context) {
        val config = MobileAds.getRequestConfiguration().toBuilder()
            .setTagForChildDirectedTreatment(0)
            .build()
        MobileAds.setRequestConfiguration(config)
    }

    /**
     * Shares the global configuration with the COPPA methods, so calls from both pairs accumulate
     * in any order.
     */
    override fun grantCcpa(context: Context, consentString: String) {
        val config = MobileAds.getRequestConfiguration().toBuilder()
            .setPublisherPrivacyPersonalizationState(RequestConfiguration.PublisherPrivacyPersonalizationState.ENABLED)
            .build()
        MobileAds.setRequestConfiguration(config)
    }

    override fun rejectCcpa(context: Context, consentString: String) {
        val config = MobileAds.getRequestConfiguration().toBuilder()
            .setPublisherPrivacyPersonalizationState(RequestConfiguration.PublisherPrivacyPersonalizationState.DISABLED)
            .build()
        MobileAds.setRequestConfiguration(config)
    }
}
