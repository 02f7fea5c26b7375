/*
 * Forwards reward balance, history, withdrawal, account list, withdrawal detail, usable ratio and
 * withdrawal check to RewardRepository unchanged.
 */
package com.valtavia.parttimestudy.usecase

import com.valtavia.parttimestudy.data.RewardWithdrawBody
import com.valtavia.parttimestudy.repository.RewardRepository

class RewardUseCase(private val repository: RewardRepository) {

    suspend fun reward() = repository.reward()

    /**
     * page and pageSize are passed as the repository's offset and limit arguments, in that order.
     */
    suspend fun list(page: String?, pageSize: String?, prizeHistoryType: String?) =
        repository.rewardList(page, pageSize, prizeHistoryType)

    suspend fun withdraw(body: RewardWithdrawBody?) = repository.rewardWithdraw(body)

    suspend fun account() = repository.accountList()

    suspend fun detail(bankAccountWithdrawalId: String?) = repository.withdrawDetail(bankAccountWithdrawalId)

    suspend fun rewardUsableRatio() = repository.rewardUsableRatio()

    suspend fun rewardWithdrawCheck() = repository.rewardWithdrawCheck()
}
