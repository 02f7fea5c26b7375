/*
 * Posts events as JSON over OkHttp. init must run before getInstance returns a logger. The
 * tracking id is read from the SDK preferences, or written there on first use. Each log call
 * builds a body from the tracking id, app id, user id, screen, event and params, then sends it on
 * OkHttp's own threads.
 */
package co.vellezo.offerwall.lumberjack

import android.content.Context
import androidx.core.content.edit
import co.vellezo.offerwall.VellezoInternal
import co.vellezo.offerwall.extension.getPref
import co.vellezo.offerwall.utils.VellezoLogger
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException
import java.util.UUID

/**
 * The SDK's event logger. It holds this install's tracking id, which every request carries, and
 * posts events to `endPoint`/events.
 */
internal class AOLumberjack private constructor(context: Context) {

    /**
     * The first run stores a random UUID, and later runs reuse it until the preferences are
     * cleared.
     */
    val trackingId: String = getPref(context).let { pref ->
        pref.getString(KEY_TRACKING_ID, null) ?: UUID.randomUUID().toString().also { pref.edit { putString(KEY_TRACKING_ID, it) } }
    }

    /**
     * log appends "events" with no separator, so this value needs its trailing slash: a base
     * ending in "/v1/" posts to "/v1/events".
     */
    var endPoint: String = ""

    private val client = OkHttpClient()

    fun log(screen: String, event: String, params: Map<String, Any>) {
        val body = JSONObject()
            .put("tracking_id", trackingId)
            .put("app_id", VellezoInternal.getAppId())
            .put("uid", VellezoInternal.params.uid)
            .put("screen", screen)
            .put("event", event)
            .put("params", JSONObject(params))
        val request = Request.Builder()
            .url(endPoint + "events")
            .post(body.toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()
        // enqueue returns at once, so log never blocks its caller, and a failed send is not
        // retried.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                VellezoLogger.e("event %s not sent: %s", event, e.toString())
            }

            // Closing releases the connection without reading the body.
            override fun onResponse(call: Call, response: Response) = response.close()
        })
    }

    companion object {
        private const val KEY_TRACKING_ID = "tracking_id"

        @Volatile
        private var instance: AOLumberjack? = null

        /**
         * Only the first call builds the instance, and later calls keep it, whatever context they
         * pass.
         */
        @Synchronized
        fun init(context: Context) {
            if (instance == null) instance = AOLumberjack(context.applicationContext)
        }

        /**
         * Returns null until init has run, and the tracking source then drops its event.
         */
        fun getInstance(): AOLumberjack? = instance
    }
}
