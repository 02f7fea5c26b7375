/*
 * Declares refund reads: one refund by its return id, and a page of refunds chosen by offset,
 * limit and sort, all passed as strings.
 */
package com.valtavia.parttimestudy.repository

import com.valtavia.parttimestudy.data.RefundInfoData
import com.valtavia.parttimestudy.data.RefundListData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.Flow

interface RefundRepository {

    suspend fun refundInfo(returnId: String): Flow<BaseResource<RefundInfoData>>

    suspend fun refundList(offset: String, limit: String, sort: String): Flow<BaseResource<RefundListData>>
}
