package co.vellezo.offerwall

/**
 * The SDK core as the facade sees it.
 */
interface IVellezo {
    var offerwallListener: VellezoOfferwallListener?

    fun getAppId(): String
}
