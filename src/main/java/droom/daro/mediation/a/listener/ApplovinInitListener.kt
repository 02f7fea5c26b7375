/*
 * Resumes the coroutine waiting on AppLovin SDK initialisation with true once it reports in. An
 * inactive continuation, such as one already resumed, is skipped.
 */
package droom.daro.mediation.a.listener

import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ApplovinInitListener(
    private val continuation: CancellableContinuation<Boolean>
) : AppLovinSdk.SdkInitializationListener {
    override fun onSdkInitialized(configuration: AppLovinSdkConfiguration) {
        if (continuation.isActive) continuation.resume(true)
    }
}
