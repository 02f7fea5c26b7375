/*
 * Declares the Retrofit endpoints for applications: create one, page through the list, read one
 * order and cancel it. The paths are relative, so Retrofit resolves them against the base URL,
 * which must end with a slash.
 */
package com.selnolio.parttimestudy.data.service

import com.valtavia.parttimestudy.data.ApplyCancelBody
import com.valtavia.parttimestudy.data.ApplyChallengeBody
import com.valtavia.parttimestudy.data.ApplyChallengeData
import com.valtavia.parttimestudy.data.ApplyChallengeInfoData
import com.valtavia.parttimestudy.data.ApplyListData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApplyService {

    /**
     * Because the return type is Response, an HTTP error status comes back as a non-successful
     * Response and does not throw; only transport failures throw.
     */
    @POST("applies")
    suspend fun apply(@Body body: ApplyChallengeBody): Response<ApplyChallengeData>

    @GET("applies")
    suspend fun applyList(@Query("offset") offset: String, @Query("limit") limit: String): Response<ApplyListData>

    @GET("applies/{orderId}")
    suspend fun applyInfo(@Path("orderId") orderId: String): Response<ApplyChallengeInfoData>

    @POST("applies/{orderId}/cancel")
    suspend fun applyCancel(@Path("orderId") orderId: String, @Body body: ApplyCancelBody): Response<String>
}
