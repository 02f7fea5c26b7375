/*
 * Immutable record pairing a Bank with an account number, a holder name and an integer amount.
 */
package com.valtavia.parttimestudy.data

import com.valtavia.parttimestudy.entity.Bank

data class AccountData (
    val bank: Bank,
    val accountNumber: String,
    val holderName: String,
    val amount: Int
)
