/*
 * Declares study report calls keyed by a requestDate string: a monthly list, an analysis of a
 * named type, a daily report and its comment, plus a change to that comment. Each delivers a
 * BaseResource through a Flow.
 */
package com.valtavia.parttimestudy.repository

import com.valtavia.parttimestudy.data.DailyCommentBody
import com.valtavia.parttimestudy.data.DailyCommentData
import com.valtavia.parttimestudy.data.ReportAnalysisData
import com.valtavia.parttimestudy.data.ReportDailyData
import com.valtavia.parttimestudy.data.ReportMonthlyListData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.Flow

interface ReportRepository {

    suspend fun reportMonthlyList(requestDate: String): Flow<BaseResource<List<ReportMonthlyListData>>>

    suspend fun reportAnalysis(requestDate: String, reportAnalysisType: String): Flow<BaseResource<ReportAnalysisData>>

    suspend fun reportDaily(requestDate: String): Flow<BaseResource<ReportDailyData>>

    suspend fun commentDaily(requestDate: String): Flow<BaseResource<DailyCommentData>>

    /**
     * Changing the comment yields only a String, not updated DailyCommentData.
     */
    suspend fun commentDailyChange(body: DailyCommentBody): Flow<BaseResource<String>>
}
