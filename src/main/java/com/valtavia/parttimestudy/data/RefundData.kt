/*
 * Holds one refund entry: ids, name, type, amounts and returnedAt as a string.
 */
package com.valtavia.parttimestudy.data

data class RefundData(
    val id: Int,
    val challengerId: Int,
    val name: String,
    val challengeType: String,
    val depositAmount: Int,
    val prizeAmount: Int,
    val returnedAt: String
)
