/*
 * Immutable record of one payment, keeping paid, cancelled and cancelable amounts as separate
 * integers.
 */
package com.valtavia.parttimestudy.data

data class DepositPaymentsData(
    val id: Int,
    val payType: String,
    val cardName: String,
    val paymentAmount: Int,
    val cancelAmount: Int,
    val cancelableAmount: Int,
    val paymentStatus: String,
    val payAt: String,
)
