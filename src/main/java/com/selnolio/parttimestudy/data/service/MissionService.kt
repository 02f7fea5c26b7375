/*
 * Declares the Retrofit endpoints for missions, the lucky number draw and the daily quiz. Missions
 * are listed and read by Int id. Lucky numbers have history, a draw, an availability check and a
 * winning check. The quiz has a participation check, today's question, history and answer
 * submission.
 */
package com.selnolio.parttimestudy.data.service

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
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface MissionService {

    @GET("missions")
    suspend fun missionList(): Response<List<MissionListData>>

    /**
     * missionId is an Int converted to text for the path segment.
     */
    @GET("missions/{missionId}")
    suspend fun missionDetail(@Path("missionId") missionId: Int): Response<MissionDetailData>

    @GET("lucky-numbers/history")
    suspend fun luckyNumberHistory(): Response<List<LuckyNumberHistoryData>>

    /**
     * A POST with no body; the drawn number comes back in LuckyNumberData, while the GETs around
     * it only read lucky-number state.
     */
    @POST("lucky-numbers")
    suspend fun luckyNumberGet(): Response<LuckyNumberData>

    @GET("lucky-numbers/availability")
    suspend fun luckyNumberIsChecked(): Response<LuckyNumberIsCheckedData>

    @GET("lucky-numbers/winning")
    suspend fun luckyNumberCheckWinning(): Response<LuckyNumberCheckWinningData>

    @GET("quizzes/participation")
    suspend fun quizParticipantCheck(): Response<QuizParticipantCheckData>

    @GET("quizzes/today")
    suspend fun quizQuestion(): Response<QuizQuestionData>

    @GET("quizzes/history")
    suspend fun quizHistory(): Response<QuizParticipantData>

    /**
     * quizType selects the path segment and the answers go in a required body. The response reuses
     * QuizParticipantData, the same type that quizHistory returns.
     */
    @POST("quizzes/{quizType}/answers")
    suspend fun quizParticipant(
        @Path("quizType") quizType: String,
        @Body body: QuizParticipantBody
    ): Response<QuizParticipantData>
}
