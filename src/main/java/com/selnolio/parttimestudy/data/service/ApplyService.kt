package com.selnolio.parttimestudy.data.service

import com.valtavia.parttimestudy.data.ApplyChallengeBody
import com.valtavia.parttimestudy.data.ApplyChallengeData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ApplyService {

    @POST("applies")
    suspend fun apply(@Body body: ApplyChallengeBody): Response<ApplyChallengeData>
}
