/*
 * Declares the Retrofit endpoints for the follow feature: looking up users by follow code and
 * phone, reading one's own code and counts, and checking, adding or removing a follow by user
 * index. It also lists follows and reads a followed user's challengers and their details and
 * count. Every call is a suspend function that returns the raw Response for the caller to inspect.
 */
package com.selnolio.parttimestudy.data.service

import com.valtavia.parttimestudy.data.ChallengerDetailData
import com.valtavia.parttimestudy.data.ChallengerListData
import com.valtavia.parttimestudy.data.FollowChallengeTotalCountData
import com.valtavia.parttimestudy.data.FollowCheckData
import com.valtavia.parttimestudy.data.FollowCountData
import com.valtavia.parttimestudy.data.FollowData
import com.valtavia.parttimestudy.data.MyFollowCodeData
import com.valtavia.parttimestudy.data.UserSummariesListData
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FollowService {

    /**
     * Both parameters are non-null Strings, so every lookup sends both followCode and phone query
     * keys.
     */
    @GET("users/summaries")
    suspend fun userSummaries(
        @Query("followCode") followCode: String,
        @Query("phone") phone: String
    ): Response<UserSummariesListData>

    @GET("follows/code")
    suspend fun myFollowCode(): Response<MyFollowCodeData>

    @GET("follows/count")
    suspend fun followCount(): Response<FollowCountData>

    /**
     * GET, POST and DELETE share follows/{userIdx}, so check, follow and unfollow differ only by
     * HTTP method. The Int index becomes path text; for example, 42 gives follows/42.
     */
    @GET("follows/{userIdx}")
    suspend fun userFollowCheck(@Path("userIdx") userIdx: Int): Response<FollowCheckData>

    @POST("follows/{userIdx}")
    suspend fun userFollow(@Path("userIdx") userIdx: Int): Response<FollowData>

    @DELETE("follows/{userIdx}")
    suspend fun userFollowCancel(@Path("userIdx") userIdx: Int): Response<FollowData>

    /**
     * Returns the same UserSummariesListData as userSummaries, so one list type serves both the
     * lookup result and the follow list.
     */
    @GET("follows")
    suspend fun followList(): Response<UserSummariesListData>

    /**
     * offset and limit are required while requestDate is nullable; a null date is dropped, so only
     * the paging keys are sent.
     */
    @GET("follows/{followId}/challengers")
    suspend fun followChallenge(
        @Path("followId") followId: String,
        @Query("offset") offset: String,
        @Query("limit") limit: String,
        @Query("requestDate") requestDate: String?
    ): Response<ChallengerListData>

    /**
     * The first segment is bound to targetUserId here and to followId in followChallenge. Only the
     * placeholder binding uses these names, and the names themselves never appear in the URL.
     */
    @GET("follows/{targetUserId}/challengers/{challengerId}")
    suspend fun followChallengeDetail(
        @Path("targetUserId") targetUserId: String,
        @Path("challengerId") challengerId: String
    ): Response<ChallengerDetailData>

    @GET("follows/{targetUserId}/challenger-count")
    suspend fun followChallengeTotalCount(
        @Path("targetUserId") targetUserId: String
    ): Response<FollowChallengeTotalCountData>
}
