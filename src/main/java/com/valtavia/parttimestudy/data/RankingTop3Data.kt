/*
 * Pairs aggregate participation statistics with a list of top-three ranking entries.
 */
package com.valtavia.parttimestudy.data

data class RankingTop3Data(
    val cumulativeParticipants: Int,
    val dailyAverageGoalMinute: Int,
    val averageAchievementPercentage: String,
    val userRankingTopThrees: List<Top3Data>
)
