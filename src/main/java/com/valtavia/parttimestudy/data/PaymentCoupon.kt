package com.valtavia.parttimestudy.data

/**
 * Holds discount values only; nothing here computes or caps the applied discount.
 */
data class PaymentCoupon(
    val couponId: Int,
    val couponIssueId: Int, // 사용자에게 지급된 쿠폰
    val couponType: String,
    val discountType: String, // 주문 금액에서 할인 어떻게 적용될 지
    val discountAmount: Int, // 할인하는 금액
    val maxDiscountAmount: Int // 최대 할인 금액
)
