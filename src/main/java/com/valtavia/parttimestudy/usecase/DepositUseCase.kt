/*
 * Forwards deposit calls to DepositRepository, changing only the history type of list, where null
 * becomes an empty string.
 */
package com.valtavia.parttimestudy.usecase

import com.valtavia.parttimestudy.data.DepositWithdrawBody
import com.valtavia.parttimestudy.repository.DepositRepository

class DepositUseCase(private val repository: DepositRepository) {

    suspend fun deposit() = repository.deposit()

    /** A null history type asks for every type. */
    suspend fun list(offset: String, limit: String, depositHistoryType: String?) =
        repository.depositList(offset, limit, depositHistoryType ?: "")

    /**
     * Sends a list of withdraw bodies in one call, so several withdrawals go out together.
     */
    suspend fun withdraw(body: List<DepositWithdrawBody>) = repository.depositWithdraw(body)

    suspend fun detail(depositHistoryId: String) = repository.depositDetail(depositHistoryId)

    suspend fun payments() = repository.depositPayments()

    suspend fun cancelDetail(paymentId: String) = repository.depositCancelDetail(paymentId)
}
