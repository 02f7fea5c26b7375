/*
 * Builds a fresh TrackingRemoteDataSourceImpl on every invocation and keeps no cached instance.
 */
package co.vellezo.offerwall

import co.vellezo.offerwall.data.source.remote.TrackingRemoteDataSourceImpl

internal object TrackingRemoteDataSourceFactory : () -> TrackingRemoteDataSourceImpl {

    override fun invoke(): TrackingRemoteDataSourceImpl {
        return TrackingRemoteDataSourceImpl()
    }
}
