package co.vellezo.offerwall

import co.vellezo.offerwall.data.repo.TrackingRepositoryImpl

internal object TrackingRepositoryFactory : () -> TrackingRepositoryImpl {

    override fun invoke(): TrackingRepositoryImpl {
        // Every call builds a new repository around VellezoInternal.trackingRemoteDataSource.
        return TrackingRepositoryImpl(VellezoInternal.trackingRemoteDataSource)
    }
}
