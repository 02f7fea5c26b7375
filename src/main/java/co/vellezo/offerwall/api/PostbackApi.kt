package co.vellezo.offerwall.api

import co.vellezo.offerwall.VellezoInternal
import co.vellezo.offerwall.networks.ApiClient
import io.reactivex.Observable

/**
 * Tells the server that a participation is complete, so it credits the reward. Postbacks are few,
 * so each builds its service for the server selected at that time.
 */
internal object PostbackApi : AbstractApi() {

    fun postback(clickKey: String): Observable<Unit> =
        ApiClient.create(LogicService::class.java, VellezoInternal.serverInfo.logicUrl)
            .postback(clickKey).compose(transformerIoMainThread())
}
