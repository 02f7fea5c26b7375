/*
 * Pairs a total amount with a history list, and the class does not compute that total from the
 * entries.
 */
package com.valtavia.parttimestudy.data

data class DepositDetailData(
    val totalCancelAmount: Int,
    val cancelHistory: List<DepositHistoryData>

)
