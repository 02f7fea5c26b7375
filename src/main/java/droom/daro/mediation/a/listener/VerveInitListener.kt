/*
 * Resumes the coroutine waiting on HyBid initialisation with its success flag, so a failed start
 * yields false.
 */
package droom.daro.mediation.a.listener

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import net.pubnative.lite.sdk.HyBid

class VerveInitListener(
    private val continuation: CancellableContinuation<Boolean>
) : HyBid.InitialisationListener {
    override fun onInitialisationFinished(success: Boolean) {
        if (continuation.isActive) continuation.resume(success)
    }
}
