/*
 * Declares coupon calls: a paged list filtered by coupon type, and a download by code that yields
 * one CouponData. Each yields a Flow of BaseResource, with offset and limit passed as nullable
 * strings.
 */
package com.valtavia.parttimestudy.repository

import com.valtavia.parttimestudy.data.CouponCodeBody
import com.valtavia.parttimestudy.data.CouponData
import com.valtavia.parttimestudy.data.CouponListData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource
import kotlinx.coroutines.flow.Flow

interface CouponRepository {

    suspend fun couponList(offset: String?, limit:String?, couponType: String?): Flow<BaseResource<CouponListData>>

    suspend fun couponDownloadCode(couponCode: CouponCodeBody?): Flow<BaseResource<CouponData>>
}
