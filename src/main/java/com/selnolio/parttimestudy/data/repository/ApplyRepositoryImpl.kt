package com.selnolio.parttimestudy.data.repository

import com.selnolio.parttimestudy.data.service.ApplyService
import com.valtavia.parttimestudy.data.ApplyChallengeBody
import com.valtavia.parttimestudy.data.ApplyChallengeData
import com.valtavia.parttimestudy.data.ApplyChallengeInfoData
import com.valtavia.parttimestudy.repository.ApplyRepository
import com.valtavia.parttimestudy.util.studyCafe.BaseRepo
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import kotlinx.coroutines.flow.Flow

class ApplyRepositoryImpl(private val service: ApplyService) : BaseRepo(), ApplyRepository {

    override suspend fun apply(body: ApplyChallengeBody): Flow<BaseResource<ApplyChallengeData>> {
        return safeApiCall { service.apply(body) }
    }

    override suspend fun info(orderId: Int): Flow<BaseResource<ApplyChallengeInfoData>> {
        return safeApiCall { service.info(orderId) }
    }
}
