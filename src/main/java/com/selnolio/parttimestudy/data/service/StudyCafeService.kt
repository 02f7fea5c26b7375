/*
 * Declares the Retrofit endpoints for study cafes: challenges by search type, the spots of one
 * cafe near a location, a location check for one spot, and the range lookup for a challenger. The
 * location calls send the coordinates as query parameters.
 */
package com.selnolio.parttimestudy.data.service

import com.valtavia.parttimestudy.data.StudyCafeChallengeData
import com.valtavia.parttimestudy.data.StudyCafeSpotCheckData
import com.valtavia.parttimestudy.data.StudyCafeSpotData
import com.valtavia.parttimestudy.data.StudyCafeSpotRangeData
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface StudyCafeService {

    @GET("study-cafes/challenges")
    suspend fun studyCafeChallenge(@Query("searchType") searchType: String?): Response<List<StudyCafeChallengeData>>

    /**
     * studyCafeId fills the path, so an id of 12 requests study-cafes/12/spots. A null spotName
     * drops that filter from the query.
     */
    @GET("study-cafes/{studyCafeId}/spots")
    suspend fun studyCafesSpotList(
        @Path("studyCafeId") studyCafeId: Int,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("spotName") spotName: String?
    ): Response<List<StudyCafeSpotData>>

    @GET("study-cafes/{studyCafeId}/spots/{spotId}/check")
    suspend fun studyCafesSpotCheck(
        @Path("studyCafeId") studyCafeId: Int,
        @Path("spotId") spotId: Int,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): Response<StudyCafeSpotCheckData>

    @GET("study-cafes/range")
    suspend fun studyCafesSpotRange(
        @Query("challengerId") challengerId: Int,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): Response<StudyCafeSpotRangeData>
}
