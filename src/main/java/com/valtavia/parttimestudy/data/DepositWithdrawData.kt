/*
 * Immutable pair of a history id and an integer deposit value.
 */
package com.valtavia.parttimestudy.data

data class DepositWithdrawData(
    val historyId: Int,
    val deposit: Int,
)
