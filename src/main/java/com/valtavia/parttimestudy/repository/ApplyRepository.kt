package com.valtavia.parttimestudy.repository

import com.valtavia.parttimestudy.data.ApplyChallengeBody
import com.valtavia.parttimestudy.data.ApplyChallengeData
import com.valtavia.parttimestudy.data.ApplyChallengeInfoData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.Flow

interface ApplyRepository {

    suspend fun apply(body: ApplyChallengeBody): Flow<BaseResource<ApplyChallengeData>>

    suspend fun info(orderId: Int): Flow<BaseResource<ApplyChallengeInfoData>>
}
