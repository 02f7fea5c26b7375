/*
 * Declares the Retrofit endpoints for study reports: a monthly list, an analysis of a chosen type,
 * a single day's report, and reading and writing that day's comment. Each suspend call returns the
 * raw Response, so a non-2xx reply arrives as a Response, not an exception, and the caller checks
 * the status before using the body.
 */
package com.selnolio.parttimestudy.data.service

import com.valtavia.parttimestudy.data.DailyCommentBody
import com.valtavia.parttimestudy.data.DailyCommentData
import com.valtavia.parttimestudy.data.ReportAnalysisData
import com.valtavia.parttimestudy.data.ReportDailyData
import com.valtavia.parttimestudy.data.ReportMonthlyListData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface ReportService {

    @GET("reports/monthly")
    suspend fun reportMonthlyList(@Query("requestDate") requestDate: String): Response<List<ReportMonthlyListData>>

    @GET("reports/analysis")
    suspend fun reportAnalysis(
        @Query("requestDate") requestDate: String,
        @Query("reportAnalysisType") reportAnalysisType: String
    ): Response<ReportAnalysisData>

    @GET("reports/daily")
    suspend fun reportDaily(@Query("requestDate") requestDate: String): Response<ReportDailyData>

    @GET("reports/daily/comment")
    suspend fun commentDaily(@Query("requestDate") requestDate: String): Response<DailyCommentData>

    /**
     * Uses the same path as commentDaily, but with PUT and the comment in the request body; the
     * reply is read as a String, not a data class.
     */
    @PUT("reports/daily/comment")
    suspend fun commentDailyChange(@Body body: DailyCommentBody): Response<String>
}
