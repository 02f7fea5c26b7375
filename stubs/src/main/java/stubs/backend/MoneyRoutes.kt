// Backend stand-in: the deposit ledger and card-payment cancels, the prize ledger and withdrawals, and coupons.
package stubs.backend

import java.time.DayOfWeek
import java.time.temporal.TemporalAdjusters

private fun State.cancelable(p: Payment, u: User) = minOf(p.amount - p.cancelled, u.remainDeposit).coerceAtLeast(0)

private fun State.couponView(i: CouponIssue) = mapOf(
    "id" to i.id, "couponId" to i.coupon.id, "couponName" to i.coupon.name, "couponType" to i.coupon.couponType,
    "couponUseStartAt" to i.issuedAt.iso(), "couponUseEndAt" to i.issuedAt.plusDays(i.coupon.validDays).iso(),
    "isDuplicateAllowed" to i.coupon.duplicateAllowed, "discountType" to i.coupon.discountType,
    "discountValue" to i.coupon.discountValue, "minPayAmount" to i.coupon.minPayAmount,
    "maxDiscountAmount" to i.coupon.maxDiscountAmount,
)

/** Prize withdrawn this week (from Monday). */
private fun State.withdrawnThisWeek(u: User): Int {
    val monday = now().toLocalDate().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).atStartOfDay()
    return prizeLedger.filter { it.userId == u.id && it.ref in withdrawals && !it.at.isBefore(monday) }.sumOf { it.amount }
}

/** Refuses a withdrawal with the three-line message (title, two lines) the app splits. */
private fun State.checkWithdrawal(u: User, amount: Int) {
    if (u.remainPrize <= 0 || amount > u.remainPrize) fail("출금할 수 있는 상금이 부족해요\n현재 상금은 ${u.remainPrize}원이에요.\n챌린지를 완주하면 상금이 쌓여요.", "NOT_ENOUGH_PRIZE")
    if (withdrawnThisWeek(u) + amount > seed.prizeWeeklyCap)
        fail("이번 주 출금 한도를 넘었어요\n상금은 한 주에 ${seed.prizeWeeklyCap}원까지 출금할 수 있어요.\n다음 주 월요일에 다시 시도해주세요.", "WEEKLY_LIMIT")
}

fun Routes.moneyRoutes() {
    get("deposit") { mapOf("remainDeposit" to user.remainDeposit) }
    get("deposit/histories") {
        page(state.depositLedger.filter { it.userId == user.id && (q("depositHistoryType") == null || it.type == q("depositHistoryType")) }
            .sortedByDescending { it.id })
            .map { mapOf("id" to it.id, "depositHistoryType" to it.type, "comment" to it.comment, "deposit" to it.amount, "createdAt" to it.at.iso()) }
    }
    post("deposit/withdraw") {
        val parts = array.map { it.asJsonObject }.map { (state.payments[it["paymentId"].asInt]?.takeIf { p -> p.userId == user.id }
            ?: fail("결제 내역을 찾을 수 없습니다.", "NOT_FOUND", 404)) to it["amount"].asInt }
        if (parts.isEmpty() || parts.any { (p, amount) -> amount <= 0 || amount > state.cancelable(p, user) })
            fail("출금할 수 있는 금액을 확인해주세요.", "INVALID_AMOUNT")
        val total = parts.sumOf { it.second }
        if (total > user.remainDeposit) fail("예치금이 부족합니다.", "NOT_ENOUGH_DEPOSIT")
        val history = state.deposit(user, "DEDUCT", "출금", total)
        parts.forEach { (p, amount) -> p.cancels += Cancel(history, amount, state.now()) }
        mapOf("historyId" to history, "deposit" to user.remainDeposit)
    }
    get("deposit/histories/{depositHistoryId}") {
        val h = state.depositLedger.firstOrNull { it.id == pathInt("depositHistoryId") && it.userId == user.id }
            ?: fail("내역을 찾을 수 없습니다.", "NOT_FOUND", 404)
        val cancels = state.payments.values.flatMap { p -> p.cancels.filter { it.historyId == h.id }.map { p to it } }
        mapOf("totalCancelAmount" to cancels.sumOf { it.second.amount }, "cancelHistory" to cancels.map { (p, c) ->
            mapOf("cancelAmount" to c.amount, "payType" to p.payType, "cardName" to p.cardName, "receiptUrl" to "${state.base}web/receipts/${p.id}")
        })
    }
    get("deposit/payments") {
        state.payments.values.filter { it.userId == user.id && state.cancelable(it, user) > 0 }.map {
            mapOf("id" to it.id, "payType" to it.payType, "cardName" to it.cardName, "paymentAmount" to it.amount,
                "cancelAmount" to it.cancelled, "cancelableAmount" to state.cancelable(it, user),
                "paymentStatus" to if (it.cancelled == 0) "PAID" else "PARTIAL_CANCELLED",
                "payAt" to it.at.iso())
        }
    }
    get("deposit/payments/{paymentId}/cancels") {
        val p = state.payments[pathInt("paymentId")]?.takeIf { it.userId == user.id } ?: fail("결제 내역을 찾을 수 없습니다.", "NOT_FOUND", 404)
        p.cancels.map { mapOf("cancelAmount" to it.amount, "receiptUrl" to "${state.base}web/receipts/${p.id}", "cancelledAt" to it.at.iso()) }
    }

    get("prize") { mapOf("remainPrize" to user.remainPrize) }
    get("prize/histories") {
        page(state.prizeLedger.filter { it.userId == user.id && (q("prizeHistoryType") == null || it.type == q("prizeHistoryType")) }
            .sortedByDescending { it.id }).map {
            mapOf("id" to it.id, "bankAccountWithdrawalId" to it.ref?.takeIf { ref -> ref in state.withdrawals },
                "prizeHistoryType" to it.type, "comment" to it.comment, "prize" to it.amount,
                "bankAccountWithdrawalStatus" to it.ref?.let { ref -> state.withdrawals[ref]?.get("bankAccountWithdrawalStatus") },
                "createdAt" to it.at.iso())
        }
    }
    get("prize/withdrawals/availability") { state.checkWithdrawal(user, 1); "OK" }
    post("prize/withdrawals") {
        val amount = int("amount")
        if (amount <= 0) fail("출금할 금액을 입력해주세요.", "INVALID_AMOUNT")
        state.checkWithdrawal(user, amount)
        val id = state.nextId()
        val account = mapOf("bank" to need("bank"), "accountNumber" to need("accountNumber"), "holderName" to need("holderName"))
        state.withdrawals[id] = account + mapOf("id" to id, "userId" to user.id, "amount" to amount, "bankAccountWithdrawalStatus" to "WITHDRAWAL_WAIT")
        state.prize(user, "DEDUCT", "출금", amount, id)
        user.accounts[account.getValue("bank") + account.getValue("accountNumber")] = account + ("amount" to amount)
        "OK"
    }
    get("prize/accounts") { user.accounts.values.toList() }
    get("prize/withdrawals/{withdrawalId}") {
        state.withdrawals[pathInt("withdrawalId")]?.takeIf { it["userId"] == user.id } ?: fail("출금 내역을 찾을 수 없습니다.", "NOT_FOUND", 404)
    }
    get("prize/usable-ratio") { mapOf("usablePrizeRatio" to 100) }

    get("coupons") {
        val list = state.couponIssues.filter {
            it.userId == user.id && it.usedAt == null && it.issuedAt.plusDays(it.coupon.validDays).isAfter(state.now()) &&
                (q("couponType") == null || it.coupon.couponType == q("couponType"))
        }
        mapOf("content" to page(list).map { state.couponView(it) }, "totalCount" to list.size)
    }
    post("coupons/code") {
        val coupon = state.seed.coupons.firstOrNull { it.code != null && it.code.equals(str("couponCode")?.trim(), true) }
            ?: fail("존재하지 않는 쿠폰 코드입니다.", "INVALID_COUPON_CODE")
        if (state.couponIssues.any { it.userId == user.id && it.coupon === coupon }) fail("이미 등록한 쿠폰입니다.", "ALREADY_ISSUED")
        val issue = CouponIssue(state.nextId(), coupon, user.id, state.now())
        state.couponIssues += issue
        state.couponView(issue)
    }
}
