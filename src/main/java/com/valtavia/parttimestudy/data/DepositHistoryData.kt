/*
 * Holds the Int amount and three descriptive strings of a single history entry, none of them
 * validated.
 */
package com.valtavia.parttimestudy.data

data class DepositHistoryData(
    val cancelAmount: Int,
    val payType: String,
    val cardName: String,
    val receiptUrl: String
)
