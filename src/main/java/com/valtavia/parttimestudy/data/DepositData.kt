/*
 * Holds one Int for the remaining deposit, with no bounds check.
 */
package com.valtavia.parttimestudy.data

data class DepositData (
    val remainDeposit: Int
        )
