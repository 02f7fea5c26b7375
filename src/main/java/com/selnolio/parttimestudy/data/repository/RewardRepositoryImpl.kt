/*
 * Implements RewardRepository by forwarding each of its seven calls to RewardService. Each service
 * call is passed as a lambda to safeApiCall, inherited from BaseRepo, which runs it and supplies
 * the returned Flow of BaseResource. No state is kept apart from the service, and no call depends
 * on another having run first.
 */
package com.selnolio.parttimestudy.data.repository

import com.selnolio.parttimestudy.data.service.RewardService
import com.valtavia.parttimestudy.data.AccountData
import com.valtavia.parttimestudy.data.RewardData
import com.valtavia.parttimestudy.data.RewardListData
import com.valtavia.parttimestudy.data.RewardUsableRatioData
import com.valtavia.parttimestudy.data.RewardWithdrawBody
import com.valtavia.parttimestudy.data.WithdrawDetailData
import com.valtavia.parttimestudy.repository.RewardRepository
import com.valtavia.parttimestudy.util.studyCafe.BaseRepo
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import kotlinx.coroutines.flow.Flow

/**
 * The service is a public val, so code holding this repository can also call RewardService
 * directly, without safeApiCall.
 */
class RewardRepositoryImpl(val service: RewardService) : BaseRepo() , RewardRepository {
    override suspend fun reward(): Flow<BaseResource<RewardData>> {
        // The lambda is not run here; the service request happens only when safeApiCall invokes
        // it.
        return safeApiCall { service.reward() }
    }

    override suspend fun rewardList(
        offset: String?,
        limit: String?,
        prizeHistoryType: String?
    ): Flow<BaseResource<List<RewardListData>>> {
        // offset, limit and prizeHistoryType are nullable strings passed on unchanged, with no
        // defaults, parsing or checks applied here.
        return safeApiCall { service.rewardList(offset, limit, prizeHistoryType) }
    }

    override suspend fun rewardWithdraw(body: RewardWithdrawBody?): Flow<BaseResource<String>> {
        // body is forwarded as is, even when it is null.
        return safeApiCall { service.rewardWithdraw(body) }
    }

    override suspend fun accountList(): Flow<BaseResource<List<AccountData>>> {
        return safeApiCall { service.accountList() }
    }

    override suspend fun withdrawDetail(bankAccountWithdrawalId: String?): Flow<BaseResource<WithdrawDetailData>> {
        // bankAccountWithdrawalId is passed through unchecked, so a null id still reaches the
        // service.
        return safeApiCall { service.withdrawDetail(bankAccountWithdrawalId) }
    }

    override suspend fun rewardUsableRatio(): Flow<BaseResource<RewardUsableRatioData>> {
        return safeApiCall { service.rewardUsableRatio() }
    }

    override suspend fun rewardWithdrawCheck(): Flow<BaseResource<String>> {
        return safeApiCall { service.rewardWithdrawCheck() }
    }

}
