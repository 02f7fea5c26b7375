// Stand-in for the Daro ad SDK's server: a small HTTP server on loopback that answers the SDK's init call with the mediation adapter and the app's ad units, and keeps the ad events the SDK posts.
package stubs.daro

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

class DaroServer private constructor(port: Int) {

    /** The app this server knows, the adapter it mediates through, and its ad units: Daro key to the network's unit id. */
    val appId = "com.selnolio.parttimestudy"
    val adapter = "daro"
    val adUnits = mapOf(
        "YOUR_DARO_NATIVE_UNIT_ID" to "stand-in/native-bar",
        "YOUR_DARO_AD_UNIT_ID" to "stand-in/light-popup",
        "YOUR_DARO_REWARDED_UNIT_ID" to "stand-in/rewarded",
        "YOUR_DARO_INTERSTITIAL_UNIT_ID" to "stand-in/interstitial",
        "YOUR_DARO_BANNER_UNIT_ID" to "stand-in/banner",
    )

    /** The app ids that asked for their set-up, in order. */
    val inits = CopyOnWriteArrayList<String>()

    /** Ad events as the SDK posted them. */
    val events = CopyOnWriteArrayList<JsonObject>()

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
        createContext("/") { handle(it) }
        executor = Executors.newCachedThreadPool()
        start()
    }

    val port: Int get() = server.address.port

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val (status, body) = try {
            val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }.associate {
                val (key, value) = it.split('=', limit = 2)
                key to URLDecoder.decode(value, "UTF-8")
            }
            when ("${exchange.requestMethod} ${exchange.requestURI.path.trim('/')}") {
                "GET sdk/init" -> init(query["appId"])
                "POST sdk/event" -> {
                    events += JsonParser.parseString(exchange.requestBody.readBytes().toString(Charsets.UTF_8)).asJsonObject
                    200 to "{}"
                }
                else -> 404 to """{"error":"not found"}"""
            }
        } catch (e: Exception) {
            500 to JsonObject().apply { addProperty("error", e.toString()) }.toString()
        }
        val bytes = body.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun init(app: String?): Pair<Int, String> {
        if (app != appId) return 404 to """{"error":"unknown app"}"""
        inits += app
        val units = JsonArray()
        adUnits.forEach { (key, unitId) ->
            units.add(JsonObject().apply { addProperty("key", key); addProperty("mediationAdUnitId", unitId) })
        }
        return 200 to JsonObject().apply { addProperty("adapter", adapter); add("adUnits", units) }.toString()
    }

    companion object {
        /** Serves on the loopback port; 0 picks a free one (see port). */
        @JvmStatic
        fun start(port: Int): DaroServer = DaroServer(port)
    }
}
