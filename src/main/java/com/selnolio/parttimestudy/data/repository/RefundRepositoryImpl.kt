/*
 * Forwards refund queries to RefundService through BaseRepo's safeApiCall, so each result reaches
 * callers as a Flow of BaseResource.
 */
package com.selnolio.parttimestudy.data.repository

import com.selnolio.parttimestudy.data.service.RefundService
import com.valtavia.parttimestudy.data.RefundInfoData
import com.valtavia.parttimestudy.data.RefundListData
import com.valtavia.parttimestudy.repository.RefundRepository
import com.valtavia.parttimestudy.util.studyCafe.BaseRepo
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.Flow

class RefundRepositoryImpl(val service: RefundService) : BaseRepo(), RefundRepository {
    override suspend fun refundInfo(returnId: String): Flow<BaseResource<RefundInfoData>> {
        return safeApiCall {
            service.refundInfo(returnId)
        }
    }

    /**
     * Paging and sort values stay strings and are passed on without parsing or range checks, so
     * their format is whatever the service accepts.
     */
    override suspend fun refundList(
        offset: String,
        limit: String,
        sort: String
    ): Flow<BaseResource<RefundListData>> {
        return safeApiCall {
            service.refundList(offset, limit, sort)
        }
    }
}
