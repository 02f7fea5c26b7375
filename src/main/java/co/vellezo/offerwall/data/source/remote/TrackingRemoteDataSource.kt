/*
 * Sends one event, named by screen and event, with its parameters.
 */
package co.vellezo.offerwall.data.source.remote

internal interface TrackingRemoteDataSource {
    fun track(screen: String, event: String, params: Map<String, Any>)
}
