/*
 * Immutable snapshot of one schedule's minute counts, percentages and time strings, where only
 * checkedAt may be null.
 */
package com.valtavia.parttimestudy.data

data class DetailScheduleData(
    val goalMinute: Int,
    val startedAt: String,
    val endedAt: String,
    val filmingCount: Int,
    val filmingMinute: Int,
    val isFilmingTimeAnalysis: Boolean,
    val achievementMinute: Int,
    val achievementPercentage: Int,
    val concentrationMinute: Int,
    val checkedAt: String?,
    val confirmType: String,
)
