// Backend stand-in: the English word and phrase challenges (today's list, the exam, results and records).
package stubs.backend

import java.time.LocalDate

/** Word or phrase routes: [k] is "word" or "phrase" and names the JSON keys, as in wordType / phraseMeanings. */
private fun Routes.examRoutes(k: String) {
    val kind = k.uppercase()
    val cap = k.replaceFirstChar { it.uppercase() }
    val list = { s: State -> if (k == "word") s.seed.words else s.seed.phrases }
    fun itemView(w: Word) = mapOf("id" to w.id, "${k}Type" to "ENGLISH", k to w.text,
        "${k}Meanings" to listOf(mapOf("${k}Id" to w.id, "partOfSpeech" to w.partOfSpeech, "meaning" to w.meaning)))

    /** Today's schedule of the challenger and the items it covers, [unit] of them, cycling through the list. */
    fun Call.today(challengerId: Int, unit: Int? = null): Pair<Schedule, List<Word>> {
        val c = state.challenger(challengerId, user.id)
        val s = state.scheduleAt(c, state.now())?.takeIf { state.kind(c.type) == kind }
            ?: fail("오늘은 볼 시험이 없어요.", "NO_EXAM_TODAY")
        val all = list(state)
        val n = minOf(unit?.takeIf { it > 0 } ?: s.goalUnit, all.size)
        val from = c.schedules.indexOf(s) * n
        return s to (0 until n).map { all[(from + it) % all.size] }
    }

    post("exams/${k}s/setting") { today(int("challengerId"), int("applyUnit")).second.map { itemView(it) } }
    get("exams/${k}s") {
        val all = list(state)
        today(q("challengerId")?.toInt() ?: fail("challengerId 값이 없습니다.")).second.map { w ->
            val random = kotlin.random.Random(w.id)
            val options = (all.filter { it.id != w.id }.shuffled(random).take(2) + w).shuffled(random)
            mapOf("id" to w.id, k to w.text, "options" to options.map { mapOf("${k}Id" to it.id, "meaning" to it.meaning) })
        }
    }
    post("exams/${k}s/complete") {
        val challengerId = int("challengerId")
        val (s, _) = today(challengerId)
        if (state.exams.values.any { it.challengerId == challengerId && it.kind == kind && it.date == s.start.studyDate() })
            fail("이미 오늘의 시험을 봤어요.", "ALREADY_COMPLETE_EXAM_$kind")
        val taken = ints("takeExam${cap}Ids")
        val failed = ints("examFail${cap}Ids")
        val score = if (taken.isEmpty()) int("score") else (taken.size - failed.size) * 100 / taken.size
        val e = Exam(state.nextId(), kind, challengerId, s.start.studyDate(), s.goalUnit, taken, failed, score, state.now())
        state.exams[e.id] = e
        s.achievementMinute = s.goalUnit * score / 100
        s.score = score
        s.checkedAt = e.at
        mapOf("exam${cap}Id" to e.id, "challengerId" to challengerId, "score" to score)
    }
    get("exams/${k}s/results/{examId}") {
        val e = state.exams[pathInt("examId")]?.takeIf { it.kind == kind && state.challenger(it.challengerId).userId == user.id }
            ?: fail("시험 결과를 찾을 수 없습니다.", "NOT_FOUND", 404)
        val byId = list(state).associateBy { it.id }
        mapOf("${k}s" to e.taken.mapNotNull { byId[it] }.map { itemView(it) }, "fail${cap}Ids" to e.failed)
    }
    get("exams/${k}s/records") {
        val date = q("requestDate")?.let(LocalDate::parse) ?: state.today()
        state.exams.values.filter { it.kind == kind && it.date == date && state.challenger(it.challengerId).userId == user.id }.map {
            val c = state.challenger(it.challengerId)
            mapOf("exam${cap}Id" to it.id, "challengeName" to c.challenge.name,
                "challengeType" to c.type, "examDate" to it.date.toString(), "goalUnit" to it.goalUnit,
                "earnedScore" to it.score, "updatedAt" to it.at.iso())
        }
    }
    get("exams/${k}s/records/last-date") {
        mapOf("date" to state.exams.values.filter { it.kind == kind && state.challenger(it.challengerId).userId == user.id }
            .maxOfOrNull { it.date }?.toString())
    }
}

fun Routes.examRoutes() {
    examRoutes("word")
    examRoutes("phrase")
}
