/*
 * Connects ApplyRepository to the ApplyService endpoints. Each override passes its arguments to
 * the matching endpoint inside a lambda and hands that lambda to BaseRepo.safeApiCall. safeApiCall
 * produces the Flow of BaseResource that callers collect. The class keeps no state beyond the
 * injected service.
 */
package com.selnolio.parttimestudy.data.repository

import com.selnolio.parttimestudy.data.service.ApplyService
import com.valtavia.parttimestudy.data.ApplyCancelBody
import com.valtavia.parttimestudy.data.ApplyChallengeBody
import com.valtavia.parttimestudy.data.ApplyChallengeData
import com.valtavia.parttimestudy.data.ApplyChallengeInfoData
import com.valtavia.parttimestudy.data.ApplyListData
import com.valtavia.parttimestudy.repository.ApplyRepository
import com.valtavia.parttimestudy.util.studyCafe.BaseRepo
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import kotlinx.coroutines.flow.Flow

class ApplyRepositoryImpl(private val service: ApplyService) : BaseRepo(), ApplyRepository {

    override suspend fun apply(body: ApplyChallengeBody): Flow<BaseResource<ApplyChallengeData>> {
        return safeApiCall { service.apply(body) }
    }

    override suspend fun applyList(offset: String, limit: String): Flow<BaseResource<ApplyListData>> {
        return safeApiCall { service.applyList(offset, limit) }
    }

    override suspend fun applyInfo(orderId: String): Flow<BaseResource<ApplyChallengeInfoData>> {
        return safeApiCall { service.applyInfo(orderId) }
    }

    override suspend fun applyCancel(body: ApplyCancelBody): Flow<BaseResource<String>> {
        // The path id is read from the body with toString, so the same order id goes both into the
        // URL segment and into the posted payload.
        return safeApiCall { service.applyCancel(body.orderId.toString(), body) }
    }
}
