/*
 * Holds a date string with its list of number strings and, unlike HistoryData, has no winning
 * flag.
 */
package com.valtavia.parttimestudy.data

data class LuckyNumberHistoryData(
    val date: String,
    val luckyNumber: List<String>
)
