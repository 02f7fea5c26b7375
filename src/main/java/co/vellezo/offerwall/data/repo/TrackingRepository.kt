package co.vellezo.offerwall.data.repo

/**
 * Records what the user tapped, such as a banner or a popup, with where it sat.
 */
internal interface TrackingRepository {
    fun track(screen: String, event: String, params: Map<String, Any>)
}
