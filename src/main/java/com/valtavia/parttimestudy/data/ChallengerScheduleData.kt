/*
 * Records one schedule entry; its times and confirm type are unparsed strings, its achievements
 * integers.
 */
package com.valtavia.parttimestudy.data

data class ChallengerScheduleData(
    val id: Int,
    val challengerId: Int,
    val startedAt: String,
    val endedAt: String,
    val goalUnit: Int,
    val achievementMinute: Int,
    val achievementPercentage: Int,
    val checkedAt: String,
    val confirmType: String
)
