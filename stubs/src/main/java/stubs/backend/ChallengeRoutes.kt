// Backend stand-in: the challenge catalogue, applying (orders against deposit, prize and coupons) and refunds.
package stubs.backend

import java.time.LocalDate

fun State.challengeView(c: Challenge) = mapOf(
    "id" to c.id, "name" to c.name, "description" to c.description, "challengeType" to c.challengeType,
    "studyCafeId" to c.studyCafeId, "thumbnailImageUrl" to asset("challenge/${c.id}.png"),
    "subThumbnailImageUrl" to asset("challenge/${c.id}-sub.png"),
    "thumbnailImageUrlRatio1to1" to asset("challenge/${c.id}-square.png"),
    "introExplanationImageUrl" to asset("challenge/${c.id}-intro.png"),
    "explanationImageUrl" to asset("challenge/${c.id}-explanation.png"),
    "challengeDepositAmount" to mapOf("averageDepositAmount" to c.averageDeposit,
        "minimumDepositAmount" to c.minimumDeposit, "maximumDepositAmount" to c.maximumDeposit),
    "maxReturnPercentage" to c.maxReturnPercentage, "availableDate" to availableDate(c).toString(),
    "challengeStatus" to c.status, "isSecretCode" to (c.secretCode != null),
    "startedAt" to startDate(c).atTime(2, 0).iso(), "endedAt" to endDate(c).atTime(2, 0).iso(),
)

/** Challengers of every challenge of the same family (SEVEN_DAY_20H and SEVEN_DAY_40H are one family). */
private fun State.family(challengeId: Int, type: String?): List<Challenger> {
    val key = (type ?: challenge(challengeId).challengeType).replace(Regex("_\\d+H$"), "")
    return challengers.values.filter { it.challenge.id == challengeId || it.type.replace(Regex("_\\d+H$"), "") == key }
}

/** Deposit and prize returned at the challenger's achievement: full deposit at 90 % (wake-up 80 %), prize at 100 %. */
fun State.refundAmounts(c: Challenger, achievement: Int = achievement(c)): Pair<Int, Int> {
    val full = if (kind(c.type) == "WAKE_UP") 80 else 90
    val deposit = if (achievement >= full) c.depositAmount else c.depositAmount * achievement / 100
    val rate = (c.challenge.maxReturnPercentage - 100).coerceAtLeast(0.0) + c.totalReturnRate
    val prize = if (achievement >= 100) (c.depositAmount * rate / 100).toInt() else 0
    return deposit to prize
}

private fun State.applyView(o: Order) = mapOf(
    "id" to o.id, "key" to o.key, "name" to o.name, "payMethod" to o.payMethod, "couponSaleAmount" to o.couponSale,
    "prizeUseAmount" to o.prizeUse, "depositUseAmount" to o.depositUse, "paymentAmount" to o.paymentAmount,
    "totalAmount" to o.total, "orderedAt" to o.at.iso(), "payAt" to o.at.iso(), "status" to o.status,
    "orderStatus" to o.status, "statusDescription" to if (o.status == "PAID") "결제 완료" else if (o.status == "ORDER_CANCELED") "신청 취소" else "결제 대기",
    "orderChallenges" to o.challengerIds.mapNotNull { challengers[it] }.map {
        mapOf("challengeType" to it.type, "challengeName" to it.challenge.name, "depositAmount" to it.depositAmount)
    },
    "challengerStatus" to (o.challengerIds.firstOrNull()?.let { challengers[it] }?.let { status(it) } ?: "READY"),
)

/** Per-schedule extra return rates (%) shown when picking hours or wake-up times. */
private val studyRates = listOf(0.0, 0.0, 0.0, 0.05, 0.07, 0.10, 0.15, 0.20, 0.30, 0.50, 0.70, 1.00, 1.50)
private val wakeUpRates = mapOf(5 to 0.20, 6 to 0.15, 7 to 0.10, 8 to 0.05)

private fun State.additionalRate(type: String, hours: List<Int>) = hours.sumOf { h ->
    when (kind(type)) {
        "WAKE_UP" -> (wakeUpRates[h] ?: 0.0) + if (type == "WAKE_UP_HARD") 0.05 else 0.0
        "DAILY" -> if (type == "WITHOUT_DEPOSIT") 0.0 else studyRates.getOrElse(h) { 1.5 }
        else -> 0.0
    }
}

fun Routes.challengeRoutes() {
    get("challenges/recent") {
        val mine = state.challengersOf(user.id).sortedByDescending { it.createdAt }.map { it.challenge }
        (mine + state.challenges.values.reversed()).filter { it.status == "IN_PROGRESS" && it.challengeType != "TUTORIAL" }
            .distinct().take(5).map { state.challengeView(it) }
    }
    get("challenges/recommends") { state.seed.recommends }
    get("challenges/best") {
        state.seed.bests.map { it.asJsonObject }
            .filter { q("bestChallengeType") == null || it["bestChallengeType"].asString == q("bestChallengeType") }
            .map { b ->
                val c = state.challenge(b["challengeId"].asInt)
                mapOf("bestChallengeId" to b["bestChallengeId"].asInt, "bestChallengeType" to b["bestChallengeType"].asString,
                    "thumbnailImageUrl" to state.asset("challenge/${c.id}.png"), "challengeId" to c.id,
                    "challengeType" to c.challengeType, "availableDate" to state.availableDate(c).toString(),
                    "cumulativeParticipants" to state.challengers.values.count { it.challenge === c })
            }
    }
    get("challenges/type") {
        state.challenges.values.firstOrNull { state.matchesSearch(it, q("challengeType")) }?.let { state.challengeView(it) }
            ?: fail("챌린지를 찾을 수 없습니다.", "NOT_FOUND", 404)
    }
    get("challenges") {
        val search = q("challengeSearchType")
        state.challenges.values.filter {
            it.challengeType != "TUTORIAL" && (search in listOf("TO_OPEN", "COMING") || state.matchesSearch(it, search)) &&
                (q("challengeStatus") == null || it.status == q("challengeStatus"))
        }.sortedBy { state.availableDate(it) }.map { state.challengeView(it) }
    }
    get("challenges/search") {
        val keyword = q("keyword").orEmpty()
        state.challenges.values.filter { it.challengeType != "TUTORIAL" && it.name.contains(keyword, true) }
            .map { state.challengeView(it) }
    }
    get("challenges/reviews") { state.seed.reviews }
    get("challenges/tutorial") { mapOf("isTutorial" to state.challengersOf(user.id).any { it.type == "TUTORIAL" }) }
    get("challenges/{challengeId}") { state.challengeView(state.challenge(pathInt("challengeId"))) }
    get("challenges/{challengeId}/coming-notifications/count") {
        mapOf("count" to (state.comingNotifications[state.challenge(pathInt("challengeId")).id]?.size ?: 0))
    }
    post("challenges/coming-notifications") {
        val set = state.comingNotifications.getOrPut(state.challenge(int("challengeId")).id) { mutableSetOf() }
        set += user.id
        mapOf("count" to set.size)
    }
    post("challenges/additional-return") {
        val c = state.challenge(need("challengeId").toInt())
        val hours = body.getAsJsonArray("challengeSchedules")?.map { it.asJsonObject["hours"]?.asInt ?: 0 } ?: emptyList()
        mapOf("additionalReturnRate" to state.additionalRate(c.challengeType, hours),
            "specialReturnRate" to (c.maxReturnPercentage - 100).coerceAtLeast(0.0))
    }
    get("challenges/{challengeId}/participants/count") {
        mapOf("participantCount" to state.challengers.values.count { it.challenge.id == pathInt("challengeId") })
    }
    get("challenges/{challengeId}/participants/ratio") {
        val list = state.family(pathInt("challengeId"), q("challengeType"))
        val byHours = list.groupBy { c -> Regex("_(\\d+)H$").find(c.type)?.groupValues?.get(1)?.toInt() ?: c.hours }
        mapOf("cumulativeParticipants" to list.size, "challengeParticipantsGoals" to byHours.map { (h, l) ->
            mapOf("startHour" to h, "endHour" to h + 1, "ratio" to l.size * 100 / list.size)
        })
    }
    get("challenges/{challengeId}/participants/exam-ratio") {
        val list = state.family(pathInt("challengeId"), q("challengeType"))
        mapOf("cumulativeParticipants" to list.size,
            "averageAchievement" to if (list.isEmpty()) 0 else list.sumOf { state.achievement(it) } / list.size,
            "challengeExamParticipantsGoal" to list.groupBy { it.schedules.first().goalUnit }
                .map { (unit, l) -> mapOf("goalUnit" to unit, "ratio" to l.size * 100 / list.size) })
    }
    get("challenges/{challengeId}/influencer-ratio") {
        val list = state.challengers.values.filter { it.challenge.id == pathInt("challengeId") }
        mapOf("cumulativeParticipants" to list.size,
            "goalMinute" to if (list.isEmpty()) 0 else list.sumOf { it.schedules.sumOf { s -> s.goalUnit } } / list.size)
    }
    post("challenges/influencer-code") {
        val c = state.challenge(int("challengeId"))
        mapOf("secretCode" to (c.secretCode ?: fail("코드가 없는 챌린지입니다.", "NOT_FOUND", 404)),
            "referenceAccount" to c.referenceAccount)
    }

    post("applies") { apply(this) }
    get("applies") {
        val list = state.orders.values.filter { it.userId == user.id }.sortedByDescending { it.id }
        mapOf("content" to page(list).map { state.applyView(it) }, "totalCount" to list.size)
    }
    get("applies/{orderId}") {
        val o = state.orders[pathInt("orderId")]?.takeIf { it.userId == user.id } ?: fail("신청 내역이 없습니다.", "NOT_FOUND", 404)
        val cs = o.challengerIds.mapNotNull { state.challengers[it] }
        state.applyView(o) + mapOf(
            "challengeType" to (cs.firstOrNull()?.type ?: ""),
            "totalReturnRate" to (cs.firstOrNull()?.totalReturnRate ?: 0.0),
            "challengerSchedules" to cs.flatMap { it.schedules }.map {
                mapOf("goalMinute" to it.goalUnit, "startedAt" to it.start.iso(), "endedAt" to it.end.iso(), "confirmType" to it.confirmType)
            },
            "payments" to emptyList<Any>(),
            "updatedAt" to o.at.iso(),
        )
    }
    post("applies/{orderId}/cancel") {
        val o = state.orders[pathInt("orderId")]?.takeIf { it.userId == user.id } ?: fail("신청 내역이 없습니다.", "NOT_FOUND", 404)
        val cs = o.challengerIds.mapNotNull { state.challengers[it] }
        if (o.status != "PAID" || cs.any { state.status(it) != "READY" }) fail("시작된 챌린지는 취소할 수 없습니다.", "CANNOT_CANCEL")
        if (o.depositUse > 0) state.deposit(user, "EARN", "챌린지 취소", o.depositUse)
        if (o.prizeUse > 0) state.prize(user, "EARN", "챌린지 취소", o.prizeUse)
        state.couponIssues.filter { it.userId == user.id && it.usedAt == o.at }.forEach { it.usedAt = null }
        cs.forEach { state.challengers.remove(it.id) }
        o.status = "ORDER_CANCELED"
        "OK"
    }

    get("challengers/{challengerId}/refund") {
        val c = state.challenger(pathInt("challengerId"), user.id)
        val (deposit, prize) = state.refundAmounts(c)
        state.challengerDetail(c) + mapOf("returnDepositAmount" to deposit, "returnPrizeAmount" to prize)
    }
    post("challengers/{challengerId}/refund") {
        val c = state.challenger(pathInt("challengerId"), user.id)
        if (state.status(c) != "WAIT_RETURNED") fail("환급받을 수 있는 상태가 아닙니다.", "NOT_WAIT_RETURNED")
        val (deposit, prize) = state.refundAmounts(c)
        val snapshot = state.challengerDetail(c)
        if (deposit > 0) state.deposit(user, "EARN_RETURNED", "챌린지 환급", deposit)
        if (prize > 0) state.prize(user, "EARN", "챌린지 상금", prize)
        val id = state.nextId()
        c.returnId = id
        state.refunds[id] = snapshot + mapOf("id" to id, "challengerId" to c.id, "returnDepositAmount" to deposit,
            "returnPrizeAmount" to prize, "depositAmount" to deposit, "prizeAmount" to prize,
            "returnedAt" to state.now().iso(), "challengerStatus" to "RETURNED", "userId" to user.id)
        state.notify(user.id, "RETURNED", "환급 완료", "${c.challenge.name} 챌린지 환급이 완료되었어요.", "예치금 ${deposit}원 · 상금 ${prize}원")
        mapOf("returnId" to id, "challengerId" to c.id)
    }
    get("refunds") {
        val list = state.refunds.values.filter { it["userId"] == user.id }.sortedByDescending { it["id"] as Int }
        mapOf("content" to page(list), "totalCount" to list.size)
    }
    get("refunds/{returnId}") {
        state.refunds[pathInt("returnId")]?.takeIf { it["userId"] == user.id } ?: fail("환급 내역이 없습니다.", "NOT_FOUND", 404)
    }
}

/** Records an application: amounts are checked against the challenge, balances and coupon. A card part stays unpaid. */
private fun apply(call: Call): Map<String, Any?> = with(call) {
    val items = body.getAsJsonArray("orderItemChallenges")?.map { it.asJsonObject } ?: emptyList()
    if (items.isEmpty()) fail("신청할 챌린지가 없습니다.")
    val depositAmount = int("depositAmount")
    val prizeUse = int("prizeUseAmount")
    val depositUse = int("depositUseAmount")
    val payment = int("paymentAmount")
    if (listOf(depositAmount, prizeUse, depositUse, payment).any { it < 0 }) fail("금액이 올바르지 않습니다.")
    if (depositUse > user.remainDeposit) fail("예치금이 부족합니다.", "NOT_ENOUGH_DEPOSIT")
    if (prizeUse > user.remainPrize) fail("상금이 부족합니다.", "NOT_ENOUGH_PRIZE")
    val studyCafe = str("studyCafeId")?.let { id -> state.seed.studyCafes.firstOrNull { it.id == id.toInt() } }
    val spotId = str("spotId")?.toInt()
    if (spotId != null && studyCafe?.spots?.none { it.id == spotId } != false) fail("스터디카페 지점을 찾을 수 없습니다.")

    var couponSale = 0
    var couponRate = 0.0
    val coupons = mutableListOf<CouponIssue>()
    val plans = items.map { item ->
        val c = state.challenge(item["challengeId"].asInt)
        if (c.status != "IN_PROGRESS") fail("신청할 수 없는 챌린지입니다.", "NOT_AVAILABLE")
        if (c.challengeType == "TUTORIAL" && state.challengersOf(user.id).any { it.type == "TUTORIAL" })
            fail("이미 튜토리얼에 참여했어요.", "ALREADY_APPLIED")
        val days = item.getAsJsonArray("challengeSchedules")?.map { it.asJsonObject }?.map {
            Triple(LocalDate.parse(it["applyDate"].asString), it["hours"]?.asInt ?: 0, it["applyUnit"]?.takeUnless { u -> u.isJsonNull }?.asInt)
        }?.distinctBy { it.first } ?: emptyList()
        if (days.isEmpty()) fail("일정을 선택해주세요.", "NO_SCHEDULE")
        if (days.any { it.first.isBefore(state.today()) || it.first.isAfter(state.endDate(c)) }) fail("신청할 수 없는 날짜입니다.", "INVALID_SCHEDULE")
        if (c.minimumDeposit > 0 && depositAmount !in c.minimumDeposit..c.maximumDeposit * items.size)
            fail("예치금은 ${c.minimumDeposit}원부터 ${c.maximumDeposit}원까지 걸 수 있어요.", "INVALID_DEPOSIT")
        item["coupon"]?.takeUnless { it.isJsonNull }?.asJsonObject?.let { cp ->
            val issue = state.couponIssues.firstOrNull { it.id == cp["couponIssueId"].asInt && it.userId == user.id && it.usedAt == null }
                ?: fail("사용할 수 없는 쿠폰입니다.", "INVALID_COUPON")
            val k = issue.coupon
            val max = when (k.discountType) {
                "FIXED_PRICE" -> k.discountValue
                "FIXED_RATE" -> depositAmount / k.discountValue.coerceAtLeast(1)
                else -> 0
            }.let { if (k.maxDiscountAmount > 0) minOf(it, k.maxDiscountAmount) else it }
            if (depositAmount < k.minPayAmount) fail("쿠폰 사용 조건을 확인해주세요.", "INVALID_COUPON")
            couponSale += minOf(cp["discountAmount"]?.asInt ?: 0, max)
            if (k.discountType == "FIXED_RETURN_RATE") couponRate += k.discountValue.toDouble()
            coupons += issue
        }
        Triple(c, days, state.additionalRate(c.challengeType, days.map { it.second }))
    }
    if (prizeUse + depositUse + couponSale + payment < depositAmount) fail("결제 금액이 맞지 않습니다.", "INVALID_AMOUNT")

    val now = state.now()
    val id = state.nextId()
    val name = plans.first().first.name + if (plans.size > 1) " 외 ${plans.size - 1}건" else ""
    val paid = payment == 0
    val order = Order(id, "ORD-$id", user.id, name, need("payMethod"), couponSale, prizeUse, depositUse, payment,
        depositAmount, now, if (paid) "PAID" else "PAYMENT_WAIT")
    state.orders[id] = order
    if (paid) {
        if (depositUse > 0) state.deposit(user, "DEDUCT", "챌린지 신청", depositUse, id)
        if (prizeUse > 0) state.prize(user, "DEDUCT", "챌린지 신청", prizeUse, id)
        coupons.forEach { it.usedAt = now }
        plans.forEachIndexed { i, (c, days, rate) ->
            val share = depositAmount / plans.size + if (i == 0) depositAmount % plans.size else 0
            order.challengerIds += state.addChallenger(user, c, share, rate + couponRate, spotId, days).id
        }
    }
    state.applyView(order) + mapOf("orderChallenges" to plans.map { (c, _, _) ->
        mapOf("challengeType" to c.challengeType, "challengeName" to c.name, "depositAmount" to depositAmount / plans.size)
    })
}
