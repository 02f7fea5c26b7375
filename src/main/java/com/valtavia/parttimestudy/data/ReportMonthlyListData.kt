/*
 * Pairs a target date string with an integer minute count and percentage.
 */
package com.valtavia.parttimestudy.data

data class ReportMonthlyListData (
    val targetDate: String,
    val achievementMinute: Int,
    val achievementPercentage: Int
)
