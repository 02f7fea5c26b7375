/*
 * Passes each tracking event straight to the remote data source; it keeps no state and adds
 * nothing.
 */
package co.vellezo.offerwall.data.repo

import co.vellezo.offerwall.data.source.remote.TrackingRemoteDataSource

internal class TrackingRepositoryImpl(
    private val remoteDataSource: TrackingRemoteDataSource
) : TrackingRepository {
    override fun track(screen: String, event: String, params: Map<String, Any>) =
        remoteDataSource.track(screen, event, params)
}
