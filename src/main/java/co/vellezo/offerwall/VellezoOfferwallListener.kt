package co.vellezo.offerwall

import android.app.Activity
import co.vellezo.offerwall.data.VellezoError

/**
 * Set by the host app to hear about participation and errors, and to log the user in on request.
 */
interface VellezoOfferwallListener {
    fun onError(throwable: Throwable)
    fun onParticipateSuccess()
    fun onParticipateFailure(error: VellezoError)

    /**
     * The host logs the user in and then sets the uid, which calls the pending LoginListener.
     */
    fun requestLogin(activity: Activity)
}
