/*
 * Wraps LogicApi calls for the repository. Ad details go to the caller's callback, while share
 * links and tags come back as Observables. The tag list is kept in tags after its first emission,
 * so later calls skip the network.
 */
package co.vellezo.offerwall.data.source.remote

import co.vellezo.offerwall.api.LogicApi
import co.vellezo.offerwall.data.ShareLinkResponse
import co.vellezo.offerwall.data.Tag
import co.vellezo.offerwall.data.source.AdDataSource
import co.vellezo.offerwall.utils.VellezoLogger
import io.reactivex.Observable

/**
 * One ad's detail and share link from the server, and the tags, which are fetched once.
 */
internal class CSServerAdDataSource : AdDataSource {
    /**
     * Stays null until LogicApi.getTags emits. After a failed fetch it is still null, so the next
     * getTagList call asks the server again.
     */
    private var tags: List<Tag>? = null

    override fun getAd(adId: Int, from: String, callback: AdDataSource.GetAdCallback) {
        LogicApi.getDetailAd(adId, from).subscribe({ callback.onAdLoaded(it) }, { callback.onDataNotAvailable(it) })
    }

    fun generateShareLink(adId: Int, from: String): Observable<ShareLinkResponse> = LogicApi.generateShareLink(adId, from)

    /**
     * tags is set only in doOnNext, so two calls made before the first answer both reach the
     * server, and the last answer is the one kept.
     */
    fun getTagList(): Observable<List<Tag>> = tags?.let { Observable.just(it) } ?: LogicApi.getTags().doOnNext { tags = it }

    fun fetchTagList() {
        // Used only to fill tags ahead of time. The emitted list is ignored, and a failure is only
        // logged.
        getTagList().subscribe({}, { VellezoLogger.e("tag list: %s", it.toString()) })
    }
}
