/*
 * Talks to the Adrop GraphQL server over plain HttpURLConnection, with no Apollo client: execute
 * serializes an Apollo operation, POSTs it and parses the reply. requestAd builds an AdRequest
 * from device and app facts and turns the result into an (ad, error) pair. send and track fire
 * events on AdropInternal.backgroundScope and only log failures. sendProperties instead lets
 * failures reach its caller. The user id is read from AdropInternal.uid each time an input is
 * built.
 */
package io.adrop.ads

import android.content.res.Configuration
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.composeJsonRequest
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.api.parseJsonResponse
import io.adrop.adrop_ads.graphql.InvokeMutation
import io.adrop.adrop_ads.graphql.RequestAdQuery
import io.adrop.adrop_ads.graphql.type.AdRequest
import io.adrop.adrop_ads.graphql.type.InvokeInput
import io.adrop.ads.helper.Device
import io.adrop.ads.logger.SimpleLogger
import io.adrop.ads.model.AdUnitFormat
import io.adrop.ads.model.AdropErrorCode
import io.adrop.ads.model.AdropMetricCode
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okio.Buffer
import org.json.JSONObject

/** The Adrop GraphQL server, at the setting adrop.server (on this machine). */
internal class AdropApi(private val internal: AdropInternal) {

    /**
     * The property is read on every call, so changing adrop.server affects the next request
     * without a restart.
     */
    private val endpoint: String
        get() = System.getProperty("adrop.server", "http://localhost:18081/graphql")

    private val logger = SimpleLogger(AdropApi::class.java)

    /** Posts the operation and returns its data; throws when the server can't be reached or answers errors. */
    suspend fun <D : Operation.Data> execute(operation: Operation<D>): D = withContext(Dispatchers.IO) {
        // The whole request body is composed in memory before any connection is opened.
        val body = Buffer()
        // use closes the writer, which flushes the JSON into body before it is sent.
        BufferedSinkJsonWriter(body).use { operation.composeJsonRequest(it) }
        // Each call opens a new connection, and finally disconnects it whether the call succeeds
        // or fails.
        val connection = URL(endpoint).openConnection() as HttpURLConnection
        try {
            // These are 10-second limits for connecting and for each read. A timeout surfaces as
            // an exception thrown to the caller.
            connection.connectTimeout = 10000
            connection.readTimeout = 10000
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.setRequestProperty("User-Agent", Device.userAgent.orEmpty())
            // writeTo drains the buffer into the request stream; use then closes the stream, which
            // ends the request body.
            connection.outputStream.use { body.writeTo(it) }
            // Any status other than 200 becomes an IOException before the body is read.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw IOException("HTTP ${connection.responseCode}")
            }
            // Reads the whole response body as text and parses it with the operation's own
            // response adapters.
            val response = operation.parseJsonResponse(connection.inputStream.bufferedReader().readText())
            // If data is null, the GraphQL errors go into the exception message. When data is
            // present it is returned, even if errors are also listed.
            response.data ?: throw IOException("no data: ${response.errors}")
        } finally {
            connection.disconnect()
        }
    }

    /** One ad for the unit, or the reason there is none. */
    suspend fun requestAd(unitId: String, format: AdUnitFormat, contextId: String? = null): Pair<RequestAdQuery.RequestAd?, AdropErrorCode?> {
        // This is read outside the try, so before Adrop.initialize the IllegalStateException
        // leaves requestAd instead of becoming ERROR_CODE_INTERNAL. AdropBanner.load checks
        // loadError first.
        val app = internal.application
        // presentIfNotNull leaves appv, adId and contextId absent when they are null, and adId is
        // also absent when it is empty. size, loc, channel and from are not passed here.
        val input = AdRequest(
            uid = internal.uid,
            unit = Optional.present(unitId),
            pf = Optional.present("android"),
            lcl = Optional.present(Locale.getDefault().toLanguageTag()),
            tz = Optional.present(TimeZone.getDefault().id),
            model = Optional.present(android.os.Build.MODEL),
            osv = Optional.present(android.os.Build.VERSION.RELEASE),
            sdkv = Optional.present(Adrop.SDK_VERSION),
            appv = Optional.presentIfNotNull(Device.appVersion),
            portrait = Optional.present(app.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE),
            reqAt = Optional.present(System.currentTimeMillis()),
            adId = Optional.presentIfNotNull(Device.adId?.takeIf { it.isNotEmpty() }),
            contextId = Optional.presentIfNotNull(contextId),
        )
        // Exactly one side of the pair is non-null: either the ad, or an error code.
        return try {
            val ad = execute(RequestAdQuery(input)).requestAd
            // No fill covers three cases: no ad, an ad with a null or empty id, or a format that
            // is not the requested format's ordinal. So reordering AdUnitFormat changes which ads
            // are accepted.
            if (ad?.id.isNullOrEmpty() || ad?.format != format.ordinal) null to AdropErrorCode.ERROR_CODE_AD_NO_FILL
            else ad to null
        } catch (e: Exception) {
            // Every failure, network, HTTP or GraphQL alike, is logged and reported to the caller
            // as ERROR_CODE_INTERNAL.
            logger.log("ad request for $unitId failed: $e")
            null to AdropErrorCode.ERROR_CODE_INTERNAL
        }
    }

    /** Sends an event with its JSON parameters; an event that can't be sent is dropped. */
    fun send(name: String, params: String) {
        // Fire-and-forget: the call returns at once. AdropInternal builds backgroundScope on a
        // SupervisorJob, so one failed send does not cancel the others.
        internal.backgroundScope.launch {
            try {
                // The input is built inside the coroutine, so uid is the value when the coroutine
                // runs, not when send was called.
                invoke(InvokeInput(uid = internal.uid, name = Optional.present(name), params = Optional.present(params)))
            } catch (e: Exception) {
                logger.log("event $name not sent: $e")
            }
        }
    }

    /** Sends the user's properties JSON; throws when it can't, so the caller can send it again. */
    suspend fun sendProperties(properties: String) {
        // Nothing is caught here, so the caller sees every failure and decides whether to retry.
        invoke(InvokeInput(uid = internal.uid, properties = Optional.present(properties)))
    }

    /** Records what happened to an ad of a unit (an impression, a click, a load attempt). */
    fun track(code: AdropMetricCode, unitId: String, txId: String?) {
        // The event name is the enum constant's name, for example AD_IMPR. org.json's put with a
        // null value removes the key, so a null txId sends only {"unit":..}.
        send(code.name, JSONObject().put("unit", unitId).put("txId", txId).toString())
    }

    /**
     * The returned data is discarded; only whether execute throws matters.
     */
    private suspend fun invoke(input: InvokeInput) {
        // The input is always Present, so the mutation's variable is always sent.
        execute(InvokeMutation(Optional.present(input)))
    }
}
