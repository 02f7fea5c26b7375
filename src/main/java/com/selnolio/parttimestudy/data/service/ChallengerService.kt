/*
 * Declares the Retrofit endpoints about the current user's challengers: a ping, a filtered
 * challenger list, detail and status per challengerId, a wake-up check, attendance, an update
 * check, and the daily dictation with its result. Every call is a suspend function returning the
 * raw Response. Nullable query values are dropped when null, while a null path or body value makes
 * Retrofit throw.
 */
package com.selnolio.parttimestudy.data.service

import com.valtavia.parttimestudy.data.ChallengerData
import com.valtavia.parttimestudy.data.ChallengerDetailData
import com.valtavia.parttimestudy.data.ChallengerStatusData
import com.valtavia.parttimestudy.data.CheckAttendancesData
import com.valtavia.parttimestudy.data.CheckUpdateData
import com.valtavia.parttimestudy.data.CheckWakeUpBody
import com.valtavia.parttimestudy.data.DictationData
import com.valtavia.parttimestudy.data.DictationResultBody
import com.valtavia.parttimestudy.data.DictationResultData
import com.valtavia.parttimestudy.data.PingData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ChallengerService {

    @GET("ping")
    suspend fun ping(): Response<PingData>

    /**
     * Both filters are optional; each null one is left off the query, so two nulls request plain
     * challengers.
     */
    @GET("challengers")
    suspend fun challenger(
        @Query("requestDate") requestDate: String?,
        @Query("challengerStatus") challengerStatus: String?
    ): Response<ChallengerData>

    /**
     * Detail and status share the challengers/{challengerId} root and differ only by the trailing
     * status segment and the result type.
     */
    @GET("challengers/{challengerId}")
    suspend fun challengerDetail(@Path("challengerId") challengerId: String?): Response<ChallengerDetailData>

    @GET("challengers/{challengerId}/status")
    suspend fun challengerStatus(@Path("challengerId") challengerId: String?): Response<ChallengerStatusData>

    @POST("challengers/wake-up")
    suspend fun checkWakeUp(@Body body: CheckWakeUpBody?): Response<String>

    /**
     * Sends no body; the POST method and the path alone make up the request.
     */
    @POST("attendances")
    suspend fun checkAttendances(): Response<CheckAttendancesData>

    @GET("challengers/update-check")
    suspend fun checkUpdate(): Response<CheckUpdateData>

    /**
     * dictation reads today's item with no parameters, and dictationResult posts the outcome,
     * returning DictationResultData.
     */
    @GET("dictations/today")
    suspend fun dictation(): Response<DictationData>

    @POST("dictations/result")
    suspend fun dictationResult(@Body body: DictationResultBody?): Response<DictationResultData>
}
