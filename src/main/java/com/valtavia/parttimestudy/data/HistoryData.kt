/*
 * Holds one dated entry with a date string, a list of number strings and a winning flag, all
 * non-null.
 */
package com.valtavia.parttimestudy.data

data class HistoryData(
    val date: String,
    val luckyNumber: List<String>,
    val isWinning: Boolean
)
