/*
 * Unwraps LogicListApi answers for the repository. Ad and placement lists arrive as Retrofit
 * Responses and go through bodyOrThrow, while banners and popups pass through unchanged.
 */
package co.vellezo.offerwall.data.source.remote

import co.vellezo.offerwall.api.LogicListApi
import co.vellezo.offerwall.data.AdList
import co.vellezo.offerwall.data.Banners
import co.vellezo.offerwall.data.PlacementList
import co.vellezo.offerwall.data.Popups
import io.reactivex.Observable
import retrofit2.HttpException
import retrofit2.Response

/**
 * The lists from the server. An unsuccessful answer becomes an HttpException.
 */
internal class RemoteLogicListDataSourceImpl {

    fun getAdList(from: String): Observable<AdList> = LogicListApi.getAdList(from).map { it.bodyOrThrow() }

    fun getPlacementList(): Observable<PlacementList> = LogicListApi.getPlacementList().map { it.bodyOrThrow() }

    fun getBanners(): Observable<Banners> = LogicListApi.getBanners()

    fun getPopups(): Observable<Popups> = LogicListApi.getPopups()

    /**
     * A success status with a null body also throws, so subscribers get an error instead of a null
     * value.
     */
    private fun <T> Response<T>.bodyOrThrow(): T = body()?.takeIf { isSuccessful } ?: throw HttpException(this)
}
