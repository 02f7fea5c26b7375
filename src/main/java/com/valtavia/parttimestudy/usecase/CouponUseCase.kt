/*
 * Forwards coupon listing, paged by offset and limit and filtered by coupon type, and coupon
 * download by code to CouponRepository.
 */
package com.valtavia.parttimestudy.usecase

import com.valtavia.parttimestudy.data.CouponCodeBody
import com.valtavia.parttimestudy.repository.CouponRepository

class CouponUseCase(private val repository: CouponRepository) {

    suspend fun list(offset: String?, limit: String?, couponType: String?) =
        repository.couponList(offset, limit, couponType)

    suspend fun download(couponCode: CouponCodeBody?) = repository.couponDownloadCode(couponCode)
}
