/*
 * Immutable summary of a challenger's refund for one challenge, combining amounts, return rate,
 * achievement totals and the challenger's schedule list.
 */
package com.valtavia.parttimestudy.data

/**
 * Dates stay as strings; averageAchievementCheckedAt alone may be null.
 */
data class ChallengeRefundInfo(
    val id: Int,
    val key: String,
    val name: String,
    val challengeId: Int,
    val challengeType: String,
    val depositAmount: Int,
    val paymentAmount: Int,
    val totalReturnRate: Double,
    val startDate: String,
    val endDate: String,
    val totalAchievementPercentage: Int,
    val totalAchievementMinute: Int,
    val averageAchievementCheckedAt: String?,   // 均值达成检查时间
    val returnDepositAmount: Int,

    val returnPrizeAmount: Int,
    val challengerStatus: String,
    val challengerSchedules:List<DetailScheduleData>,         //时间表列表
)
