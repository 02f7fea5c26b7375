/*
 * Paths are relative, so each resolves against the base URL the service was built with; one
 * interface serves both base URLs, and each caller uses only the calls of its own base. The two
 * list calls return Response, and the rest emit only the parsed body.
 */
package co.vellezo.offerwall.api

import co.vellezo.offerwall.data.Ad
import co.vellezo.offerwall.data.AdList
import co.vellezo.offerwall.data.Banners
import co.vellezo.offerwall.data.FindChildAdResult
import co.vellezo.offerwall.data.Participate
import co.vellezo.offerwall.data.PlacementList
import co.vellezo.offerwall.data.Popups
import co.vellezo.offerwall.data.ShareLinkResponse
import co.vellezo.offerwall.data.Tag
import com.google.gson.JsonObject
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The offerwall server's calls. LogicListApi uses the list calls under serverInfo.logicListUrl, and
 * LogicApi and PostbackApi the others under serverInfo.logicUrl. Every GET carries the user's
 * parameters (ApiClient adds them).
 */
internal interface LogicService {
    /**
     * Wrapped in Response, so a non-2xx answer is emitted rather than raised as an error, and the
     * caller must check its status itself.
     */
    @GET("ads")
    fun getAdList(@Query("from") from: String): Observable<Response<AdList>>

    @GET("placements")
    fun getPlacementList(): Observable<Response<PlacementList>>

    /**
     * With a bare body type, a non-2xx answer ends the observable with an error instead of
     * emitting.
     */
    @GET("banners")
    fun getBanners(): Observable<Banners>

    @GET("popups")
    fun getPopups(): Observable<Popups>

    @GET("tags")
    fun getTags(): Observable<List<Tag>>

    @GET("config")
    fun getConfig(): Observable<JsonObject>

    /**
     * {id} is filled from adId: with logicUrl ending in logic/ and adId 42, the request goes to
     * logic/ads/42 with from as a query parameter.
     */
    @GET("ads/{id}")
    fun getDetailAd(@Path("id") adId: Int, @Query("from") from: String): Observable<Ad>

    @GET("ads/{id}/child")
    fun getChildAdId(@Path("id") adId: Int): Observable<FindChildAdResult>

    /**
     * A GET although it starts a participation; every resubscription or retry sends it to the
     * server again.
     */
    @GET("ads/{id}/participate")
    fun participate(@Path("id") adId: Int): Observable<Participate>

    @GET("ads/{id}/optout")
    fun optout(@Path("id") adId: Int): Observable<Unit>

    @GET("ads/{id}/share")
    fun generateShareLink(@Path("id") adId: Int, @Query("from") from: String): Observable<ShareLinkResponse>

    @GET("agreement")
    fun agreement(): Observable<Unit>

    /**
     * The only POST; the caller builds the JSON body itself, and Retrofit sends a RequestBody as
     * it is.
     */
    @POST("impressions")
    fun impression(@Body items: RequestBody): Observable<Unit>

    @GET("postback")
    fun postback(@Query("click_key") clickKey: String): Observable<Unit>
}
