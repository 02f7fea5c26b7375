/*
 * Looks up a challenge's ranking data by passing each request to the injected RankService inside
 * BaseRepo's safeApiCall, which hands RankRepository callers a Flow of BaseResource. Only the
 * service reference is held, so the calls need no particular order.
 */
package com.selnolio.parttimestudy.data.repository

import com.selnolio.parttimestudy.data.service.RankService
import com.valtavia.parttimestudy.data.RankingData
import com.valtavia.parttimestudy.data.RankingTop3Data
import com.valtavia.parttimestudy.repository.RankRepository
import com.valtavia.parttimestudy.util.studyCafe.BaseRepo
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.Flow

class RankRepositoryImpl(private val service: RankService) : BaseRepo(), RankRepository {
    override suspend fun rankingList(challengeId: String): Flow<BaseResource<List<RankingData>>> {
        return safeApiCall {
            service.rankingList(challengeId)
        }
    }

    /**
     * The Before and After variants share the RankingTop3Data result type. They differ only in
     * which service endpoint they call.
     */
    override suspend fun rankingTop3Before(challengeId: String): Flow<BaseResource<RankingTop3Data>> {
        return safeApiCall {
            service.rankingTop3Before(challengeId)
        }
    }

    override suspend fun rankingTop3After(challengeId: String): Flow<BaseResource<RankingTop3Data>> {
        return safeApiCall {
            service.rankingTop3After(challengeId)
        }
    }

    override suspend fun rankingFollowList(challengeId: String): Flow<BaseResource<List<RankingData>>> {
        return safeApiCall {
            service.rankingFollowList(challengeId)
        }
    }

}
