/*
 * Drives the AppLovin SDK. init starts it with a key read from the manifest, and the privacy
 * methods map GDPR and CCPA choices onto AppLovin's global privacy settings. getExtraBundle
 * supplies the extras that Google mediation hands to the AppLovin adapter. Unlike AdmobManager, it
 * overrides no COPPA methods.
 */
package droom.daro.a.network

import android.content.Context
import android.os.Bundle

import com.applovin.mediation.AppLovinExtras
import com.applovin.mediation.ApplovinAdapter
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.google.android.gms.ads.mediation.MediationExtrasReceiver

import droom.daro.core.adunit.DaroAdUnit
import droom.daro.core.util.ManifestUtils
import droom.daro.mediation.a.listener.ApplovinInitListener

import kotlin.Pair

import kotlinx.coroutines.suspendCancellableCoroutine

internal object ApplovinManager : SdkManager, AdmobMediationHelper {

    override suspend fun init(context: Context, isTestMode: Boolean): Boolean {
        return suspendCancellableCoroutine { continuation ->
            val apiKey = ManifestUtils.getManifestMetaData(context, "APPLOVIN_KEY")
            // A missing APPLOVIN_KEY entry becomes an empty key instead of a null. The coroutine
            // then waits for ApplovinInitListener to resume it.
            val initConfig = AppLovinSdkInitializationConfiguration.builder(apiKey ?: "", context)
                .setMediationProvider("max").build()
            AppLovinSdk.getInstance(context)
                .initialize(initConfig, ApplovinInitListener(continuation))
        }
    }

    override fun grantGdpr(context: Context, consentString: String) {
        AppLovinPrivacySettings.setHasUserConsent(true)
    }

    override fun rejectGdpr(context: Context, consentString: String) {
        AppLovinPrivacySettings.setHasUserConsent(false)
    }

    override fun grantCcpa(context: Context, consentString: String) {
        // The flag is inverted relative to GDPR: granting sets do-not-sell to false, and rejecting
        // sets it to true.
        AppLovinPrivacySettings.setDoNotSell(false)
    }

    override fun rejectCcpa(context: Context, consentString: String) {
        AppLovinPrivacySettings.setDoNotSell(true)
    }

    override fun getExtraBundle(context: Context, adUnit: DaroAdUnit): Pair<Class<out MediationExtrasReceiver>, Bundle> {
        // New extras that mute ad audio are built on each call. The pair keys them by
        // ApplovinAdapter, so mediation hands them to that adapter.
        val extras = AppLovinExtras.Builder().setMuteAudio(true).build()
        return Pair(ApplovinAdapter::class.java, extras)
    }
}
