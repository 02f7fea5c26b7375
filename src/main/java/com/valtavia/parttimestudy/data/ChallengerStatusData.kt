/*
 * Bundles a challenger's status in one challenge, embedding schedule entries alongside totals,
 * ratios and return amounts.
 */
package com.valtavia.parttimestudy.data

/**
 * Only averageAchievementCheckedAt is nullable; every other field, schedules included, must be
 * supplied at construction.
 */
data class ChallengerStatusData(
    val challengeId: Int,
    val challengerId: Int,
    val challengeName: String,
    val challengeType: String,
    val startDate: String,
    val endDate: String,
    val schedules: List<ChallengerScheduleData>,
    val challengerStatus: String,
    val requestedAnalysis: Boolean,
    val achievementPercentage: Int,
    val averageAchievementCheckedAt: String?,
    val totalGoalUnit: Int,
    val totalStudyMinutes: Int,
    val pureStudyRatio: Int,
    val collectedReturnAmount: Int,
    val maxAchievementReturnAmount: Int
)
