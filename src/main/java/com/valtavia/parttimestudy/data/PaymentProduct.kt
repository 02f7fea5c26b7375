/*
 * Pairs a product and order count with an optional option ID and coupon, either of which may be
 * null.
 */
package com.valtavia.parttimestudy.data

data class PaymentProduct( // 결제할 상품 데이터
    val productId: Int,
    val optionId: Int?,
    val orderCount: Int,
    val coupon: PaymentCoupon?
)
