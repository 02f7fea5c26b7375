/*
 * Declares the deposit calls: DepositData, a paged history filtered by type, withdrawal, one
 * history entry's detail, payments, and a payment's cancel details. Each is a suspend call
 * yielding a Flow of BaseResource. Every parameter here is non-null.
 */
package com.valtavia.parttimestudy.repository

import com.valtavia.parttimestudy.data.DepositCancelDetailData
import com.valtavia.parttimestudy.data.DepositData
import com.valtavia.parttimestudy.data.DepositDetailData
import com.valtavia.parttimestudy.data.DepositListData
import com.valtavia.parttimestudy.data.DepositPaymentsData
import com.valtavia.parttimestudy.data.DepositWithdrawBody
import com.valtavia.parttimestudy.data.DepositWithdrawData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.Flow

interface DepositRepository {

    suspend fun deposit(): Flow<BaseResource<DepositData>>

    suspend fun depositList(offset: String, limit: String, depositHistoryType: String): Flow<BaseResource<List<DepositListData>>>

    /**
     * Takes a list of DepositWithdrawBody, so one call can carry several withdrawal entries and
     * still yields a single DepositWithdrawData.
     */
    suspend fun depositWithdraw(body: List<DepositWithdrawBody>): Flow<BaseResource<DepositWithdrawData>>

    suspend fun depositDetail(depositHistoryId: String): Flow<BaseResource<DepositDetailData>>

    suspend fun depositPayments(): Flow<BaseResource<List<DepositPaymentsData>>>

    suspend fun depositCancelDetail(paymentId: String): Flow<BaseResource<List<DepositCancelDetailData>>>
}
