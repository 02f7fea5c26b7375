/*
 * Maps each FindChildAdResult to the Ad source that LogicApi.getDetailAd returns for its adId,
 * passing the fixed "deeplink" argument.
 */
package co.vellezo.offerwall

import co.vellezo.offerwall.api.LogicApi
import co.vellezo.offerwall.data.Ad
import co.vellezo.offerwall.data.FindChildAdResult

import io.reactivex.ObservableSource

internal object DetailAdMapper : (FindChildAdResult) -> ObservableSource<out Ad> {

    override fun invoke(p1: FindChildAdResult): ObservableSource<out Ad> {
        return LogicApi.getDetailAd(p1.adId, "deeplink")
    }
}
