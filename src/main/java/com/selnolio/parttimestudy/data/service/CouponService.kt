/*
 * Declares the Retrofit endpoints that page through the user's coupons by type and redeem a coupon
 * code.
 */
package com.selnolio.parttimestudy.data.service

import com.valtavia.parttimestudy.data.CouponCodeBody
import com.valtavia.parttimestudy.data.CouponData
import com.valtavia.parttimestudy.data.CouponListData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CouponService {

    @GET("coupons")
    suspend fun couponList(
        @Query("offset") offset: String?,
        @Query("limit") limit: String?,
        @Query("couponType") couponType: String?
    ): Response<CouponListData>

    /**
     * The code travels in the body rather than the URL, and a null body makes Retrofit throw
     * before sending.
     */
    @POST("coupons/code")
    suspend fun couponDownloadCode(@Body body: CouponCodeBody?): Response<CouponData>
}
