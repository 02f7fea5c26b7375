// Stand-in for the app's REST backend: a small HTTP server on loopback that keeps its own state, seeded from backend/seed.json.
package stubs.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.util.concurrent.Executors
import stubs.offerwall.OfferwallServer
import stubs.daro.DaroServer

/** An error answered as HTTP [status] with the JSON body `{"code", "message"}`. */
class ApiError(val status: Int, val code: String, message: String) : RuntimeException(message)

fun fail(message: String, code: String = "BAD_REQUEST", status: Int = 400): Nothing = throw ApiError(status, code, message)

/** A response that is not JSON (web pages, images). */
class Raw(val contentType: String, val bytes: ByteArray)

/** One request: path parameters, query, JSON body and, once asked for, the signed-in user. */
class Call(val state: State, private val params: Map<String, String>, private val query: Map<String, String>,
           val bytes: ByteArray, authorization: String?) {
    /** The bearer access token the request carries. */
    val token = authorization?.removePrefix("Bearer ")?.trim()
    val body: JsonObject by lazy {
        runCatching { JsonParser.parseString(String(bytes)).asJsonObject }.getOrElse { JsonObject() }
    }
    val array: JsonArray by lazy {
        runCatching { JsonParser.parseString(String(bytes)).asJsonArray }.getOrElse { JsonArray() }
    }
    val user: User by lazy {
        state.accessTokens[token]?.let { state.users[it] } ?: fail("인증 정보가 없습니다.", "401", 401)
    }

    fun path(name: String) = params.getValue(name)
    fun pathInt(name: String) = path(name).toIntOrNull() ?: fail("잘못된 요청입니다.")
    fun q(name: String): String? = query[name]?.takeIf { it.isNotEmpty() }
    fun qInt(name: String, default: Int) = q(name)?.toIntOrNull() ?: default
    fun qDouble(name: String) = q(name)?.toDoubleOrNull() ?: fail("잘못된 요청입니다.")
    /** The `offset`/`limit` window of [list]. */
    fun <T> page(list: List<T>) = list.drop(qInt("offset", 0)).take(qInt("limit", 100))
    fun str(name: String): String? = body.get(name)?.takeUnless { it.isJsonNull }?.asString
    fun need(name: String): String = str(name) ?: fail("$name 값이 없습니다.")
    fun int(name: String): Int = body.get(name)?.takeUnless { it.isJsonNull }?.asInt ?: 0
    fun bool(name: String): Boolean = body.get(name)?.takeUnless { it.isJsonNull }?.asBoolean ?: false
    fun ints(name: String): List<Int> = body.getAsJsonArray(name)?.map { it.asInt } ?: emptyList()
    fun strings(name: String): List<String> = body.getAsJsonArray(name)?.map { it.asString } ?: emptyList()
}

typealias Handler = Call.() -> Any?

/** Routes as (method, segments); a literal segment wins over a `{param}` one. */
class Routes {
    private class Route(val method: String, val segments: List<String>, val handler: Handler)
    private val routes = mutableListOf<Route>()

    fun get(path: String, h: Handler) = add("GET", path, h)
    fun post(path: String, h: Handler) = add("POST", path, h)
    fun put(path: String, h: Handler) = add("PUT", path, h)
    fun patch(path: String, h: Handler) = add("PATCH", path, h)
    fun delete(path: String, h: Handler) = add("DELETE", path, h)
    private fun add(method: String, path: String, h: Handler) { routes += Route(method, path.split('/'), h) }

    fun find(method: String, path: String): Pair<Handler, Map<String, String>>? {
        val parts = path.split('/')
        return routes.filter { it.method == method }.mapNotNull { r -> match(r.segments, parts)?.let { r to it } }
            .minByOrNull { (r, _) -> r.segments.count { it.startsWith("{") } }?.let { (r, params) -> r.handler to params }
    }

    /** The path parameters if [parts] fit [segments]; a final `*` takes the rest of the path (possibly empty). */
    private fun match(segments: List<String>, parts: List<String>): Map<String, String>? {
        val params = mutableMapOf<String, String>()
        segments.forEachIndexed { i, s ->
            when {
                s == "*" -> { params[s] = parts.drop(i).joinToString("/"); return params }
                i >= parts.size -> return null
                s.startsWith("{") -> params[s.trim('{', '}')] = parts[i]
                s != parts[i] -> return null
            }
        }
        return params.takeIf { segments.size == parts.size }
    }
}

class BackendServer private constructor(port: Int) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    /** The base URL as the app knows it, so that upload URLs start with it. */
    private val baseUrl = System.getProperty("pts.server")?.takeIf { URI(it).port == port } ?: "http://localhost:$port/"
    private val state = State.load(baseUrl)
    private val routes = Routes().apply {
        accountRoutes(); challengeRoutes(); challengerRoutes(); filmingRoutes(); examRoutes()
        moneyRoutes(); storeRoutes(); socialRoutes(); missionRoutes(); miscRoutes()
    }
    private val gson = GsonBuilder().disableHtmlEscaping().create()

    init {
        server.executor = Executors.newFixedThreadPool(4)
        server.createContext("/") { ex -> ex.use { handle(it) } }
        server.start()
    }

    /** The SMS code last sent to [phone]: the real system texts it, a test reads it here. */
    fun phoneCode(phone: String): String? = synchronized(state) { state.phoneCodes[phone] }

    /** The frames uploaded for filming [filmingId]: the real system keeps the pictures, a test counts them here. */
    fun frames(filmingId: Int): Int = synchronized(state) { state.filmings[filmingId]?.frames?.size ?: 0 }

    fun stop() {
        server.stop(0)
        (server.executor as java.util.concurrent.ExecutorService).shutdownNow()
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.rawPath.trim('/')
        val query = ex.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val (k, v) = (it.split('=', limit = 2) + "")
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
        val bytes = ex.requestBody.readBytes()
        var status = 200
        val result: Any? = try {
            val (handler, params) = routes.find(ex.requestMethod, path) ?: fail("없는 주소입니다: $path", "NOT_FOUND", 404)
            val call = Call(state, params, query, bytes, ex.requestHeaders.getFirst("Authorization"))
            synchronized(state) { handler(call) }
        } catch (e: ApiError) {
            status = e.status
            mapOf("code" to e.code, "message" to e.message)
        } catch (e: Exception) {
            status = 500
            mapOf("code" to "500", "message" to e.toString())
        }
        val (type, out) = if (result is Raw) result.contentType to result.bytes
        else "application/json; charset=utf-8" to gson.toJson(result ?: "OK").toByteArray()
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(status, out.size.toLong())
        ex.responseBody.write(out)
    }

    companion object {
        @JvmStatic
        fun start(port: Int) = BackendServer(port)

        /**
         * Runs the stand-in on the port of -Dpts.server (default 18080), the offerwall's on the port of
         * -Dvellezo.server (default 18090), the Adrop stand-in on that of -Dadrop.server (default 18081) and
         * the Daro one on that of -Ddaro.server (default 18082), until the process is stopped.
         */
        @JvmStatic
        fun main(args: Array<String>) {
            val port = URI(System.getProperty("pts.server", "http://localhost:18080/")).port.takeIf { it > 0 } ?: 18080
            start(port)
            println("Backend stand-in listening on http://localhost:$port/")
            val adropPort = URI(System.getProperty("adrop.server", "http://localhost:18081/graphql")).port
            stubs.adrop.AdropServer.start(adropPort)
            println("Adrop stand-in listening on http://localhost:$adropPort/graphql")
            val offerwallPort = URI(System.getProperty("vellezo.server", "http://localhost:18090/")).port.takeIf { it > 0 } ?: 18090
            OfferwallServer.start(offerwallPort)
            println("Offerwall stand-in listening on http://localhost:$offerwallPort/")
            val daro = DaroServer.start(URI(System.getProperty("daro.server", "http://localhost:18082/")).port)
            println("Daro ad server stand-in listening on http://localhost:${daro.port}/")
            Thread.currentThread().join()
        }
    }
}
