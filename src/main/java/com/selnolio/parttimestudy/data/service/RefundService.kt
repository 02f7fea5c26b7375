/*
 * Declares the Retrofit endpoints that read one refund by returnId and page through the refund
 * list.
 */
package com.selnolio.parttimestudy.data.service

import com.valtavia.parttimestudy.data.RefundInfoData
import com.valtavia.parttimestudy.data.RefundListData
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RefundService {

    @GET("refunds/{returnId}")
    suspend fun refundInfo(@Path("returnId") returnId: String): Response<RefundInfoData>

    /**
     * All three query values are required Strings, so offset, limit and sort always appear in the
     * URL.
     */
    @GET("refunds")
    suspend fun refundList(
        @Query("offset") offset: String,
        @Query("limit") limit: String,
        @Query("sort") sort: String
    ): Response<RefundListData>
}
