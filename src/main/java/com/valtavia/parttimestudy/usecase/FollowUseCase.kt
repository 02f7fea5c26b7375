/*
 * Forwards user lookup, follow code and count, follow state, follow and unfollow, the follow list
 * and followed users' challenges to FollowRepository. Only summaries changes its arguments; the
 * other methods pass them through unchanged.
 */
package com.valtavia.parttimestudy.usecase

import com.valtavia.parttimestudy.repository.FollowRepository

/**
 * challengerIdx names the other user throughout.
 */
class FollowUseCase(private val repository: FollowRepository) {

    /** Looks a user up by follow code or by phone; the one not given is sent empty. */
    suspend fun summaries(followCode: String?, phone: String?) =
        repository.userSummaries(followCode ?: "", phone ?: "")

    suspend fun followCode() = repository.myFollowCode()

    suspend fun followCount() = repository.followCount()

    suspend fun followCheck(challengerIdx: Int) = repository.userFollowCheck(challengerIdx)

    suspend fun follow(challengerIdx: Int) = repository.userFollow(challengerIdx)

    suspend fun followCancel(challengerIdx: Int) = repository.userFollowCancel(challengerIdx)

    suspend fun followList() = repository.followList()

    /**
     * Pages by page and row strings; only order may be null.
     */
    suspend fun followChallenge(challengerIdx: String, page: String, row: String, order: String?) =
        repository.followChallenge(challengerIdx, page, row, order)

    /**
     * Names the other user targetUserId here rather than challengerIdx.
     */
    suspend fun followChallengeDetail(targetUserId: String, challengerId: String) =
        repository.followChallengeDetail(targetUserId, challengerId)

    suspend fun followChallengeTotalCount(challengerIdx: String) =
        repository.followChallengeTotalCount(challengerIdx)
}
