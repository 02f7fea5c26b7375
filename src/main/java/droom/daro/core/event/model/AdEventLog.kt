/*
 * Each event kind is a subclass that fixes the event name and decides whether it carries network
 * info or an error. The constructors are private, so instances come only from create. toJson
 * flattens an event into the flat object that RemoteAdEventLogger posts.
 */
package droom.daro.core.event.model

import droom.daro.core.adunit.DaroAdUnit
import droom.daro.core.model.DaroAdInfo
import droom.daro.core.model.DaroAdLoadError
import org.json.JSONObject

/** One ad event sent to the Daro server: what happened to which ad unit, and from which network. */
sealed class AdEventLog(
    private val event: String,
    private val adUnit: DaroAdUnit,
    private val adInfo: DaroAdInfo? = null,
    private val error: DaroAdLoadError? = null
) {
    /**
     * JSONObject drops a key when its value is null, so a request has no network, responseId or
     * error fields. The time recorded is when toJson runs, not when the event happened.
     */
    fun toJson(): JSONObject = JSONObject()
        .put("event", event)
        .put("key", adUnit.key)
        .put("placement", adUnit.placement)
        .put("network", adInfo?.networkName)
        .put("responseId", adInfo?.responseId)
        .put("error", error?.message)
        .put("time", System.currentTimeMillis())

    /**
     * Request carries neither ad info nor an error, only the unit's key and placement.
     */
    class Request private constructor(adUnit: DaroAdUnit) : AdEventLog("request", adUnit) {
        companion object {
            fun create(adUnit: DaroAdUnit) = Request(adUnit)
        }
    }

    class Response private constructor(adUnit: DaroAdUnit, adInfo: DaroAdInfo) : AdEventLog("response", adUnit, adInfo) {
        companion object {
            fun create(adUnit: DaroAdUnit, adInfo: DaroAdInfo) = Response(adUnit, adInfo)
        }
    }

    /**
     * error is passed by name, so adInfo keeps its null default and no network or responseId is
     * sent.
     */
    class ResponseError private constructor(adUnit: DaroAdUnit, error: DaroAdLoadError) : AdEventLog("response_error", adUnit, error = error) {
        companion object {
            fun create(adUnit: DaroAdUnit, error: DaroAdLoadError) = ResponseError(adUnit, error)
        }
    }

    class Click private constructor(adUnit: DaroAdUnit, adInfo: DaroAdInfo) : AdEventLog("click", adUnit, adInfo) {
        companion object {
            fun create(adUnit: DaroAdUnit, adInfo: DaroAdInfo) = Click(adUnit, adInfo)
        }
    }

    class Impression private constructor(adUnit: DaroAdUnit, adInfo: DaroAdInfo) : AdEventLog("impression", adUnit, adInfo) {
        companion object {
            fun create(adUnit: DaroAdUnit, adInfo: DaroAdInfo) = Impression(adUnit, adInfo)
        }
    }
}
