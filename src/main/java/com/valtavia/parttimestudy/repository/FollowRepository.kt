/*
 * Declares the follow calls: looking up user summaries by follow code and phone, reading one's own
 * follow code and counts, checking, adding and cancelling a follow by user index, listing follows,
 * and reading followed users' challenges. Each is a suspend call yielding a Flow of BaseResource.
 */
package com.valtavia.parttimestudy.repository

import com.valtavia.parttimestudy.data.ChallengerDetailData
import com.valtavia.parttimestudy.data.ChallengerListData
import com.valtavia.parttimestudy.data.FollowChallengeTotalCountData
import com.valtavia.parttimestudy.data.FollowCheckData
import com.valtavia.parttimestudy.data.FollowCountData
import com.valtavia.parttimestudy.data.FollowData
import com.valtavia.parttimestudy.data.MyFollowCodeData
import com.valtavia.parttimestudy.data.UserSummariesListData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.Flow

interface FollowRepository {

    suspend fun userSummaries(followCode: String, phone: String): Flow<BaseResource<UserSummariesListData>>

    suspend fun myFollowCode(): Flow<BaseResource<MyFollowCodeData>>

    suspend fun followCount(): Flow<BaseResource<FollowCountData>>

    suspend fun userFollowCheck(userIdx: Int): Flow<BaseResource<FollowCheckData>>

    suspend fun userFollow(userIdx: Int): Flow<BaseResource<FollowData>>

    suspend fun userFollowCancel(userIdx: Int): Flow<BaseResource<FollowData>>

    suspend fun followList(): Flow<BaseResource<UserSummariesListData>>

    /**
     * Pages a followed user's challengers by offset and limit strings, and requestDate is the only
     * argument that may be null.
     */
    suspend fun followChallenge(followId: String, offset: String, limit: String, requestDate: String?): Flow<BaseResource<ChallengerListData>>

    /**
     * Needs both the target user and the challenger id, and yields the same ChallengerDetailData
     * as ChallengerRepository.challengerDetail.
     */
    suspend fun followChallengeDetail(targetUserId: String, challengerId: String): Flow<BaseResource<ChallengerDetailData>>

    suspend fun followChallengeTotalCount(targetUserId: String): Flow<BaseResource<FollowChallengeTotalCountData>>
}
