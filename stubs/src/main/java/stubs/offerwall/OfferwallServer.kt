// Stand-in for the offerwall SDK's ad server: a small HTTP server on loopback that answers the SDK's list, detail, participate, impression, postback and tracking calls from the offer list in offers.json, keeping each user's participations.
package stubs.offerwall

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.InputStreamReader
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

class OfferwallServer private constructor(port: Int) {

    /** One participation: who joined which ad, and whether its postback has come in. */
    class Click(val uid: String, val adId: Int, @Volatile var completed: Boolean = false)

    private val seed: JsonObject = javaClass.getResourceAsStream("offers.json")!!.use {
        JsonParser.parseReader(InputStreamReader(it, Charsets.UTF_8)).asJsonObject
    }
    private val offers: List<JsonObject> = seed["ads"].asJsonArray.map { it.asJsonObject }
    private val hidden = ConcurrentHashMap<String, MutableSet<Int>>()

    /** Participations by click key. */
    val clicks = ConcurrentHashMap<String, Click>()

    /** Impressions counted by ad id. */
    val impressions = ConcurrentHashMap<Int, Int>()

    /** Rewards credited by postbacks, by user. */
    val rewards = ConcurrentHashMap<String, Int>()

    /** Users who agreed to logging. */
    val agreed: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Tracking events as the SDK posted them. */
    val events = CopyOnWriteArrayList<JsonObject>()

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
        createContext("/") { handle(it) }
        executor = Executors.newCachedThreadPool()
        start()
    }

    val port: Int get() = server.address.port

    fun stop() = server.stop(0)

    private class Answer(val status: Int, val body: String, val type: String = "application/json; charset=utf-8")

    private fun handle(exchange: HttpExchange) {
        val answer = try {
            val path = exchange.requestURI.path.trim('/').split('/')
            val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }.associate {
                val (key, value) = it.split('=', limit = 2)
                key to URLDecoder.decode(value, "UTF-8")
            }
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            route(exchange.requestMethod, path, query, body, "http://localhost:$port/")
        } catch (e: Exception) {
            error(500, 500, e.toString())
        }
        val bytes = answer.body.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", answer.type)
        exchange.responseHeaders.add("X-Server-Time", SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").format(Date()))
        exchange.sendResponseHeaders(answer.status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(method: String, path: List<String>, query: Map<String, String>, body: String, base: String): Answer {
        val uid = query["uid"]
        val adId = path.getOrNull(2)?.toIntOrNull()
        return when {
            path == listOf("list", "ads") -> ok(JsonObject().apply {
                add("ads", JsonArray().apply { visibleOffers(uid).forEach { add(render(it, uid)) } })
                add("tabs", seed["tabs"])
                add("reward_types", seed["reward_types"])
            })
            path == listOf("list", "placements") -> ok(JsonObject().apply {
                add("placements", JsonArray().apply {
                    seed["placements"].asJsonArray.map { it.asJsonObject }.forEach { placement ->
                        val ids = placement["ad_ids"].asJsonArray.map { it.asInt }
                        add(JsonObject().apply {
                            add("slug", placement["slug"])
                            add("inventory_group", placement["inventory_group"])
                            add("ads", JsonArray().apply { visibleOffers(uid).filter { id(it) in ids }.forEach { add(render(it, uid)) } })
                        })
                    }
                })
            })
            path == listOf("list", "banners") -> ok(JsonObject().apply { add("banners", seed["banners"]) })
            path == listOf("list", "popups") -> ok(JsonObject().apply { add("popups", seed["popups"]) })
            path == listOf("logic", "tags") -> ok(seed["tags"])
            path == listOf("logic", "config") -> ok(JsonObject().apply { add("pub_app_module", JsonNull.INSTANCE) })
            path == listOf("logic", "agreement") -> uid?.let { agreed.add(it); ok(JsonObject()) } ?: loginNeeded()
            path == listOf("logic", "impressions") && method == "POST" -> {
                JsonParser.parseString(body).asJsonArray.forEach { impressions.merge(it.asJsonObject["id"].asInt, 1, Int::plus) }
                ok(JsonObject())
            }
            path == listOf("logic", "postback") -> postback(query["click_key"])
            path == listOf("tracking", "events") && method == "POST" -> {
                events.add(JsonParser.parseString(body).asJsonObject)
                ok(JsonObject())
            }
            path.size >= 3 && path[0] == "logic" && path[1] == "ads" && adId != null -> {
                val offer = visibleOffers(uid).firstOrNull { id(it) == adId } ?: return error(404, 304, "해당 광고를 찾을 수 없습니다.")
                when (path.getOrNull(3)) {
                    null -> ok(render(offer, uid))
                    "child" -> ok(JsonObject().apply { addProperty("ad_id", offer["child_ad_id"]?.asInt ?: adId) })
                    "participate" -> participate(offer, uid, base)
                    "optout" -> uid?.let {
                        hidden.getOrPut(it) { ConcurrentHashMap.newKeySet() }.add(adId)
                        ok(JsonObject())
                    } ?: loginNeeded()
                    "share" -> ok(JsonObject().apply {
                        add("share_link", JsonObject().apply { addProperty("short_url", "${base}share/$adId") })
                    })
                    else -> error(404, 404, "없는 주소입니다.")
                }
            }
            path == listOf("help") -> page("이용문의", "앱 ${query["app_id"].orEmpty()} 사용자 ${uid.orEmpty()}의 문의를 받습니다.")
            path.firstOrNull() == "landing" || path.firstOrNull() == "share" -> page("이벤트", "이벤트 ${path.getOrNull(1).orEmpty()} 페이지입니다.")
            else -> error(404, 404, "없는 주소입니다.")
        }
    }

    private fun participate(offer: JsonObject, uid: String?, base: String): Answer {
        uid ?: return loginNeeded()
        val adId = id(offer)
        if (completed(uid, adId)) return error(400, 309, "이미 참여한 이벤트 입니다.")
        val clickKey = UUID.randomUUID().toString()
        clicks[clickKey] = Click(uid, adId)
        return ok(JsonObject().apply {
            addProperty("click_key", clickKey)
            offer["complete_delay_time"]?.let { add("complete_delay_time", it) }
            addProperty("landing_url", offer["landing_url"].asString.replace("{BASE}", base))
        })
    }

    /** Completes the participation once and credits its reward. */
    private fun postback(clickKey: String?): Answer {
        val click = clickKey?.let { clicks[it] } ?: return error(404, 404, "없는 참여입니다.")
        synchronized(click) {
            if (!click.completed) {
                click.completed = true
                val reward = offers.first { id(it) == click.adId }["reward"].asInt
                rewards.merge(click.uid, reward, Int::plus)
            }
        }
        return ok(JsonObject())
    }

    private fun completed(uid: String?, adId: Int) = clicks.values.any { it.uid == uid && it.adId == adId && it.completed }

    private fun visibleOffers(uid: String?) = offers.filter { uid == null || hidden[uid]?.contains(id(it)) != true }

    private fun id(offer: JsonObject) = offer["id"].asInt

    /** The offer as this user sees it, without the server's own fields. */
    private fun render(offer: JsonObject, uid: String?): JsonObject = offer.deepCopy().apply {
        listOf("landing_url", "complete_delay_time", "child_ad_id").forEach { remove(it) }
        val done = completed(uid, id(offer))
        addProperty("is_completed", done)
        if (done) {
            listOf(this, getAsJsonObject("view_items_info")).forEach {
                it?.addProperty("call_to_action", "참여 완료")
                it?.addProperty("call_to_action_enabled", false)
            }
        }
    }

    private fun ok(body: JsonElement) = Answer(200, body.toString())

    private fun error(status: Int, code: Int, message: String) =
        Answer(status, JsonObject().apply { addProperty("code", code); addProperty("message", message) }.toString())

    private fun loginNeeded() = error(401, 401, "로그인이 필요합니다.")

    private fun page(title: String, text: String) =
        Answer(200, "<html><head><title>$title</title></head><body><h1>$title</h1><p>$text</p></body></html>", "text/html; charset=utf-8")

    companion object {
        /** Serves on the loopback port; 0 picks a free one (see port). */
        @JvmStatic
        fun start(port: Int): OfferwallServer = OfferwallServer(port)
    }
}
