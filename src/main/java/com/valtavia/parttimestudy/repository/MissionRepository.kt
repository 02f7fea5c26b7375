/*
 * Declares the mission calls: the mission list and one mission's detail, a lucky number with its
 * history, checked state and winning check, and a quiz with its participation check, question,
 * history and answer. Only missionDetail and quizParticipant take arguments, and every call yields
 * a Flow of BaseResource.
 */
package com.valtavia.parttimestudy.repository

import com.valtavia.parttimestudy.data.LuckyNumberCheckWinningData
import com.valtavia.parttimestudy.data.LuckyNumberData
import com.valtavia.parttimestudy.data.LuckyNumberHistoryData
import com.valtavia.parttimestudy.data.LuckyNumberIsCheckedData
import com.valtavia.parttimestudy.data.MissionDetailData
import com.valtavia.parttimestudy.data.MissionListData
import com.valtavia.parttimestudy.data.QuizParticipantBody
import com.valtavia.parttimestudy.data.QuizParticipantCheckData
import com.valtavia.parttimestudy.data.QuizParticipantData
import com.valtavia.parttimestudy.data.QuizQuestionData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.Flow

interface MissionRepository {

    suspend fun missionList(): Flow<BaseResource<List<MissionListData>>>

    suspend fun missionDetail(missionId: Int): Flow<BaseResource<MissionDetailData>>

    suspend fun luckyNumberHistory(): Flow<BaseResource<List<LuckyNumberHistoryData>>>

    suspend fun luckyNumberGet(): Flow<BaseResource<LuckyNumberData>>

    suspend fun luckyNumberIsChecked(): Flow<BaseResource<LuckyNumberIsCheckedData>>

    suspend fun luckyNumberCheckWinning(): Flow<BaseResource<LuckyNumberCheckWinningData>>

    suspend fun quizParticipantCheck(): Flow<BaseResource<QuizParticipantCheckData>>

    suspend fun quizQuestion(): Flow<BaseResource<QuizQuestionData>>

    suspend fun quizHistory(): Flow<BaseResource<QuizParticipantData>>

    /**
     * quizHistory and quizParticipant both yield QuizParticipantData, so a sent answer and the
     * stored history share one shape.
     */
    suspend fun quizParticipant(body: QuizParticipantBody): Flow<BaseResource<QuizParticipantData>>
}
