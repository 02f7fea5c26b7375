/*
 * Forwards monthly, analysis, daily and comment report calls to ReportRepository under shorter
 * names, passing arguments and results through unchanged.
 */
package com.valtavia.parttimestudy.usecase

import com.valtavia.parttimestudy.data.DailyCommentBody
import com.valtavia.parttimestudy.repository.ReportRepository

class ReportUseCase(private val repository: ReportRepository) {

    suspend fun list(requestDate: String) = repository.reportMonthlyList(requestDate)

    /**
     * Analysis takes a report type along with the date, unlike the other date reads.
     */
    suspend fun analysis(requestDate: String, reportAnalysisType: String) =
        repository.reportAnalysis(requestDate, reportAnalysisType)

    suspend fun daily(requestDate: String) = repository.reportDaily(requestDate)

    suspend fun comment(requestDate: String) = repository.commentDaily(requestDate)

    suspend fun commentChange(body: DailyCommentBody) = repository.commentDailyChange(body)
}
