/*
 * Holds a placed challenge order: identifiers, payment method, discount and amount breakdown,
 * order time, status and its challenges.
 */
package com.valtavia.parttimestudy.data

data class ApplyChallengeData(
    val id:Int,
    val key: String,
    val name:String,
    val payMethod:String,
    val couponSaleAmount:Int,
    val prizeUseAmount:Int,
    val depositUseAmount:Int,
    val paymentAmount:Int,
    val totalAmount:Int,
    val orderedAt: String,
    val status:String,
    val statusDescription:String,
    val orderChallenges:List<OrderChallenges>
)
