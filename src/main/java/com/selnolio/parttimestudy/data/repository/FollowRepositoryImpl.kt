/*
 * Exposes follow-related remote operations through the FollowRepository interface. Every method
 * passes its arguments unchanged to the FollowService method of the same name, wraps that call in
 * the inherited safeApiCall, and returns the Flow of BaseResource it produces. The injected
 * service is the only state, and no method needs another to be called first.
 */
package com.selnolio.parttimestudy.data.repository

import com.selnolio.parttimestudy.data.service.FollowService
import com.valtavia.parttimestudy.data.ChallengerDetailData
import com.valtavia.parttimestudy.data.ChallengerListData
import com.valtavia.parttimestudy.data.FollowChallengeTotalCountData
import com.valtavia.parttimestudy.data.FollowCheckData
import com.valtavia.parttimestudy.data.FollowCountData
import com.valtavia.parttimestudy.data.FollowData
import com.valtavia.parttimestudy.data.MyFollowCodeData
import com.valtavia.parttimestudy.data.UserSummariesListData
import com.valtavia.parttimestudy.repository.FollowRepository
import com.valtavia.parttimestudy.util.studyCafe.BaseRepo
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import kotlinx.coroutines.flow.Flow

/**
 * The service comes from the caller, and the class keeps no results of its own between calls.
 */
class FollowRepositoryImpl(
    private val service: FollowService
): BaseRepo(), FollowRepository{

    /**
     * The follow code and the phone are passed on exactly as given, with no checking or trimming
     * here.
     */
    override suspend fun userSummaries(followCode: String, phone: String): Flow<BaseResource<UserSummariesListData>> {
        return safeApiCall { service.userSummaries(followCode, phone) }
    }

    override suspend fun myFollowCode(): Flow<BaseResource<MyFollowCodeData>> {
        return safeApiCall { service.myFollowCode() }
    }

    override suspend fun followCount(): Flow<BaseResource<FollowCountData>> {
        return safeApiCall { service.followCount() }
    }

    /**
     * userIdx is an Int for the follow methods, while the challenge methods below take String ids,
     * so callers must convert ids to match.
     */
    override suspend fun userFollowCheck(userIdx: Int): Flow<BaseResource<FollowCheckData>> {
        return safeApiCall { service.userFollowCheck(userIdx) }
    }

    override suspend fun userFollow(userIdx: Int): Flow<BaseResource<FollowData>> {
        return safeApiCall { service.userFollow(userIdx) }
    }

    override suspend fun userFollowCancel(userIdx: Int): Flow<BaseResource<FollowData>> {
        return safeApiCall { service.userFollowCancel(userIdx) }
    }

    override suspend fun followList(): Flow<BaseResource<UserSummariesListData>> {
        return safeApiCall { service.followList() }
    }

    /**
     * Paging values arrive as Strings and requestDate may be null. All four reach the service
     * untouched, so no parsing is done and no default date is filled in here.
     */
    override suspend fun followChallenge(
        followId: String,
        offset: String,
        limit: String,
        requestDate: String?
    ): Flow<BaseResource<ChallengerListData>> {
        // Named arguments keep the four String-typed parameters from being swapped by position.
        return safeApiCall { service.followChallenge(followId = followId, offset = offset, limit = limit, requestDate = requestDate) }
    }

    override suspend fun followChallengeDetail(
        targetUserId: String,
        challengerId: String
    ): Flow<BaseResource<ChallengerDetailData>> {
        return safeApiCall { service.followChallengeDetail(targetUserId = targetUserId, challengerId = challengerId) }
    }

    override suspend fun followChallengeTotalCount(targetUserId: String): Flow<BaseResource<FollowChallengeTotalCountData>> {
        return safeApiCall { service.followChallengeTotalCount(targetUserId = targetUserId) }
    }
}
