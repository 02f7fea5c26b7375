// Backend stand-in: the user's challengers (my challenges), wake-up checks, attendance and dictation.
package stubs.backend

import java.time.LocalDate

fun State.scheduleView(c: Challenger, s: Schedule) = mapOf(
    "id" to s.id, "challengerId" to c.id, "startedAt" to s.start.iso(), "endedAt" to s.end.iso(), "goalUnit" to s.goalUnit,
    "achievementMinute" to s.achievementMinute, "achievementPercentage" to s.percentage,
    "checkedAt" to s.checkedAt?.iso(), "confirmType" to s.confirmType,
)

fun State.filmingsOf(c: Challenger, s: Schedule) =
    filmings.values.filter { it.challengerId == c.id && !it.startedAt.isBefore(s.start) && it.startedAt.isBefore(s.end) }

fun State.detailSchedule(c: Challenger, s: Schedule): Map<String, Any?> {
    val films = filmingsOf(c, s)
    return mapOf(
        "goalMinute" to s.goalUnit, "startedAt" to s.start.iso(), "endedAt" to s.end.iso(), "filmingCount" to films.size,
        "filmingMinute" to films.sumOf { it.seconds } / 60, "isFilmingTimeAnalysis" to films.any { it.analysisStatus != null },
        "achievementMinute" to s.achievementMinute, "achievementPercentage" to s.percentage,
        "concentrationMinute" to films.sumOf { it.analysisSeconds } / 60, "checkedAt" to s.checkedAt?.iso(),
        "confirmType" to s.confirmType,
    )
}

private fun State.requestedAnalysis(c: Challenger) = filmings.values.any { it.challengerId == c.id && it.analysisStatus == "REQUESTED" }

fun State.challengerDetail(c: Challenger) = mapOf(
    "id" to c.id, "key" to "C%06d".format(c.id), "name" to c.challenge.name, "challengeId" to c.challenge.id,
    "challengeType" to c.type, "depositAmount" to c.depositAmount, "paymentAmount" to 0,
    "totalReturnRate" to c.totalReturnRate, "startDate" to c.schedules.first().start.studyDate().toString(),
    "endDate" to c.schedules.last().start.studyDate().toString(), "totalAchievementPercentage" to achievement(c),
    "totalAchievementMinute" to c.schedules.sumOf { it.achievementMinute }, "averageAchievementCheckedAt" to now().iso(),
    "challengerSchedules" to c.schedules.map { detailSchedule(c, it) }, "challengerStatus" to status(c),
)

fun State.challengerInfo(c: Challenger) = mapOf(
    "challengerId" to c.id, "challengeId" to c.challenge.id, "challengeName" to c.challenge.name, "challengeType" to c.type,
    "schedules" to c.schedules.map { scheduleView(c, it) }, "thumbnailImageUrl" to asset("challenge/${c.challenge.id}.png"),
    "thumbnailImageUrlRatio1to1" to asset("challenge/${c.challenge.id}-square.png"),
    "startDate" to c.schedules.first().start.studyDate().toString(), "endDate" to c.schedules.last().start.studyDate().toString(),
    "totalGoalUnit" to c.schedules.sumOf { it.goalUnit }, "totalAchievementPercentage" to achievement(c),
    "totalAchievementMinute" to c.schedules.sumOf { it.achievementMinute },
    "achievementCheckedAt" to c.schedules.mapNotNull { it.checkedAt }.maxOrNull()?.iso(),
    "challengerStatus" to status(c), "requestedAnalysis" to requestedAnalysis(c),
)

fun Routes.challengerRoutes() {
    get("ping") { user; mapOf("pongAt" to state.now().iso()) }
    get("challengers") {
        val month = q("requestDate")?.let { LocalDate.parse(it).withDayOfMonth(1) }
        val list = state.challengersOf(user.id).filter { c ->
            val s = state.status(c)
            (q("challengerStatus") == null || s == q("challengerStatus")) &&
                (s != "RETURNED" || month == null || c.schedules.last().start.studyDate().withDayOfMonth(1) == month)
        }
        mapOf("challengerInfoList" to list.map { state.challengerInfo(it) },
            "maxAchievementPercentageCount" to list.count { state.achievement(it) >= 100 })
    }
    get("challengers/update-check") { mapOf("status" to (state.today() in user.attendance)) }
    get("challengers/{challengerId}") { state.challengerDetail(state.challenger(pathInt("challengerId"), user.id)) }
    get("challengers/{challengerId}/status") {
        val c = state.challenger(pathInt("challengerId"), user.id)
        val films = state.filmings.values.filter { it.challengerId == c.id }
        val filmed = films.sumOf { it.seconds }
        mapOf("challengeId" to c.challenge.id, "challengerId" to c.id, "challengeName" to c.challenge.name,
            "challengeType" to c.type, "startDate" to c.schedules.first().start.studyDate().toString(),
            "endDate" to c.schedules.last().start.studyDate().toString(),
            "schedules" to c.schedules.map { state.scheduleView(c, it) }, "challengerStatus" to state.status(c),
            "requestedAnalysis" to state.requestedAnalysis(c), "achievementPercentage" to state.achievement(c),
            "averageAchievementCheckedAt" to state.now().iso(), "totalGoalUnit" to c.schedules.sumOf { it.goalUnit },
            "totalStudyMinutes" to c.schedules.sumOf { it.achievementMinute },
            "pureStudyRatio" to if (filmed == 0) 0 else films.sumOf { it.analysisSeconds } * 100 / filmed,
            "collectedReturnAmount" to state.refundAmounts(c).let { it.first + it.second },
            "maxAchievementReturnAmount" to state.refundAmounts(c, 100).let { it.first + it.second })
    }
    post("challengers/wake-up") {
        val c = state.challenger(int("challengerId"), user.id)
        val now = state.now()
        val s = state.scheduleAt(c, now)?.takeIf { state.kind(c.type) == "WAKE_UP" }
            ?: fail("기상 인증 시간이 아니에요.", "NOT_WAKE_UP_TIME")
        if (s.checkedAt != null) fail("이미 기상 인증을 했어요.", "ALREADY_CHECKED")
        if (!bool("isSuccess")) fail("기상 인증에 실패했어요.", "WAKE_UP_FAILED")
        s.checkedAt = now
        s.achievementMinute = s.goalUnit
        "OK"
    }
    post("attendances") {
        val attended = !user.attendance.add(state.today())
        mapOf("isAttendance" to attended)
    }
    get("dictations/today") {
        val list = state.seed.dictations
        val index = (state.today().toEpochDay() % list.size).toInt()
        mapOf("id" to index + 1, "sentence" to list[index], "createdAt" to state.today().atTime(2, 0).iso())
    }
    post("dictations/result") {
        val sentence = state.seed.dictations.getOrNull(int("dictationId") - 1) ?: fail("문장을 찾을 수 없습니다.", "NOT_FOUND", 404)
        val typed = str("sentence").orEmpty().trim().replace(Regex("\\s+"), " ")
        mapOf("isCorrect" to (!bool("isTimeout") && typed == sentence), "correctSentence" to sentence)
    }
}
