/*
 * Implements DepositRepository by handing each call to DepositService inside BaseRepo's
 * safeApiCall, so callers get a Flow of BaseResource rather than the raw service result. The class
 * keeps no state besides the injected service, and its methods do not depend on one another or on
 * call order.
 */
package com.selnolio.parttimestudy.data.repository

import com.selnolio.parttimestudy.data.service.DepositService
import com.valtavia.parttimestudy.data.DepositCancelDetailData
import com.valtavia.parttimestudy.data.DepositData
import com.valtavia.parttimestudy.data.DepositDetailData
import com.valtavia.parttimestudy.data.DepositListData
import com.valtavia.parttimestudy.data.DepositPaymentsData
import com.valtavia.parttimestudy.data.DepositWithdrawBody
import com.valtavia.parttimestudy.data.DepositWithdrawData
import com.valtavia.parttimestudy.repository.DepositRepository
import com.valtavia.parttimestudy.util.studyCafe.BaseRepo
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.Flow

class DepositRepositoryImpl(val service: DepositService): BaseRepo(), DepositRepository {

    override suspend fun deposit(): Flow<BaseResource<DepositData>> {
        return safeApiCall { service.deposit() }
    }

    /**
     * Offset, limit and history type go to the service unchanged as strings, so paging and
     * filtering are decided by the service.
     */
    override suspend fun depositList(
        offset: String,
        limit: String,
        depositHistoryType: String
    ): Flow<BaseResource<List<DepositListData>>> {
        return safeApiCall { service.depositList(offset, limit, depositHistoryType) }
    }

    /**
     * The whole list of withdrawal bodies is passed in a single service call.
     */
    override suspend fun depositWithdraw(
        body: List<DepositWithdrawBody>
    ): Flow<BaseResource<DepositWithdrawData>> {
        return safeApiCall { service.depositWithdraw(body) }
    }

    override suspend fun depositDetail(
        depositHistoryId: String
    ): Flow<BaseResource<DepositDetailData>> {
        return safeApiCall { service.depositDetail(depositHistoryId) }
    }

    override suspend fun depositPayments(): Flow<BaseResource<List<DepositPaymentsData>>> {
        return safeApiCall { service.depositPayments() }
    }

    /**
     * Cancel details are looked up by payment id and come back as a list.
     */
    override suspend fun depositCancelDetail(paymentId: String): Flow<BaseResource<List<DepositCancelDetailData>>> {
        return safeApiCall { service.depositCancelDetail(paymentId) }
    }
}
