/*
 * Declares the Retrofit endpoints for the prize balance: reading it and its history, listing bank
 * accounts, starting and inspecting withdrawals, and checking the usable ratio and whether a
 * withdrawal is available. Every call is a suspend function returning the raw Response, so a
 * non-2xx reply arrives as a Response rather than an exception.
 */
package com.selnolio.parttimestudy.data.service

import com.valtavia.parttimestudy.data.AccountData
import com.valtavia.parttimestudy.data.RewardData
import com.valtavia.parttimestudy.data.RewardListData
import com.valtavia.parttimestudy.data.RewardUsableRatioData
import com.valtavia.parttimestudy.data.RewardWithdrawBody
import com.valtavia.parttimestudy.data.WithdrawDetailData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RewardService {

    @GET("prize")
    suspend fun reward(): Response<RewardData>

    /**
     * A null argument leaves that query parameter out, so rewardList(null, "20", null) requests
     * prize/histories?limit=20.
     */
    @GET("prize/histories")
    suspend fun rewardList(
        @Query("offset") offset: String?,
        @Query("limit") limit: String?,
        @Query("prizeHistoryType") prizeHistoryType: String?
    ): Response<List<RewardListData>>

    @POST("prize/withdrawals")
    suspend fun rewardWithdraw(@Body body: RewardWithdrawBody?): Response<String>

    @GET("prize/accounts")
    suspend fun accountList(): Response<List<AccountData>>

    @GET("prize/withdrawals/{bankAccountWithdrawalId}")
    suspend fun withdrawDetail(
        @Path("bankAccountWithdrawalId") bankAccountWithdrawalId: String?
    ): Response<WithdrawDetailData>

    @GET("prize/usable-ratio")
    suspend fun rewardUsableRatio(): Response<RewardUsableRatioData>

    @GET("prize/withdrawals/availability")
    suspend fun rewardWithdrawCheck(): Response<String>
}
