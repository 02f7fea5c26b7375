package com.valtavia.parttimestudy.data

//쿠폰  코드 등록
data class CouponCodeBody(
    val couponCode: String
)
