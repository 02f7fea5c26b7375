/*
 * Declares the calls for applying to a challenge, paging through applications, reading one
 * application by order id, and cancelling one. Each is a suspend function that yields a Flow of
 * BaseResource wrapping its result. Cancelling yields only a String, and offset and limit are
 * passed as non-null strings.
 */
package com.valtavia.parttimestudy.repository

import com.valtavia.parttimestudy.data.ApplyCancelBody
import com.valtavia.parttimestudy.data.ApplyChallengeBody
import com.valtavia.parttimestudy.data.ApplyChallengeData
import com.valtavia.parttimestudy.data.ApplyChallengeInfoData
import com.valtavia.parttimestudy.data.ApplyListData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.Flow

interface ApplyRepository {

    suspend fun apply(body: ApplyChallengeBody): Flow<BaseResource<ApplyChallengeData>>

    suspend fun applyList(offset: String, limit: String): Flow<BaseResource<ApplyListData>>

    suspend fun applyInfo(orderId: String): Flow<BaseResource<ApplyChallengeInfoData>>

    suspend fun applyCancel(body: ApplyCancelBody): Flow<BaseResource<String>>
}
