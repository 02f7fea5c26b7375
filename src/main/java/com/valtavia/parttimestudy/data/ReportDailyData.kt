/*
 * Pairs current and last-week minute totals with two percentiles and a list of DailyFilmingData
 * entries; all fields are non-null, so an absent list must be passed as empty.
 */
package com.valtavia.parttimestudy.data

data class ReportDailyData(
    val requestDate: String,

    val wakeupAt: String,

    val currentStudyMinutes: Int,

    val lastWeekStudyMinutes: Int,

    val currentConcentrationMinutes: Int,

    val lastWeekConcentrationMinutes: Int,

    val allPercentile: Int,

    val myPercentile: Int,

    val dailyFilmings: List<DailyFilmingData>
)
