/*
 * Implements CouponRepository by forwarding its two calls to CouponService with the same
 * arguments, each wrapped in safeApiCall from BaseRepo so results come back as a Flow of
 * BaseResource.
 */
package com.selnolio.parttimestudy.data.repository

import com.selnolio.parttimestudy.data.service.CouponService
import com.valtavia.parttimestudy.data.CouponCodeBody
import com.valtavia.parttimestudy.data.CouponData
import com.valtavia.parttimestudy.data.CouponListData
import com.valtavia.parttimestudy.repository.CouponRepository
import com.valtavia.parttimestudy.util.studyCafe.BaseRepo
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import kotlinx.coroutines.flow.Flow

class CouponRepositoryImpl(
    val service: CouponService
) : BaseRepo(),CouponRepository {

    /**
     * The offset and limit values are nullable Strings, not numbers, and go to the service
     * unparsed and unchecked.
     */
    override suspend fun couponList(offset: String?, limit:String?, couponType: String?): Flow<BaseResource<CouponListData>> {
        return safeApiCall { service.couponList(offset, limit, couponType) }
    }

    override suspend fun couponDownloadCode(couponCode: CouponCodeBody?): Flow<BaseResource<CouponData>> {
        return safeApiCall { service.couponDownloadCode(couponCode) }
    }
}
