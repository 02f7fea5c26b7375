/*
 * Declares the Retrofit endpoints for the deposit balance, its history list and detail,
 * withdrawals, payments and the cancellations of a payment. Unlike most other services here, every
 * parameter is a non-null String, so each query key is always sent and no path value can be null
 * at compile time.
 */
package com.selnolio.parttimestudy.data.service

import com.valtavia.parttimestudy.data.DepositCancelDetailData
import com.valtavia.parttimestudy.data.DepositData
import com.valtavia.parttimestudy.data.DepositDetailData
import com.valtavia.parttimestudy.data.DepositListData
import com.valtavia.parttimestudy.data.DepositPaymentsData
import com.valtavia.parttimestudy.data.DepositWithdrawBody
import com.valtavia.parttimestudy.data.DepositWithdrawData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DepositService {

    @GET("deposit")
    suspend fun deposit(): Response<DepositData>

    /**
     * All three query values are required, so offset, limit and depositHistoryType always appear
     * together in the URL.
     */
    @GET("deposit/histories")
    suspend fun depositList(
        @Query("offset") offset: String,
        @Query("limit") limit: String,
        @Query("depositHistoryType") depositHistoryType: String
    ): Response<List<DepositListData>>

    /**
     * The body is a List of DepositWithdrawBody, so several withdrawal entries are serialized into
     * one request and a single DepositWithdrawData comes back.
     */
    @POST("deposit/withdraw")
    suspend fun depositWithdraw(@Body body: List<DepositWithdrawBody>): Response<DepositWithdrawData>

    @GET("deposit/histories/{depositHistoryId}")
    suspend fun depositDetail(@Path("depositHistoryId") depositHistoryId: String): Response<DepositDetailData>

    @GET("deposit/payments")
    suspend fun depositPayments(): Response<List<DepositPaymentsData>>

    /**
     * Returns a list of cancellations for the payment named in the path, which may be empty or
     * hold several entries.
     */
    @GET("deposit/payments/{paymentId}/cancels")
    suspend fun depositCancelDetail(@Path("paymentId") paymentId: String): Response<List<DepositCancelDetailData>>
}
