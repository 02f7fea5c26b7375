// Backend stand-in: follows, messages and cheers, notifications, study reminders and rankings.
package stubs.backend

import java.time.LocalDate

private fun State.summary(u: User): Map<String, Any?> {
    val statuses = challengersOf(u.id).map { status(it) }
    return mapOf("userIdx" to u.id, "userNickname" to u.nickname,
        "challengerStatus" to (listOf("IN_PROGRESS", "WAIT_RETURNED", "READY").firstOrNull { it in statuses } ?: "RETURNED"),
        "characterImageUrl" to asset("character/${u.characterType}.png"), "levelType" to u.levelType, "characterType" to u.characterType)
}

private fun State.notificationView(n: Notification) = mapOf(
    "idx" to n.idx, "category" to n.category, "title" to n.title, "message" to n.message, "subMessage" to n.subMessage,
    "createdAt" to n.at.iso(), "checked" to n.checked,
)

/** Minutes each challenger of a challenge studied on [date], best first. */
private fun State.ranking(challengeId: Int, date: LocalDate, among: (Challenger) -> Boolean = { true }) =
    challengers.values.filter { it.challenge.id == challengeId && among(it) && users[it.userId] != null }.map { c ->
        c to c.schedules.filter { it.start.studyDate() == date }
    }.sortedByDescending { (_, today) -> today.sumOf { it.achievementMinute } }

private fun State.rankingView(challengeId: Int, among: (Challenger) -> Boolean = { true }) =
    ranking(challengeId, today(), among).mapIndexed { i, (c, today) ->
        val u = user(c.userId)
        mapOf("ranking" to i + 1, "challengerId" to c.id, "userId" to u.id, "nickname" to u.nickname,
            "achievementMinute" to today.sumOf { it.achievementMinute },
            "isFilming" to filmings.values.any { it.challengerId == c.id && it.status == "FILMING" },
            "isSchedule" to today.isNotEmpty(), "characterImageUrl" to asset("character/${u.characterType}.png"),
            "levelType" to u.levelType, "characterType" to u.characterType)
    }

private fun State.top3(challengeId: Int, date: LocalDate): Map<String, Any> {
    val rows = ranking(challengeId, date)
    val schedules = rows.flatMap { it.second }
    return mapOf("cumulativeParticipants" to rows.size,
        "dailyAverageGoalMinute" to if (schedules.isEmpty()) 0 else schedules.sumOf { it.goalUnit } / schedules.size,
        "averageAchievementPercentage" to (if (schedules.isEmpty()) 0 else schedules.sumOf { it.percentage } / schedules.size).toString(),
        "userRankingTopThrees" to rows.take(3).map { (c, today) ->
            val u = user(c.userId)
            mapOf("nickname" to u.nickname, "achievementMinute" to today.sumOf { it.achievementMinute },
                "characterImageUrl" to asset("character/${u.characterType}.png"), "levelType" to u.levelType,
                "characterType" to u.characterType)
        })
}

private fun Call.followResult(target: Int, change: (User) -> Boolean): Map<String, Any?> {
    val reason = when {
        target == user.id -> "자기 자신은 팔로우할 수 없어요."
        state.users[target] == null -> "사용자를 찾을 수 없어요."
        !change(user) -> "이미 처리되었어요."
        else -> null
    }
    return mapOf("followeeUserIdx" to target, "success" to (reason == null), "failReason" to reason)
}

fun Routes.socialRoutes() {
    get("users/summaries") {
        val code = q("followCode")
        val phone = q("phone")
        mapOf("summaries" to state.users.values.filter {
            it.id != user.id && ((code != null && it.followCode == code) || (phone != null && it.phone == phone))
        }.map { state.summary(it) })
    }
    get("follows") { mapOf("summaries" to user.follows.mapNotNull { state.users[it] }.map { state.summary(it) }) }
    get("follows/code") { mapOf("followCode" to user.followCode) }
    get("follows/count") { mapOf("count" to user.follows.count { it in state.users }) }
    get("follows/{userIdx}") { mapOf("exists" to (pathInt("userIdx") in user.follows)) }
    post("follows/{userIdx}") { pathInt("userIdx").let { id -> followResult(id) { it.follows.add(id) } } }
    delete("follows/{userIdx}") { pathInt("userIdx").let { id -> followResult(id) { it.follows.remove(id) } } }
    get("follows/{followId}/challengers") {
        val date = q("requestDate")?.let(LocalDate::parse)
        val list = state.challengersOf(state.user(pathInt("followId")).id).filter { c ->
            date == null || c.schedules.any { it.start.studyDate() == date }
        }
        mapOf("content" to page(list).map { state.challengerDetail(it) }, "totalCount" to list.size)
    }
    get("follows/{targetUserId}/challengers/{challengerId}") {
        state.challengerDetail(state.challenger(pathInt("challengerId"), state.user(pathInt("targetUserId")).id))
    }
    get("follows/{targetUserId}/challenger-count") {
        mapOf("totalCount" to state.challengersOf(state.user(pathInt("targetUserId")).id).size)
    }

    post("messages/users/{targetUserId}") {
        val target = state.user(pathInt("targetUserId"))
        state.notify(target.id, "STUDY", "${user.nickname}님의 메시지", need("message"))
        "OK"
    }
    post("messages/challengers/{challengerId}/users/{targetUserId}") {
        val target = state.user(pathInt("targetUserId"))
        val c = state.challenger(pathInt("challengerId"), target.id)
        state.notify(target.id, "STUDY", "${user.nickname}님이 응원을 보냈어요", need("message"), c.challenge.name)
        "OK"
    }

    get("notifications") {
        val all = state.notifications.filter { it.userId == user.id && (q("category") == null || it.category == q("category")) }
            .sortedByDescending { it.idx }
        val cursor = q("pageAfterCursor")?.toIntOrNull()
        val after = all.filter { cursor == null || it.idx < cursor }
        val page = after.take(qInt("pageSize", 20))
        mapOf("count" to all.size, "nextPageAfterCursor" to page.lastOrNull()?.idx?.toString()?.takeIf { after.size > page.size },
            "data" to page.map { state.notificationView(it) })
    }
    delete("notifications") {
        state.notifications.removeAll { it.userId == user.id }
        mapOf("message" to "알림을 모두 삭제했어요.")
    }
    delete("notifications/{idx}") {
        val n = state.notifications.firstOrNull { it.idx == pathInt("idx") && it.userId == user.id } ?: fail("알림을 찾을 수 없습니다.", "NOT_FOUND", 404)
        state.notifications.remove(n)
        state.notificationView(n)
    }
    patch("notifications/checked") {
        val mine = state.notifications.filter { it.userId == user.id }
        mine.forEach { it.checked = body.get("checked")?.asBoolean ?: true }
        mapOf("all" to mine.size, "unchecked" to mine.count { !it.checked })
    }
    get("notifications/unchecked-existence") {
        mapOf("uncheckedExists" to state.notifications.any { it.userId == user.id && !it.checked })
    }
    get("schedule-notifications") {
        state.challengersOf(user.id).filter { state.status(it) != "RETURNED" }.map {
            mapOf("challengerId" to it.id, "challengeType" to it.type, "challengeName" to it.challenge.name,
                "challengerStatus" to state.status(it), "startDate" to it.schedules.first().start.studyDate().toString(),
                "endDate" to it.schedules.last().start.studyDate().toString(), "enabled" to (it.reminder?.third ?: false))
        }
    }
    get("schedule-notifications/{challengerId}") {
        val c = state.challenger(pathInt("challengerId"), user.id)
        val (message, times, enabled) = c.reminder ?: Triple("공부할 시간이에요!", emptyList(), false)
        mapOf("challengerId" to c.id, "message" to message, "schedules" to times, "enabled" to enabled)
    }
    put("schedule-notifications") {
        val c = state.challenger(int("challengerId"), user.id)
        c.reminder = Triple(str("message").orEmpty(), strings("schedules"), bool("enabled"))
        mapOf("enabled" to c.reminder!!.third)
    }

    get("rankings/{challengeId}") { user; state.rankingView(pathInt("challengeId")) }
    get("rankings/{challengeId}/follows") { state.rankingView(pathInt("challengeId")) { it.userId == user.id || it.userId in user.follows } }
    get("rankings/{challengeId}/top3-before") { user; state.top3(pathInt("challengeId"), state.today().minusDays(1)) }
    get("rankings/{challengeId}/top3-after") { user; state.top3(pathInt("challengeId"), state.today()) }
}
