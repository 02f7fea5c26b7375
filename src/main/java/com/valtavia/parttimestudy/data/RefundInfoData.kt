/*
 * Holds refund details for one challenger: achievement totals, a nullable
 * averageAchievementCheckedAt, a list of DetailScheduleData, the returned deposit and prize
 * amounts, and status strings.
 */
package com.valtavia.parttimestudy.data

data class RefundInfoData(
    val id: Int,
    val challengerId: Int,
    val challengeId: Int,
    val name: String,
    val challengeType: String,
    val totalAchievementPercentage: Int,
    val totalAchievementMinute: Int,
    val averageAchievementCheckedAt: String?,
    val challengerSchedules: List<DetailScheduleData>,
    val returnDepositAmount: Int,
    val returnPrizeAmount: Int,
    val returnedAt: String,
    val challengerStatus: String
)
