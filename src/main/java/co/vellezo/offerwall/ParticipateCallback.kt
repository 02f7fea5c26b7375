package co.vellezo.offerwall

import co.vellezo.offerwall.data.VellezoError

/**
 * Result of a participation requested through VellezoInternal.participate.
 */
interface ParticipateCallback {
    /**
     * Returns true to have the SDK open the landing URL.
     */
    fun onSuccess(landingUrl: String): Boolean
    fun onFailure(error: VellezoError)
    fun onError(throwable: Throwable)
}
