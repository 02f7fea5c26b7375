/*
 * Groups bank, account number, holder name and an integer amount into one immutable value.
 */
package com.valtavia.parttimestudy.data

data class RewardWithdrawBody(
    val bank : String,
    val accountNumber : String,
    val holderName : String,
    val amount : Int
)
