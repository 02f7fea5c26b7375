/*
 * Wraps the LogicService Retrofit interface for ad list, placement, banner and popup requests,
 * passing every returned observable through transformerIoMainThread from AbstractApi. The service
 * is built on first use of the object, against VellezoInternal.serverInfo.logicListUrl at that
 * moment. reInit rebuilds it, so a changed URL takes effect only after reInit is called.
 */
package co.vellezo.offerwall.api

import co.vellezo.offerwall.VellezoInternal
import co.vellezo.offerwall.data.AdList
import co.vellezo.offerwall.data.Banners
import co.vellezo.offerwall.data.PlacementList
import co.vellezo.offerwall.data.Popups
import co.vellezo.offerwall.networks.ApiClient
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import retrofit2.Response

internal object LogicListApi : AbstractApi() {

  val JSON = "application/json; charset=utf-8".toMediaTypeOrNull()

  private lateinit var service: LogicService

  init {
    reInit()
  }

  fun reInit() {
    service = ApiClient.create(LogicService::class.java, VellezoInternal.serverInfo.logicListUrl)
  }

  fun getAdList(from: String): Observable<Response<AdList>> {
    return service.getAdList(from).compose(transformerIoMainThread())
  }

  fun getPlacementList(): Observable<Response<PlacementList>> {
    return service.getPlacementList().compose(transformerIoMainThread())
  }

  fun getBanners(): Observable<Banners> {
    return service.getBanners().compose(transformerIoMainThread())
  }

  fun getPopups(): Observable<Popups> {
    return service.getPopups().compose(transformerIoMainThread())
  }
}
