/*
 * Declares the Retrofit endpoints for a challenge's ranking, its top three before and after, and
 * the ranking limited to followed users. Each one is keyed by a non-null challengeId path segment.
 */
package com.selnolio.parttimestudy.data.service

import com.valtavia.parttimestudy.data.RankingData
import com.valtavia.parttimestudy.data.RankingTop3Data
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface RankService {

    @GET("rankings/{challengeId}")
    suspend fun rankingList(@Path("challengeId") challengeId: String): Response<List<RankingData>>

    /**
     * top3-before and top3-after return the same RankingTop3Data shape and differ only in the last
     * path segment.
     */
    @GET("rankings/{challengeId}/top3-before")
    suspend fun rankingTop3Before(@Path("challengeId") challengeId: String): Response<RankingTop3Data>

    @GET("rankings/{challengeId}/top3-after")
    suspend fun rankingTop3After(@Path("challengeId") challengeId: String): Response<RankingTop3Data>

    @GET("rankings/{challengeId}/follows")
    suspend fun rankingFollowList(@Path("challengeId") challengeId: String): Response<List<RankingData>>
}
