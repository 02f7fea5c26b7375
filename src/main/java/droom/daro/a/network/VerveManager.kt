/*
 * Starts the HyBid SDK for Verve with a manifest token and the application object, and overrides
 * no privacy methods.
 */
package droom.daro.a.network

import android.app.Application
import android.content.Context

import droom.daro.core.util.ManifestUtils
import droom.daro.mediation.a.listener.VerveInitListener

import kotlinx.coroutines.suspendCancellableCoroutine

import net.pubnative.lite.sdk.HyBid

internal object VerveManager : SdkManager, AdmobMediationHelper {

    override suspend fun init(context: Context, isTestMode: Boolean): Boolean {
        return suspendCancellableCoroutine { continuation ->
            val vervePublisherKey = ManifestUtils.getManifestMetaData(context, "VERVE_TOKEN")
            HyBid.initialize(
                vervePublisherKey,
                context.applicationContext as Application,
                VerveInitListener(continuation)
            )
            // Runs right after initialize is called, before VerveInitListener resumes the
            // coroutine.
            HyBid.setTestMode(isTestMode)
        }
    }
}
