/*
 * Builds one Retrofit service for the current serverInfo.logicUrl, first when the object is
 * initialized and again whenever reInit is called. Each request method forwards to that service
 * and composes the shared transformer, so the request runs on the io scheduler and its result
 * arrives on the main thread.
 */
package co.vellezo.offerwall.api

import co.vellezo.offerwall.VellezoInternal
import co.vellezo.offerwall.data.Ad
import co.vellezo.offerwall.data.FindChildAdResult
import co.vellezo.offerwall.data.Participate
import co.vellezo.offerwall.data.ShareLinkResponse
import co.vellezo.offerwall.data.Tag
import co.vellezo.offerwall.networks.ApiClient
import com.google.gson.JsonObject
import io.reactivex.Observable
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * One ad's calls: detail, participation, opt-out, sharing, impressions and the user's agreement.
 */
internal object LogicApi : AbstractApi() {

    /**
     * lateinit with no initializer, but the init block sets it before any method can read it;
     * reInit replaces it.
     */
    private lateinit var service: LogicService

    init {
        reInit()
    }

    /**
     * Call again after serverInfo changes; the service keeps the URL it was built with.
     */
    fun reInit() {
        // serverInfo is read at call time, so a server switch reaches only the calls made after
        // reInit returns.
        service = ApiClient.create(LogicService::class.java, VellezoInternal.serverInfo.logicUrl)
    }

    /**
     * Retrofit observables are cold: nothing is sent until something subscribes, and each new
     * subscription sends the request again.
     */
    fun getDetailAd(adId: Int, from: String): Observable<Ad> =
        service.getDetailAd(adId, from).compose(transformerIoMainThread())

    fun getChildAdId(adId: Int): Observable<FindChildAdResult> =
        service.getChildAdId(adId).compose(transformerIoMainThread())

    fun participate(adId: Int): Observable<Participate> =
        service.participate(adId).compose(transformerIoMainThread())

    fun optout(adId: Int): Observable<Unit> =
        service.optout(adId).compose(transformerIoMainThread())

    fun generateShareLink(adId: Int, from: String): Observable<ShareLinkResponse> =
        service.generateShareLink(adId, from).compose(transformerIoMainThread())

    fun getTags(): Observable<List<Tag>> = service.getTags().compose(transformerIoMainThread())

    fun getConfig(): Observable<JsonObject> = service.getConfig().compose(transformerIoMainThread())

    fun agreement(): Observable<Unit> = service.agreement().compose(transformerIoMainThread())

    /**
     * Sent as a JSON array of the items.
     */
    fun impression(items: List<JSONObject>): Observable<Unit> =
        service.impression(JSONArray(items).toString().toRequestBody(LogicListApi.JSON))
            .compose(transformerIoMainThread())
}
