package co.vellezo.offerwall.data.source.remote

import co.vellezo.offerwall.lumberjack.AOLumberjack

/**
 * Sends tracking events through the SDK's logger. Before initialize there is no logger, and the
 * event is dropped.
 */
internal class TrackingRemoteDataSourceImpl : TrackingRemoteDataSource {
    override fun track(screen: String, event: String, params: Map<String, Any>) {
        AOLumberjack.getInstance()?.log(screen, event, params)
    }
}
