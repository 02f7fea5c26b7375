// Stand-in for the Adrop ad server: a small GraphQL server on loopback that answers the SDK's remote config, ad requests (one plain ad per unit of its unit list; none under -Dadrop.nofill=true), events and user properties, and serves the ad-player script, ad images and landing pages.
package stubs.adrop

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.imageio.ImageIO

class AdropServer private constructor(port: Int) {

    /** A unit: the format it serves, numbered as the SDK numbers formats, and its creative's colour and word. */
    private class AdUnit(val format: Int, val colour: String, val word: String, val width: Int, val height: Int)

    private val units = mapOf(
        "YOUR_ADROP_UNIT_ID" to AdUnit(BANNER, "#3B6FD8", "Study", 360, 100),
        "YOUR_ADROP_INTERSTITIAL_UNIT_ID" to AdUnit(INTERSTITIAL, "#D8563B", "Focus", 360, 640),
        "YOUR_ADROP_REWARDED_UNIT_ID" to AdUnit(REWARDED, "#3BA55C", "Reward", 360, 640),
        "YOUR_ADROP_NATIVE_UNIT_ID" to AdUnit(NATIVE, "#8E44AD", "Native", 360, 200),
        "YOUR_ADROP_POPUP_UNIT_ID" to AdUnit(POPUP, "#E0A500", "Popup", 360, 480),
    )

    /** The remote-config requests, as the SDK sent their input. */
    val configRequests = CopyOnWriteArrayList<JsonObject>()

    /** The ad requests, as the SDK sent their input (uid, unit, device and time). */
    val adRequests = CopyOnWriteArrayList<JsonObject>()

    /** Events and ad metrics: uid, name and params as the SDK sent them. */
    val events = CopyOnWriteArrayList<JsonObject>()

    /** Each user's properties, as last sent. */
    val properties = ConcurrentHashMap<String, JsonObject>()

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
        createContext("/") { exchange -> exchange.use { handle(it) } }
        executor = Executors.newCachedThreadPool()
        start()
    }

    val port: Int get() = server.address.port

    private val base get() = "http://localhost:$port/"

    fun stop() {
        server.stop(0)
        (server.executor as ExecutorService).shutdownNow()
    }

    private class Answer(val status: Int, val type: String, val bytes: ByteArray)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/').split('/')
        val answer = try {
            when {
                path == listOf("graphql") && exchange.requestMethod == "POST" ->
                    json(graphql(JsonParser.parseString(exchange.requestBody.readBytes().toString(Charsets.UTF_8)).asJsonObject))
                path.size == 4 && path[0] == "gh" && path[2].startsWith("dist@") && path[3] == "ad-player.bundled.min.js" ->
                    Answer(200, "application/javascript", PLAYER_SCRIPT.toByteArray())
                path.size == 3 && path[0] == "asset" && units.containsKey(path[1]) -> Answer(200, "image/png", image(units.getValue(path[1]).colour))
                path.size == 2 && path[0] == "landing" && units.containsKey(path[1]) ->
                    Answer(200, "text/html; charset=utf-8", "<html><body><h1>${units.getValue(path[1]).word}</h1></body></html>".toByteArray())
                else -> Answer(404, "text/plain", "not found".toByteArray())
            }
        } catch (e: Exception) {
            json(JsonObject().apply { add("errors", JsonArray().apply { add(error(e.toString())) }) })
        }
        exchange.responseHeaders.add("Content-Type", answer.type)
        exchange.sendResponseHeaders(answer.status, answer.bytes.size.toLong())
        exchange.responseBody.use { it.write(answer.bytes) }
    }

    /** Answers one operation by its name, with {data} or {errors}. */
    private fun graphql(request: JsonObject): JsonObject {
        val input = request.getAsJsonObject("variables")?.get("input")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        val data = JsonObject()
        when (request["operationName"]?.asString) {
            "GetRemoteConfig" -> {
                configRequests.add(input)
                data.add("getRemoteConfig", JsonObject().apply {
                    addProperty("displayTag", "AD")
                    addProperty("displayTagMacro", "")
                    addProperty("active", true)
                    addProperty("resAt", System.currentTimeMillis())
                    addProperty("playerVersion", PLAYER_VERSION)
                })
            }
            "RequestAd" -> {
                adRequests.add(input)
                data.add("requestAd", ad(input["unit"]?.asString))
            }
            "Invoke" -> {
                val uid = input["uid"]?.asString.orEmpty()
                input["properties"]?.takeUnless { it.isJsonNull }?.let { properties[uid] = JsonParser.parseString(it.asString).asJsonObject }
                input["name"]?.takeUnless { it.isJsonNull }?.let { events.add(input) }
                data.add("invoke", JsonObject().apply { addProperty("message", "ok") })
            }
            else -> return JsonObject().apply { add("errors", JsonArray().apply { add(error("unknown operation")) }) }
        }
        return JsonObject().apply { add("data", data) }
    }

    /** One ad for the unit, or none (null) for an unknown unit or when told to answer no fill. */
    private fun ad(unitId: String?): JsonElement {
        val unit = units[unitId] ?: return JsonNull.INSTANCE
        if (System.getProperty("adrop.nofill") == "true") return JsonNull.INSTANCE
        val landing = "${base}landing/$unitId"
        val icon = "${base}asset/$unitId/icon.png"
        val native = unit.format == NATIVE
        return JsonObject().apply {
            addProperty("id", UUID.randomUUID().toString())
            addProperty("format", unit.format)
            addProperty("creative", creative(unit, landing))
            addProperty("creativeWidth", unit.width)
            addProperty("creativeHeight", unit.height)
            addProperty("browserTarget", 0)
            addProperty("destinationURL", landing)
            addProperty("headline", if (native) "${unit.word} headline" else null)
            addProperty("body", if (native) "${unit.word} body text" else null)
            addProperty("icon", if (native) icon else null)
            addProperty("cover", if (native) "${base}asset/$unitId/cover.png" else null)
            addProperty("asset", null as String?)
            addProperty("advertiser", if (native) "Adrop stand-in" else null)
            addProperty("advertiserURL", if (native) landing else null)
            addProperty("callToAction", if (native) "Open" else null)
            addProperty("accountTag", "{}")
            addProperty("creativeTag", "{}")
            add("extra", JsonArray())
            add("profile", JsonObject().apply {
                addProperty("displayLogo", if (native) icon else null)
                addProperty("displayName", if (native) "Adrop stand-in" else null)
                addProperty("link", if (native) landing else null)
            })
        }
    }

    /**
     * A page of the unit's colour with its word, linking to the landing page: a banner as tall as the unit,
     * the other formats filling their view. The rewarded page asks for its close and click through the SDK's
     * AdropRewarded object, and grants the reward after five seconds.
     */
    private fun creative(unit: AdUnit, landing: String): String {
        val height = if (unit.format == BANNER) "${unit.height}px" else "100vh"
        val rewarded = unit.format == REWARDED
        val click = if (rewarded) " onclick=\"AdropRewarded.click(this.href); return false\"" else ""
        val script = if (rewarded) "<button onclick=\"AdropRewarded.close()\">X</button>" +
            "<script>setTimeout(function () { AdropRewarded.reward(1, 10) }, 5000)</script>" else ""
        return "<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body style=\"margin:0\">" +
            "<a href=\"$landing\"$click style=\"display:flex;align-items:center;justify-content:center;width:100vw;" +
            "height:$height;background:${unit.colour};color:#fff;font:bold 32px sans-serif;text-decoration:none\">${unit.word}</a>" +
            "$script</body></html>"
    }

    private fun image(colour: String): ByteArray {
        val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = Color.decode(colour); fillRect(0, 0, 64, 64); dispose() }
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    private fun error(message: String) = JsonObject().apply { addProperty("message", message) }

    private fun json(body: JsonObject) = Answer(200, "application/json; charset=utf-8", body.toString().toByteArray())

    companion object {
        // Formats as the SDK numbers them.
        private const val BANNER = 1
        private const val INTERSTITIAL = 2
        private const val REWARDED = 3
        private const val NATIVE = 4
        private const val POPUP = 5

        private const val PLAYER_VERSION = "1.0.0"

        /** The ad player that video creatives load: it tells the app's "Android" object when a video plays or pauses. */
        private const val PLAYER_SCRIPT = "var AdPlayer = { attach: function () { document.querySelectorAll('video').forEach(function (v) {" +
            " v.addEventListener('play', function () { Android.play() }); v.addEventListener('pause', function () { Android.pause() }) }) } };" +
            " document.addEventListener('DOMContentLoaded', AdPlayer.attach);\n"

        /** Serves on the loopback port; 0 picks a free one (see port). */
        @JvmStatic
        fun start(port: Int): AdropServer = AdropServer(port)
    }
}
