package io.adrop.ads.metrics

import org.json.JSONObject

/** Parameters of a custom event, sent as a JSON object. */
class AdropEventParam(private val params: Map<String, Any?>) {
    override fun toString(): String = JSONObject(params).toString()
}
