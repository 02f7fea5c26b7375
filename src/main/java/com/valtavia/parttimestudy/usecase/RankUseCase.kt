/*
 * Forwards three of RankRepository's four ranking calls, each keyed by a challenge id string;
 * rankingTop3After has no method here.
 */
package com.valtavia.parttimestudy.usecase

import com.valtavia.parttimestudy.repository.RankRepository

class RankUseCase(private val repository: RankRepository) {

    suspend fun list(strChallengeId: String) = repository.rankingList(strChallengeId)

    suspend fun top3Before(strChallengeId: String) = repository.rankingTop3Before(strChallengeId)

    suspend fun followList(strChallengeId: String) = repository.rankingFollowList(strChallengeId)
}
