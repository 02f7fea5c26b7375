/*
 * Declares reward balance, history, bank account and withdrawal calls, each delivering a
 * BaseResource through a Flow. The withdrawal and its check both yield a plain String, while the
 * reads yield typed data.
 */
package com.valtavia.parttimestudy.repository

import com.valtavia.parttimestudy.data.AccountData
import com.valtavia.parttimestudy.data.RewardData
import com.valtavia.parttimestudy.data.RewardListData
import com.valtavia.parttimestudy.data.RewardUsableRatioData
import com.valtavia.parttimestudy.data.RewardWithdrawBody
import com.valtavia.parttimestudy.data.WithdrawDetailData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.Flow

interface RewardRepository {

    suspend fun reward(): Flow<BaseResource<RewardData>>

    /**
     * Every parameter here is nullable, so callers may pass null for any of the paging or type
     * values.
     */
    suspend fun rewardList(offset: String?, limit: String?, prizeHistoryType: String?): Flow<BaseResource<List<RewardListData>>>

    suspend fun rewardWithdraw(body: RewardWithdrawBody?): Flow<BaseResource<String>>

    suspend fun accountList(): Flow<BaseResource<List<AccountData>>>

    suspend fun withdrawDetail(bankAccountWithdrawalId: String?): Flow<BaseResource<WithdrawDetailData>>

    suspend fun rewardUsableRatio(): Flow<BaseResource<RewardUsableRatioData>>

    suspend fun rewardWithdrawCheck(): Flow<BaseResource<String>>
}
