// Backend stand-in: missions, the daily lucky number and the daily OX quiz.
package stubs.backend

private fun State.quizOfToday() = seed.quizzes[(today().toEpochDay() % seed.quizzes.size).toInt()]

private fun State.luckyView(date: java.time.LocalDate, numbers: List<String>) = mapOf(
    "date" to date.toString(), "luckyNumber" to numbers, "isWinning" to (numbers.count { it in seed.luckyWinning } >= 3),
)

/** The last announcement of the winning numbers: Sundays at 11:00. */
private fun State.lastAnnouncement(): java.time.LocalDateTime {
    val sunday = today().with(java.time.temporal.TemporalAdjusters.previousOrSame(java.time.DayOfWeek.SUNDAY)).atTime(11, 0)
    return if (sunday.isAfter(now())) sunday.minusWeeks(1) else sunday
}

fun Routes.missionRoutes() {
    get("missions") { state.seed.missions }
    get("missions/{missionId}") {
        val m = state.seed.missions.map { it.asJsonObject }.firstOrNull { it["id"].asInt == pathInt("missionId") }
            ?: fail("미션을 찾을 수 없습니다.", "NOT_FOUND", 404)
        val acquired = when (m["type"].asString) {
            "LUCKY_NUMBER" -> state.today() in user.luckyNumbers
            "OX_QUIZ" -> state.quizOfToday().id in user.quizAnswers
            else -> false
        }
        mapOf("missionId" to m["id"].asInt, "explanationImageUrl" to m["explanationImageUrl"].asString,
            "explanation" to m["explanation"].asString, "isAcquired" to acquired)
    }
    get("lucky-numbers/history") {
        user.luckyNumbers.entries.reversed().map { (date, numbers) -> mapOf("date" to date.toString(), "luckyNumber" to numbers) }
    }
    // A winning check is open once numbers drawn before the last announcement have not been checked since.
    get("lucky-numbers/availability") {
        val announced = state.lastAnnouncement()
        mapOf("isAvailable" to (user.luckyNumbers.keys.any { it < announced.toLocalDate() } &&
            user.luckyCheckedAt?.isBefore(announced) != false))
    }
    post("lucky-numbers") {
        if (state.today() in user.luckyNumbers) fail("오늘의 행운번호는 이미 받았어요.", "ALREADY_DRAWN")
        val numbers = (1..45).shuffled().take(6).sorted().map { it.toString() }
        user.luckyNumbers[state.today()] = numbers
        mapOf("luckyNumber" to numbers)
    }
    get("lucky-numbers/winning") {
        user.luckyCheckedAt = state.now()
        mapOf("winningNumber" to state.seed.luckyWinning,
            "histories" to user.luckyNumbers.entries.reversed().map { (date, numbers) -> state.luckyView(date, numbers) })
    }
    get("quizzes/today") {
        val quiz = state.quizOfToday()
        mapOf("quizId" to quiz.id, "date" to state.today().toString(), "question" to quiz.question,
            "totalParticipants" to state.users.values.count { quiz.id in it.quizAnswers })
    }
    get("quizzes/participation") { mapOf("isParticipant" to (state.quizOfToday().id in user.quizAnswers)) }
    get("quizzes/history") {
        val quiz = state.quizOfToday()
        val answer = user.quizAnswers[quiz.id] ?: fail("오늘의 퀴즈에 아직 참여하지 않았어요.", "NOT_PARTICIPATED", 404)
        mapOf("isCorrect" to (answer == quiz.answer), "correctAnswer" to quiz.answer, "explanation" to quiz.explanation)
    }
    post("quizzes/{quizType}/answers") {
        val quiz = state.quizOfToday()
        if (int("quizId") != quiz.id) fail("오늘의 퀴즈가 아니에요.", "NOT_TODAY_QUIZ")
        if (quiz.id in user.quizAnswers) fail("오늘의 퀴즈에 이미 참여했어요.", "ALREADY_PARTICIPATED")
        val answer = need("selectAnswer")
        user.quizAnswers[quiz.id] = answer
        mapOf("isCorrect" to (answer == quiz.answer), "correctAnswer" to quiz.answer, "explanation" to quiz.explanation)
    }
}
