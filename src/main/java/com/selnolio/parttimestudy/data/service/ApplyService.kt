package com.selnolio.parttimestudy.data.service

import com.valtavia.parttimestudy.data.ApplyChallengeBody
import com.valtavia.parttimestudy.data.ApplyChallengeData
import com.valtavia.parttimestudy.data.ApplyChallengeInfoData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ApplyService {

    @POST("applies")
    suspend fun apply(@Body body: ApplyChallengeBody): Response<ApplyChallengeData>

    @GET("applies/{orderId}")
    suspend fun info(@Path("orderId") orderId: Int): Response<ApplyChallengeInfoData>
}
