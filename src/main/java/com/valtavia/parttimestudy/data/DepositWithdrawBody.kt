/*
 * Immutable pair linking a payment id to an integer withdrawal amount.
 */
package com.valtavia.parttimestudy.data

data class DepositWithdrawBody(
    val paymentId: Int,
    val amount: Int,
)
