/*
 * Forwards challenger calls to ChallengerRepository without changing arguments or results: ping,
 * the challenger list and one challenger's detail and status, wake-up and attendance checks,
 * update check, and dictation with its result.
 */
package com.valtavia.parttimestudy.usecase

import com.valtavia.parttimestudy.data.CheckWakeUpBody
import com.valtavia.parttimestudy.data.DictationResultBody
import com.valtavia.parttimestudy.repository.ChallengerRepository

class ChallengerUseCase(private val repository: ChallengerRepository) {

    suspend fun ping() = repository.ping()

    /**
     * Filters by a date and a status, both nullable strings passed through as given.
     */
    suspend fun challenger(date: String?, status: String?) = repository.challenger(date, status)

    suspend fun challengerDetail(challengerId: String?) = repository.challengerDetail(challengerId)

    suspend fun challengerStatus(challengerId: String?) = repository.challengerStatus(challengerId)

    suspend fun checkWakeUp(body: CheckWakeUpBody?) = repository.checkWakeUp(body)

    suspend fun checkAttendances() = repository.checkAttendances()

    suspend fun checkUpdate() = repository.checkUpdate()

    suspend fun dictation() = repository.dictation()

    suspend fun dictationResult(body: DictationResultBody?) = repository.dictationResult(body)
}
