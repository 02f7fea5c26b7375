/*
 * Fulfils the MissionRepository contract by forwarding each mission, lucky-number and quiz request
 * to MissionService, with every call wrapped in safeApiCall inherited from BaseRepo. No state is
 * kept between calls.
 */
package com.selnolio.parttimestudy.data.repository

import com.selnolio.parttimestudy.data.service.MissionService
import com.valtavia.parttimestudy.data.QuizParticipantBody
import com.valtavia.parttimestudy.repository.MissionRepository
import com.valtavia.parttimestudy.util.studyCafe.BaseRepo

class MissionRepositoryImpl(private val service: MissionService) : BaseRepo(), MissionRepository {

    /**
     * Return types are inferred from safeApiCall's result, so a changed MissionService signature
     * changes these overrides and must still match MissionRepository.
     */
    override suspend fun missionList() = safeApiCall {service.missionList()}
    override suspend fun missionDetail(missionId: Int) = safeApiCall {service.missionDetail(missionId)}
    override suspend fun luckyNumberHistory() = safeApiCall {service.luckyNumberHistory()}
    override suspend fun luckyNumberGet() = safeApiCall {service.luckyNumberGet()}
    override suspend fun luckyNumberIsChecked() = safeApiCall {service.luckyNumberIsChecked()}
    override suspend fun luckyNumberCheckWinning() = safeApiCall {service.luckyNumberCheckWinning()}
    override suspend fun quizParticipantCheck() = safeApiCall {service.quizParticipantCheck()}
    override suspend fun quizQuestion() = safeApiCall {service.quizQuestion()}
    override suspend fun quizHistory() = safeApiCall {service.quizHistory()}
    /**
     * Unlike the other calls, this one adds the fixed string "OX_QUIZ" as the first argument
     * alongside the caller's body.
     */
    override suspend fun quizParticipant(body: QuizParticipantBody) = safeApiCall {service.quizParticipant("OX_QUIZ", body)}

}
