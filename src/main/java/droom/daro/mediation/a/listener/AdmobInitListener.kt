/*
 * Resumes the coroutine waiting on AdMob initialisation with true once it completes, whatever the
 * status reports. A continuation that is no longer active is skipped, since resuming it twice
 * throws.
 */
package droom.daro.mediation.a.listener

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class AdmobInitListener(
    private val continuation: CancellableContinuation<Boolean>
) : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {
        if (continuation.isActive) continuation.resume(true)
    }
}
