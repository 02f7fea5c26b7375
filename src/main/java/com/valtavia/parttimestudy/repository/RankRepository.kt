/*
 * Declares four ranking calls keyed by a challenge id string; two deliver lists of RankingData and
 * two a RankingTop3Data, each inside a BaseResource through a Flow.
 */
package com.valtavia.parttimestudy.repository

import com.valtavia.parttimestudy.data.RankingData
import com.valtavia.parttimestudy.data.RankingTop3Data
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.Flow

interface RankRepository {

    suspend fun rankingList(challengeId: String): Flow<BaseResource<List<RankingData>>>

    suspend fun rankingTop3Before(challengeId: String): Flow<BaseResource<RankingTop3Data>>

    suspend fun rankingTop3After(challengeId: String): Flow<BaseResource<RankingTop3Data>>

    suspend fun rankingFollowList(challengeId: String): Flow<BaseResource<List<RankingData>>>
}
