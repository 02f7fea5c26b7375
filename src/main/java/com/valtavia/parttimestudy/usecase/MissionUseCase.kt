/*
 * Forwards mission, lucky number and quiz calls to MissionRepository unchanged; only missionDetail
 * and quizParticipant take arguments, an integer mission id and a participant body.
 */
package com.valtavia.parttimestudy.usecase

import com.valtavia.parttimestudy.data.QuizParticipantBody
import com.valtavia.parttimestudy.repository.MissionRepository

class MissionUseCase(private val repository: MissionRepository) {

    suspend fun missionList() = repository.missionList()

    suspend fun missionDetail(missionId: Int) = repository.missionDetail(missionId)

    suspend fun luckyNumberHistory() = repository.luckyNumberHistory()

    /**
     * Getting the lucky number, checking it and checking for a win are separate calls with no
     * arguments.
     */
    suspend fun luckyNumberGet() = repository.luckyNumberGet()

    suspend fun luckyNumberIsChecked() = repository.luckyNumberIsChecked()

    suspend fun luckyNumberCheckWinning() = repository.luckyNumberCheckWinning()

    suspend fun quizParticipantCheck() = repository.quizParticipantCheck()

    suspend fun quizQuestion() = repository.quizQuestion()

    suspend fun quizHistory() = repository.quizHistory()

    suspend fun quizParticipant(body: QuizParticipantBody) = repository.quizParticipant(body)
}
