/*
 * Immutable value holding one challenger's detail, with its schedules kept as a list of
 * DetailScheduleData entries.
 */
package com.valtavia.parttimestudy.data

/**
 * Start date, end date and averageAchievementCheckedAt are plain strings, so this class does no
 * date parsing or checking.
 */
data class ChallengerDetailData(
    val id : Int,
    val key : String,
    val name : String,
    val challengeId : Int,
    val challengeType : String,
    val depositAmount : Int,
    val paymentAmount : Int,
    val totalReturnRate : Double,
    val startDate : String,
    val endDate : String,
    val totalAchievementPercentage : Int,
    val totalAchievementMinute : Int,
    val averageAchievementCheckedAt : String,
    val challengerSchedules : List<DetailScheduleData>,
    val challengerStatus : String
)
