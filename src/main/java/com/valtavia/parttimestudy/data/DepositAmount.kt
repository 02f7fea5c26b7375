/*
 * Holds three Int amounts, with no enforced ordering between minimum, average and maximum.
 */
package com.valtavia.parttimestudy.data

data class DepositAmount(
    val averageDepositAmount: Int,
    val minimumDepositAmount: Int,
    val maximumDepositAmount: Int,
)
