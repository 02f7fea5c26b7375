/*
 * Holds one withdrawal's details: a destination bank account, the amount, and its status string.
 */
package com.valtavia.parttimestudy.data

import com.valtavia.parttimestudy.entity.Bank

data class WithdrawDetailData(
    val id : Int,
    val bank : Bank,
    val accountNumber : String,
    val holderName : String,
    val amount : Int,
    val bankAccountWithdrawalStatus : String
)
