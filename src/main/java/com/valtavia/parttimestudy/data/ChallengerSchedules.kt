/*
 * Gives a schedule's goal minutes, start, end and confirm type, all kept as plain strings except
 * the minutes.
 */
package com.valtavia.parttimestudy.data

data class ChallengerSchedules(
    val goalMinute: Int,
    val startedAt: String,
    val endedAt: String,
    val confirmType: String
)
