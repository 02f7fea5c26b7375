// State of the backend stand-in: its records, the seed that fills them, and the rules they share.
package stubs.backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters

val ZONE: ZoneId = ZoneId.of("Asia/Seoul")
private val ISO_MS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS")
fun LocalDateTime.iso(): String = format(ISO_MS)

/** The study day of a moment: a day runs from 02:00 to 02:00. */
fun LocalDateTime.studyDate(): LocalDate = minusHours(2).toLocalDate()

/** Fields outside the constructor are not in the seed: @Transient keeps Gson off them. */
class User(
    val id: Int = 0, var email: String = "", var pw: String = "", var name: String = "", var nickname: String = "",
    var phone: String = "", var gender: String = "", var birth: String = "", var goals: String = "",
    val socialType: String = "PART_TIME_STUDY", val kakaoToken: String? = null, var remainDeposit: Int = 0,
    var remainPrize: Int = 0, val followCode: String = "", val levelType: String = "LEVEL_1",
    val characterType: String = "DEFAULT", val refreshToken: String? = null,
) {
    @Transient var createdAt: LocalDateTime = LocalDateTime.now(ZONE)
    @Transient var fcmToken: String? = null
    @Transient var referrer: Int? = null
    @Transient var dDay: Pair<String, String>? = null
    @Transient var thirdParty: Map<String, String>? = null
    @Transient val follows = mutableSetOf<Int>()
    @Transient val attendance = mutableSetOf<LocalDate>()
    @Transient val comments = mutableMapOf<String, String>()
    @Transient val luckyNumbers = sortedMapOf<LocalDate, List<String>>()
    @Transient var luckyCheckedAt: LocalDateTime? = null
    @Transient val quizAnswers = mutableMapOf<Int, String>()
    @Transient val accounts = linkedMapOf<String, Map<String, Any>>()
}

class Challenge(
    val id: Int = 0, val name: String = "", val description: String = "", val challengeType: String = "",
    val status: String = "IN_PROGRESS", val opensInDays: Int = 0, val minimumDeposit: Int = 0,
    val averageDeposit: Int = 0, val maximumDeposit: Int = 0, val maxReturnPercentage: Double = 100.0,
    val studyCafeId: Int? = null, val secretCode: String? = null, val referenceAccount: String = "",
)

class Schedule(val id: Int, val start: LocalDateTime, val end: LocalDateTime, val goalUnit: Int, val confirmType: String) {
    var achievementMinute = 0
    var checkedAt: LocalDateTime? = null
    /** An exam's score, which is its achievement. */
    var score = 0
    val percentage get() = when {
        confirmType == "EXAM" -> score
        goalUnit <= 0 -> if (checkedAt != null || achievementMinute > 0) 100 else 0
        else -> (achievementMinute * 100 / goalUnit).coerceAtMost(100)
    }
}

class Challenger(
    val id: Int, val userId: Int, val challenge: Challenge, val depositAmount: Int, val totalReturnRate: Double,
    val hours: Int, val spotId: Int?, val schedules: List<Schedule>, val createdAt: LocalDateTime,
) {
    val type get() = challenge.challengeType
    var returnId: Int? = null
    var reminder: Triple<String, List<String>, Boolean>? = null
}

class Filming(val id: Int, val userId: Int, val challengerId: Int, val seq: Int, val date: LocalDate,
              val startedAt: LocalDateTime, val deviceId: String) {
    var finishedAt: LocalDateTime? = null
    var seconds = 0
    var status = "FILMING"
    var analysisStatus: String? = null
    var analysisSeconds = 0
    var reanalysisCount = 0
    var countedMinutes = 0
    var updatedAt: LocalDateTime = startedAt
    val frames = sortedMapOf<Int, Int>()
}

class Payment(val id: Int = 0, val userId: Int = 0, val payType: String = "CARD", val cardName: String = "",
              val amount: Int = 0, val daysAgo: Long = 0) {
    @delegate:Transient val at by lazy { LocalDateTime.now(ZONE).minusDays(daysAgo) }
    @Transient val cancels = mutableListOf<Cancel>()
    val cancelled get() = cancels.sumOf { it.amount }
}

class Cancel(val historyId: Int, val amount: Int, val at: LocalDateTime)

class Ledger(val id: Int, val userId: Int, val type: String, val comment: String, val amount: Int,
             val at: LocalDateTime, val ref: Int? = null)

class Order(val id: Int, val key: String, val userId: Int, val name: String, val payMethod: String, val couponSale: Int,
            val prizeUse: Int, val depositUse: Int, val paymentAmount: Int, val total: Int, val at: LocalDateTime,
            var status: String, val challengerIds: MutableList<Int> = mutableListOf())

class Coupon(val id: Int = 0, val name: String = "", val couponType: String = "CHALLENGE", val code: String? = null,
             val discountType: String = "FIXED_PRICE", val discountValue: Int = 0, val minPayAmount: Int = 0,
             val maxDiscountAmount: Int = 0, val duplicateAllowed: Boolean = false, val validDays: Long = 30)

class CouponIssue(val id: Int, val coupon: Coupon, val userId: Int, val issuedAt: LocalDateTime) {
    var usedAt: LocalDateTime? = null
}

class Word(val id: Int = 0, val text: String = "", val partOfSpeech: String = "", val meaning: String = "")

class Exam(val id: Int, val kind: String, val challengerId: Int, val date: LocalDate, val goalUnit: Int,
           val taken: List<Int>, val failed: List<Int>, val score: Int, val at: LocalDateTime)

class Notification(val idx: Int, val userId: Int, val category: String, val title: String, val message: String,
                   val subMessage: String?, val at: LocalDateTime) {
    var checked = false
}

class Brand(val id: Int = 0, val brandNameKor: String = "", val brandNameEng: String = "", val content: String = "",
            val tag: List<String> = emptyList())

class Category(val largeCode: String = "", val largeName: String = "", val mediumCode: String = "", val mediumName: String = "")

class Product(val productId: Int = 0, val productName: String = "", val productType: String = "GIFTICON",
              val brandId: Int = 0, val sellPrice: Int = 0, val consumerPrice: Int = 0, val largeCode: String = "",
              val mediumCode: String = "", val description: String = "", val giftLimitedDay: Int = 30,
              val options: List<String> = emptyList())

class StoreOrder(val id: Int, val key: String, val userId: Int, val items: List<Triple<Product, Int?, Int>>,
                 val prizeUse: Int, val depositUse: Int, val paymentAmount: Int, val total: Int,
                 val pgType: String, val payMethod: String, val at: LocalDateTime) {
    var paidAt: LocalDateTime? = null
}

class GiftBox(val id: Int, val order: StoreOrder, val product: Product, val pinCode: String, val issuedAt: LocalDateTime,
              val expiredAt: LocalDateTime)

class Spot(val id: Int = 0, val region: String = "", val address: String = "", val latitude: Double = 0.0,
           val longitude: Double = 0.0, val name: String = "", val radius: Int = 100)

class StudyCafe(val id: Int = 0, val name: String = "", val challengeId: Int = 0, val recommended: Boolean = false,
                val spots: List<Spot> = emptyList())

class Quiz(val id: Int = 0, val question: String = "", val answer: String = "", val explanation: String = "")

class SeedPrize(val userId: Int = 0, val amount: Int = 0, val comment: String = "")

/** A challenger the seed starts with, its days counted from today. */
class SeedChallenger(val userId: Int = 0, val challengeId: Int = 0, val startInDays: Long = 0, val days: Int = 1,
                     val hours: Int = 1, val deposit: Int = 0, val achievedMinutes: List<Int> = emptyList())

class Seed(
    val users: List<User> = emptyList(), val payments: List<Payment> = emptyList(), val prizes: List<SeedPrize> = emptyList(),
    val challenges: List<Challenge> = emptyList(), val searchTypes: Map<String, List<String>> = emptyMap(),
    val challengers: List<SeedChallenger> = emptyList(), val follows: List<List<Int>> = emptyList(),
    val coupons: List<Coupon> = emptyList(), val couponIssues: List<List<Int>> = emptyList(),
    val brands: List<Brand> = emptyList(), val categories: List<Category> = emptyList(),
    val products: List<Product> = emptyList(), val studyCafes: List<StudyCafe> = emptyList(),
    val quizzes: List<Quiz> = emptyList(), val dictations: List<String> = emptyList(),
    val words: List<Word> = emptyList(), val phrases: List<Word> = emptyList(),
    val reviews: JsonArray = JsonArray(), val recommends: JsonArray = JsonArray(), val bests: JsonArray = JsonArray(),
    val missions: JsonArray = JsonArray(), val banners: JsonArray = JsonArray(), val notices: JsonArray = JsonArray(),
    val faqs: JsonArray = JsonArray(), val specialReward: JsonObject = JsonObject(), val appVersion: String = "1.0.0",
    val prizeWeeklyCap: Int = 50000,
    val luckyWinning: List<String> = emptyList(),
)

class State(val base: String, val seed: Seed) {
    private var lastId = 1000
    fun nextId() = ++lastId

    /** Server time, Asia/Seoul. */
    fun now(): LocalDateTime = LocalDateTime.now(ZONE)
    fun today(): LocalDate = now().studyDate()

    val users = linkedMapOf<Int, User>()
    val accessTokens = mutableMapOf<String, Int>()
    val refreshTokens = mutableMapOf<String, Int>()
    val phoneCodes = mutableMapOf<String, String>()
    val phoneTokens = mutableMapOf<String, String>()
    val challenges = seed.challenges.associateBy { it.id }
    val comingNotifications = mutableMapOf<Int, MutableSet<Int>>()
    val challengers = linkedMapOf<Int, Challenger>()
    val filmings = linkedMapOf<Int, Filming>()
    val exams = linkedMapOf<Int, Exam>()
    val payments = linkedMapOf<Int, Payment>()
    val depositLedger = mutableListOf<Ledger>()
    val prizeLedger = mutableListOf<Ledger>()
    val withdrawals = linkedMapOf<Int, Map<String, Any>>()
    val orders = linkedMapOf<Int, Order>()
    val refunds = linkedMapOf<Int, Map<String, Any>>()
    val couponIssues = mutableListOf<CouponIssue>()
    val storeOrders = linkedMapOf<String, StoreOrder>()
    val giftBoxes = linkedMapOf<Int, GiftBox>()
    val notifications = mutableListOf<Notification>()

    fun user(id: Int) = users[id] ?: fail("사용자를 찾을 수 없습니다.", "NOT_FOUND", 404)
    fun challenge(id: Int) = challenges[id] ?: fail("챌린지를 찾을 수 없습니다.", "NOT_FOUND", 404)
    fun asset(path: String) = "${base}asset/$path"

    fun issueTokens(user: User): Map<String, String> {
        val access = "at-${user.id}-${java.util.UUID.randomUUID()}"
        val refresh = "rt-${user.id}-${java.util.UUID.randomUUID()}"
        accessTokens[access] = user.id
        refreshTokens[refresh] = user.id
        return mapOf("accessToken" to access, "refreshToken" to refresh)
    }

    fun deposit(user: User, type: String, comment: String, amount: Int, ref: Int? = null) = nextId().also {
        user.remainDeposit += if (type == "DEDUCT") -amount else amount
        depositLedger += Ledger(it, user.id, type, comment, amount, now(), ref)
    }

    fun prize(user: User, type: String, comment: String, amount: Int, ref: Int? = null) = nextId().also {
        user.remainPrize += if (type == "DEDUCT") -amount else amount
        prizeLedger += Ledger(it, user.id, type, comment, amount, now(), ref)
    }

    fun notify(userId: Int, category: String, title: String, message: String, subMessage: String? = null) {
        notifications += Notification(nextId(), userId, category, title, message, subMessage, now())
    }

    // Challenges ------------------------------------------------------------------------------

    private val weekdays = mapOf("MON" to DayOfWeek.MONDAY, "TUE" to DayOfWeek.TUESDAY, "WED" to DayOfWeek.WEDNESDAY,
        "THUR" to DayOfWeek.THURSDAY, "FRI" to DayOfWeek.FRIDAY, "SAT" to DayOfWeek.SATURDAY, "SUN" to DayOfWeek.SUNDAY)

    fun startDate(c: Challenge): LocalDate = today().plusDays(if (c.status == "READY") c.opensInDays.toLong() else -30)
    fun endDate(c: Challenge): LocalDate = startDate(c).plusDays(365)

    /** The first day one can apply for: the named weekday, the coming Saturday for weekends, else the start or today. */
    fun availableDate(c: Challenge): LocalDate {
        val day = weekdays[c.challengeType.substringAfterLast('_')]
            ?: DayOfWeek.SATURDAY.takeIf { c.challengeType.startsWith("WEEKEND") }
        val from = maxOf(today(), startDate(c))
        return day?.let { from.with(TemporalAdjusters.nextOrSame(it)) } ?: from
    }

    fun matchesSearch(c: Challenge, searchType: String?) = searchType == null || c.challengeType == searchType ||
        seed.searchTypes[searchType]?.contains(c.challengeType) == true

    // Challengers -----------------------------------------------------------------------------

    fun kind(type: String) = when {
        type == "TUTORIAL" -> "TUTORIAL"
        type.startsWith("WAKE_UP") -> "WAKE_UP"
        "ENGLISH_WORD" in type -> "WORD"
        "ENGLISH_PHRASE" in type -> "PHRASE"
        Regex("(THREE_DAY|SEVEN_DAY|WEEKEND)_\\d+H").containsMatchIn(type) -> "TOTAL"
        else -> "DAILY"
    }

    /** One schedule per applied day: a study day (02:00 to 02:00), a wake-up hour, or an exam day. */
    fun schedules(type: String, days: List<Triple<LocalDate, Int, Int?>>): List<Schedule> = days.map { (date, hours, unit) ->
        val dayStart = date.atTime(2, 0)
        when (kind(type)) {
            "WAKE_UP" -> Schedule(nextId(), date.atTime(hours, 0), date.atTime(hours, 0).plusHours(1), 1, "WAKE_UP")
            "WORD", "PHRASE" -> Schedule(nextId(), dayStart, dayStart.plusDays(1), unit ?: 0, "EXAM")
            "TUTORIAL" -> Schedule(nextId(), minOf(dayStart, now().withNano(0)), dayStart.plusDays(1), 1, "FILMING")
            "TOTAL" -> Schedule(nextId(), dayStart, dayStart.plusDays(1), hours * 60 / days.size, "FILMING")
            else -> Schedule(nextId(), dayStart, dayStart.plusDays(1), hours * 60, "FILMING")
        }
    }

    fun addChallenger(user: User, challenge: Challenge, deposit: Int, returnRate: Double, spotId: Int?,
                      days: List<Triple<LocalDate, Int, Int?>>): Challenger {
        val c = Challenger(nextId(), user.id, challenge, deposit, returnRate, days.first().second, spotId,
            schedules(challenge.challengeType, days.sortedBy { it.first }), now())
        challengers[c.id] = c
        return c
    }

    fun status(c: Challenger): String = when {
        c.returnId != null -> "RETURNED"
        now().isBefore(c.schedules.first().start) -> "READY"
        now().isBefore(c.schedules.last().end) -> "IN_PROGRESS"
        else -> "WAIT_RETURNED"
    }

    fun achievement(c: Challenger): Int = if (kind(c.type) == "TOTAL")
        (c.schedules.sumOf { it.achievementMinute } * 100 / c.schedules.sumOf { it.goalUnit }.coerceAtLeast(1)).coerceAtMost(100)
    else c.schedules.map { it.percentage }.average().toInt()

    fun challengersOf(userId: Int) = challengers.values.filter { it.userId == userId }

    fun challenger(id: Int, userId: Int? = null) =
        challengers[id]?.takeIf { userId == null || it.userId == userId } ?: fail("챌린저를 찾을 수 없습니다.", "NOT_FOUND", 404)

    /** The schedule of a challenger that holds [at], if any. */
    fun scheduleAt(c: Challenger, at: LocalDateTime) = c.schedules.firstOrNull { !at.isBefore(it.start) && at.isBefore(it.end) }

    companion object {
        /** Makes the seed's `asset/...` and `web/...` links absolute under [base]. */
        private fun absolute(e: JsonElement, base: String) {
            when {
                e.isJsonArray -> e.asJsonArray.forEach { absolute(it, base) }
                e.isJsonObject -> e.asJsonObject.entrySet().forEach { entry ->
                    val v = entry.value
                    if (v.isJsonPrimitive && v.asJsonPrimitive.isString && v.asString.matches(Regex("(asset|web)/.*")))
                        entry.setValue(JsonPrimitive(base + v.asString))
                    else absolute(v, base)
                }
            }
        }

        fun load(base: String): State {
            val text = State::class.java.getResourceAsStream("/backend/seed.json")!!.reader(Charsets.UTF_8).readText()
            val seed = Gson().fromJson(text, Seed::class.java)
            listOf(seed.recommends, seed.bests, seed.missions, seed.banners, seed.notices).forEach { absolute(it, base) }
            return State(base, seed).apply {
                seed.users.forEach { u -> users[u.id] = u; u.refreshToken?.let { refreshTokens[it] = u.id } }
                seed.follows.forEach { (a, b) -> user(a).follows += b }
                seed.payments.forEach { p -> payments[p.id] = p; deposit(user(p.userId), "EARN", "예치금 충전 (${p.cardName})", p.amount) }
                seed.prizes.forEach { prize(user(it.userId), "EARN", it.comment, it.amount) }
                seed.couponIssues.forEach { (userId, couponId) ->
                    couponIssues += CouponIssue(nextId(), seed.coupons.first { it.id == couponId }, userId, now())
                }
                seed.challengers.forEach { s ->
                    val start = today().plusDays(s.startInDays)
                    val c = addChallenger(user(s.userId), challenge(s.challengeId), s.deposit, 0.0, null,
                        (0 until s.days).map { Triple(start.plusDays(it.toLong()), s.hours, s.hours.takeIf { h -> h > 0 }) })
                    c.schedules.zip(s.achievedMinutes).forEach { (sc, m) -> sc.achievementMinute = m }
                }
            }
        }
    }
}
