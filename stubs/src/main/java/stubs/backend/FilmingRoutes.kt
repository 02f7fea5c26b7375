// Backend stand-in: study filmings (start, frame uploads, analysis), the certification records and the study reports built from them.
package stubs.backend

import java.time.LocalDate

private fun State.recordView(f: Filming): Map<String, Any?> {
    val c = challenger(f.challengerId)
    return mapOf(
        "filmingId" to f.id, "challengerId" to c.id, "challengeType" to c.type, "dailySequenceNumber" to f.seq,
        "startedAt" to f.startedAt.iso(), "finishedAt" to f.finishedAt?.iso(), "filmingSeconds" to f.seconds,
        "filmingTimeAnalysisSeconds" to f.analysisSeconds, "filmingStatus" to f.status,
        "filmingTimeAnalysisStatus" to f.analysisStatus, "filmingTimeAnalysisAlgorithm" to f.analysisStatus?.let { "SCENE_2" },
        "reanalysisCount" to f.reanalysisCount, "isEffect" to false, "deviceId" to f.deviceId,
        "lastUpdatedAt" to f.updatedAt.iso(), "challengeName" to c.challenge.name,
    )
}

private fun Call.filming(): Filming =
    state.filmings[pathInt("filmingId")]?.takeIf { it.userId == user.id } ?: fail("영상을 찾을 수 없습니다.", "NOT_FOUND", 404)

/** Ends a running filming. */
private fun State.finish(f: Filming) {
    if (f.status == "FILMING") { f.finishedAt = now(); f.status = "PENDING"; f.updatedAt = now() }
}

/** Sets the minutes a filming counts toward the schedule it was made in. */
private fun State.count(f: Filming, minutes: Int) {
    val c = challenger(f.challengerId)
    scheduleAt(c, f.startedAt)?.let { it.achievementMinute = (it.achievementMinute - f.countedMinutes + minutes).coerceAtLeast(0) }
    f.countedMinutes = minutes
}

/** Study minutes of a day: what the filming schedules of that day have achieved. */
private fun State.studyMinutes(userId: Int, date: LocalDate) = challengersOf(userId).flatMap { it.schedules }
    .filter { it.confirmType == "FILMING" && it.start.studyDate() == date }.sumOf { it.achievementMinute }

private fun State.concentrationMinutes(userId: Int, date: LocalDate) =
    filmings.values.filter { it.userId == userId && it.date == date }.sumOf { it.analysisSeconds } / 60

/** The top share (%) that [mine] is in: of users whose value is at least [mine], as the app shows "상위 N%". */
private fun State.percentile(mine: Int, value: (User) -> Int): Int {
    val all = users.values.map(value)
    return all.count { it >= mine } * 100 / all.size.coerceAtLeast(1)
}

fun Routes.filmingRoutes() {
    get("filmings/current") {
        val f = state.filmings.values.firstOrNull { it.userId == user.id && it.status == "FILMING" }
        mapOf("id" to (f?.id ?: 0), "isFilming" to (f != null))
    }
    get("filmings/forced-finish-time") { mapOf("forcedEndHour" to 2) }
    post("filmings") {
        val c = state.challenger(int("challengerId"), user.id)
        val now = state.now()
        if (state.status(c) != "IN_PROGRESS" || state.scheduleAt(c, now)?.confirmType != "FILMING")
            fail("지금은 인증할 수 있는 시간이 아니에요.", "NOT_SCHEDULE_TIME")
        if (state.filmings.values.any { it.userId == user.id && it.status == "FILMING" }) fail("이미 촬영 중인 영상이 있어요.", "ALREADY_FILMING")
        val date = now.studyDate()
        val seq = state.filmings.values.count { it.userId == user.id && it.date == date } + 1
        val f = Filming(state.nextId(), user.id, c.id, seq, date, now, str("deviceId").orEmpty())
        state.filmings[f.id] = f
        mapOf("id" to f.id, "challengerId" to c.id, "dailySequenceNumber" to seq, "date" to date.toString(),
            "startedAt" to now.iso(), "frameCount" to 0)
    }
    post("filmings/{filmingId}/frames/{frameNumber}/upload-url") {
        val f = filming()
        f.seconds = maxOf(f.seconds, int("filmingSeconds"))
        f.updatedAt = state.now()
        mapOf("id" to f.id, "frameNumber" to path("frameNumber"),
            "uploadUrl" to "${state.base}uploads/filmings/${f.id}/frames/${pathInt("frameNumber")}")
    }
    post("filmings/{filmingId}/frames/re-upload-url") {
        val f = filming()
        mapOf("id" to f.id, "frameUploadUrl" to ints("frameNumbers").map {
            mapOf("frameNumber" to it, "url" to "${state.base}uploads/filmings/${f.id}/frames/$it")
        })
    }
    put("uploads/filmings/{filmingId}/frames/{frameNumber}") {
        val f = state.filmings[pathInt("filmingId")] ?: fail("영상을 찾을 수 없습니다.", "NOT_FOUND", 404)
        f.frames[pathInt("frameNumber")] = bytes.size
        emptyMap<String, Any>()
    }
    post("filmings/{filmingId}/pending") { state.finish(filming()); "OK" }
    post("filmings/{filmingId}/analysis") {
        val f = filming()
        state.finish(f)
        f.status = "COMPLETE"
        f.analysisStatus = "SUCCESS"
        f.analysisSeconds = f.seconds
        f.updatedAt = state.now()
        state.count(f, f.analysisSeconds / 60)
        state.notify(user.id, "STUDY", "분석 완료", "${f.date} ${f.seq}번 영상 분석이 끝났어요.", "공부 시간 ${f.analysisSeconds / 60}분")
        "OK"
    }
    post("filmings/{filmingId}/re-analysis") {
        val f = filming()
        if (f.analysisStatus != "SUCCESS") fail("재검수를 요청할 수 없는 영상이에요.", "CANNOT_REANALYSE")
        f.analysisStatus = "REQUESTED"
        f.reanalysisCount++
        f.updatedAt = state.now()
        "OK"
    }
    delete("filmings/{filmingId}/re-analysis") {
        val f = filming()
        if (f.analysisStatus != "REQUESTED") fail("재검수 요청이 없어요.", "NOT_REQUESTED")
        f.analysisStatus = "SUCCESS"
        f.updatedAt = state.now()
        "OK"
    }
    get("filmings/{filmingId}/download") { filming().let { mapOf("id" to it.id, "downloadUrl" to state.asset("filmings/${it.id}.mp4")) } }
    delete("filmings/{filmingId}") {
        val f = filming()
        state.count(f, 0)
        state.filmings.remove(f.id)
        "OK"
    }
    get("filmings/pending/date") {
        mapOf("date" to state.filmings.values.filter { it.userId == user.id && it.status == "PENDING" }.minOfOrNull { it.date }?.toString())
    }
    get("challengers/{challengerId}/pending-filming") {
        val c = state.challenger(pathInt("challengerId"), user.id)
        mapOf("hasPendingFilming" to state.filmings.values.any { it.challengerId == c.id && it.status == "PENDING" })
    }
    get("records/last-date") { mapOf("date" to state.filmings.values.filter { it.userId == user.id }.maxOfOrNull { it.date }?.toString()) }
    get("records") {
        val date = q("requestDate")?.let(LocalDate::parse) ?: state.today()
        state.filmings.values.filter { it.userId == user.id && it.date == date }.map { state.recordView(it) }
    }

    get("reports/monthly") {
        val month = LocalDate.parse(q("requestDate") ?: state.today().toString()).withDayOfMonth(1)
        val schedules = state.challengersOf(user.id).flatMap { it.schedules }
        (0 until month.lengthOfMonth()).map { month.plusDays(it.toLong()) }.mapNotNull { d ->
            val today = schedules.filter { it.start.studyDate() == d }
            if (today.isEmpty()) null
            else mapOf("targetDate" to d.toString(), "achievementMinute" to state.studyMinutes(user.id, d),
                "achievementPercentage" to today.sumOf { it.percentage } / today.size)
        }
    }
    get("reports/analysis") {
        val date = LocalDate.parse(q("requestDate") ?: state.today().toString())
        val days = (0 until date.lengthOfMonth()).map { date.withDayOfMonth(1).plusDays(it.toLong()) }
        val type = q("reportAnalysisType") ?: "STUDY_TIME"
        val value = { u: User ->
            val films = state.filmings.values.filter { it.userId == u.id && it.date.withDayOfMonth(1) == days.first() }
            when (type) {
                "CONCENTRATION_TIME" -> films.sumOf { it.analysisSeconds } / 60
                "PURE_STUDY_RATIO" -> films.sumOf { it.seconds }.let { if (it == 0) 0 else films.sumOf { f -> f.analysisSeconds } * 100 / it }
                "ACHIEVEMENT" -> state.challengersOf(u.id).map { state.achievement(it) }.let { if (it.isEmpty()) 0 else it.sum() / it.size }
                else -> days.sumOf { state.studyMinutes(u.id, it) }
            }
        }
        val mine = value(user)
        val studyDays = days.count { state.studyMinutes(user.id, it) > 0 }
        mapOf("userId" to user.id, "studyDay" to studyDays, "date" to date.toString(), "reportAnalysisType" to type,
            "percentile" to state.percentile(mine, value), "analysisValue" to mine,
            "feed1" to "이번 달 ${studyDays}일 공부했어요.", "feed2" to "참여자 중 상위 ${state.percentile(mine, value)}%예요.")
    }
    get("reports/daily") {
        val date = LocalDate.parse(q("requestDate") ?: state.today().toString())
        val films = state.filmings.values.filter { it.userId == user.id && it.date == date && it.finishedAt != null }
        val wakeUp = state.challengersOf(user.id).flatMap { it.schedules }.filter { it.start.studyDate() == date }
            .mapNotNull { it.checkedAt }.minOrNull()
        val mine = state.studyMinutes(user.id, date)
        mapOf("requestDate" to date.toString(), "wakeupAt" to (wakeUp?.iso() ?: ""),
            "currentStudyMinutes" to mine, "lastWeekStudyMinutes" to state.studyMinutes(user.id, date.minusWeeks(1)),
            "currentConcentrationMinutes" to state.concentrationMinutes(user.id, date),
            "lastWeekConcentrationMinutes" to state.concentrationMinutes(user.id, date.minusWeeks(1)),
            "allPercentile" to 50, "myPercentile" to state.percentile(mine) { state.studyMinutes(it.id, date) },
            "dailyFilmings" to films.map {
                mapOf("startedAt" to it.startedAt.iso(), "finishedAt" to it.finishedAt!!.iso(),
                    "isPeekTime" to (it.startedAt.hour in 19..22), "studyMinutes" to it.analysisSeconds / 60)
            })
    }
    get("reports/daily/comment") {
        val date = q("requestDate") ?: state.today().toString()
        mapOf("requestDate" to date, "message" to user.comments[date].orEmpty())
    }
    put("reports/daily/comment") { user.comments[need("requestDate")] = str("message").orEmpty(); "OK" }
}
