/*
 * Pairs a list of winning number strings with a list of HistoryData entries.
 */
package com.valtavia.parttimestudy.data

data class LuckyNumberCheckWinningData(
    val winningNumber: List<String>,
    val histories: List<HistoryData>
)
