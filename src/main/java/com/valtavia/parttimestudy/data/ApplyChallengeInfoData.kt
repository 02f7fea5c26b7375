/*
 * Immutable record of one applied challenge, with the amount breakdown as integers, timestamps
 * kept as unparsed strings, status text, a return rate, and nested schedule and payment lists.
 */
package com.valtavia.parttimestudy.data

/**
 * As a data class, equality and copy() cover every constructor property, including both lists.
 */
data class ApplyChallengeInfoData(
    val id: Int,
    val key: String,
    val name: String,
    val challengeType: String,
    val payMethod: String,
    val couponSaleAmount: Int,
    val prizeUseAmount: Int,
    val depositUseAmount: Int,
    val paymentAmount: Int,
    val totalAmount: Int,
    val orderedAt: String,
    val status: String,
    val statusDescription: String,
    val totalReturnRate: Double,
    val challengerStatus: String,
    val challengerSchedules: List<ChallengerSchedules>,
    val payments: List<Payments>,
    val updatedAt: String
)
