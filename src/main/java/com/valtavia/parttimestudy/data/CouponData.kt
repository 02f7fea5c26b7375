package com.valtavia.parttimestudy.data

/**
 * Every field has a default, so an instance can be built with no arguments; missing values become
 * 0, "" or false.
 */
data class CouponData(
    //ID
    val id: Int = 0,
    //쿠폰 ID
    val couponId: Int = 0,
    //쿠폰 이름
    val couponName: String = "",
    //쿠폰 종류
    val couponType: String = "",
    //쿠폰 사용 시작일
    val couponUseStartAt: String = "",
    //쿠폰 사용 종료일
    val couponUseEndAt: String = "",
    //쿠폰 중복 사용 여부
    val isDuplicateAllowed: Boolean = false,
    //쿠폰 할인 타입
    val discountType: String = "",
    //쿠폰 할인 값
    val discountValue: Int = 0,
    //할인 적용 최소 가격
    val minPayAmount: Int = 0,
    //최대 할인 금액
    val maxDiscountAmount: Int = 0
)
