// Backend stand-in: study-cafe spots, notices, banners, FAQ, service checks, and the web pages and images the app loads.
package stubs.backend

import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/** Great-circle distance in metres. */
private fun distance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Int {
    val dLat = Math.toRadians(lat2 - lat1)
    val dLon = Math.toRadians(lon2 - lon1)
    val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2).pow(2)
    return (2 * 6_371_000 * asin(sqrt(a))).toInt()
}

private fun Call.cafe(id: Int) = state.seed.studyCafes.firstOrNull { it.id == id } ?: fail("스터디카페를 찾을 수 없습니다.", "NOT_FOUND", 404)

private fun Call.notices(type: String?) = state.seed.notices.map { it.asJsonObject }
    .filter { type == null || it["noticeType"].asString == type }

/** A plain grey square: the placeholder for every image the app asks for. */
private val placeholder: ByteArray by lazy {
    val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
    image.createGraphics().apply { color = java.awt.Color(0xB0, 0xB0, 0xB0); fillRect(0, 0, 64, 64); dispose() }
    ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
}

fun Routes.miscRoutes() {
    get("study-cafes/challenges") {
        state.seed.studyCafes.filter { q("searchType") != "RECOMMEND" || it.recommended }.map {
            mapOf("studyCafeId" to it.id, "studyCafeName" to it.name, "studyCafeThumbnailUrl" to state.asset("study-cafe/${it.id}.png"),
                "challenge" to state.challengeView(state.challenge(it.challengeId)))
        }
    }
    get("study-cafes/{studyCafeId}/spots") {
        val cafe = cafe(pathInt("studyCafeId"))
        val (lat, lon) = qDouble("latitude") to qDouble("longitude")
        cafe.spots.filter { q("spotName") == null || it.name.contains(q("spotName")!!) }
            .map { it to distance(lat, lon, it.latitude, it.longitude) }.sortedBy { it.second }
            .map { (s, d) ->
                mapOf("id" to s.id, "studyCafeId" to cafe.id, "region" to s.region, "address" to s.address,
                    "longitude" to s.longitude, "latitude" to s.latitude, "name" to s.name,
                    "thumbnailUrl" to state.asset("study-cafe/spot-${s.id}.png"), "distance" to d)
            }
    }
    get("study-cafes/{studyCafeId}/spots/{spotId}/check") {
        val spot = cafe(pathInt("studyCafeId")).spots.firstOrNull { it.id == pathInt("spotId") } ?: fail("지점을 찾을 수 없습니다.", "NOT_FOUND", 404)
        mapOf("isAvailable" to (distance(qDouble("latitude"), qDouble("longitude"), spot.latitude, spot.longitude) <= spot.radius))
    }
    get("study-cafes/range") {
        val c = state.challenger(q("challengerId")?.toInt() ?: fail("challengerId 값이 없습니다."), user.id)
        val spots = state.seed.studyCafes.filter { it.id == c.challenge.studyCafeId }.flatMap { it.spots }
            .filter { c.spotId == null || it.id == c.spotId }
        mapOf("isWithinStudyCafeRange" to spots.any { distance(qDouble("latitude"), qDouble("longitude"), it.latitude, it.longitude) <= it.radius })
    }

    get("system/shutdown") { mapOf("id" to 0, "popUpUrl" to "", "webViewUrl" to "", "isActive" to false, "isDevActive" to false) }
    get("app/version/latest") {
        mapOf("newestVersion" to state.seed.appVersion, "updateRequired" to false, "updateRequiredMessage" to "")
    }
    post("customer-service") {
        mapOf("link" to "${state.base}web/customer-service?requestVia=${str("requestVia").orEmpty()}&appVersion=${str("appVersionName").orEmpty()}")
    }
    get("faqs") { state.seed.faqs }
    get("banners") { state.seed.banners.filter { q("bannerPosition") == null || it.asJsonObject["position"].asString == q("bannerPosition") } }
    get("notices") { notices(q("noticeType")).let { mapOf("content" to page(it), "totalCount" to it.size) } }
    get("notification-events") { notices("EVENT").filter { !it["isEnded"].asBoolean }.let { mapOf("content" to it, "totalCount" to it.size) } }
    get("notification-events/main") {
        notices("EVENT").firstOrNull { !it["isEnded"].asBoolean } ?: fail("진행 중인 이벤트가 없어요.", "NOT_FOUND", 404)
    }
    post("notification-events/login") {
        user
        mapOf("message" to "진행 중인 이벤트가 ${notices("EVENT").count { !it["isEnded"].asBoolean }}개 있어요.")
    }
    get("assets/special-reward") { state.seed.specialReward }

    get("web/*") {
        val name = path("*").ifEmpty { "web" }
        Raw("text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$name</title></head>" +
            "<body><h1>$name</h1></body></html>").toByteArray())
    }
    get("asset/*") { Raw("image/png", placeholder) }
}
