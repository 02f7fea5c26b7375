/*
 * Serves study reports and daily comments by handing each call to ReportService inside BaseRepo's
 * safeApiCall, which yields a Flow of BaseResource for ReportRepository callers. Every read is
 * keyed by a requestDate string that is passed through unchanged. Only the service reference is
 * held, so the calls need no particular order.
 */
package com.selnolio.parttimestudy.data.repository

import com.selnolio.parttimestudy.data.service.ReportService
import com.valtavia.parttimestudy.data.DailyCommentBody
import com.valtavia.parttimestudy.data.DailyCommentData
import com.valtavia.parttimestudy.data.ReportAnalysisData
import com.valtavia.parttimestudy.data.ReportDailyData
import com.valtavia.parttimestudy.data.ReportMonthlyListData
import com.valtavia.parttimestudy.repository.ReportRepository
import com.valtavia.parttimestudy.util.studyCafe.BaseRepo
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.Flow

class ReportRepositoryImpl(private val service: ReportService) : BaseRepo(), ReportRepository {
    override suspend fun reportMonthlyList(requestDate: String): Flow<BaseResource<List<ReportMonthlyListData>>> {
        return safeApiCall {
            service.reportMonthlyList(requestDate)
        }
    }

    /**
     * reportAnalysisType is forwarded untouched alongside the date, so any check on it happens in
     * the service.
     */
    override suspend fun reportAnalysis(
        requestDate: String,
        reportAnalysisType: String
    ): Flow<BaseResource<ReportAnalysisData>> {
        return safeApiCall {
            service.reportAnalysis(requestDate, reportAnalysisType)
        }
    }

    override suspend fun reportDaily(requestDate: String): Flow<BaseResource<ReportDailyData>> {
        return safeApiCall {
            service.reportDaily(requestDate)
        }
    }

    override suspend fun commentDaily(requestDate: String): Flow<BaseResource<DailyCommentData>> {
        return safeApiCall {
            service.commentDaily(requestDate)
        }
    }

    /**
     * This is the only write here. The whole DailyCommentBody is sent as is, and the result is a
     * plain String rather than a data object.
     */
    override suspend fun commentDailyChange(body: DailyCommentBody): Flow<BaseResource<String>> {
        return safeApiCall {
            service.commentDailyChange(body)
        }
    }


}
