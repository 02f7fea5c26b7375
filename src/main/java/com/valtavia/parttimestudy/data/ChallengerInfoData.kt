/*
 * Immutable summary of one challenger's challenge, the element type of ChallengerData's
 * challengerInfoList.
 */
package com.valtavia.parttimestudy.data

/**
 * Both thumbnail URLs and achievementCheckedAt are nullable, so readers must handle null for each;
 * the dates, like in ChallengerDetailData, stay unparsed strings.
 */
data class ChallengerInfoData(
    val challengerId : Int,
    val challengeId : Int,
    val challengeName : String,
    val challengeType : String,
    val schedules : List<ChallengerScheduleData>,
    val thumbnailImageUrl : String?,
    val thumbnailImageUrlRatio1to1 : String?,
    val startDate : String,
    val endDate : String,
    val totalGoalUnit : Int,
    val totalAchievementPercentage : Int,
    val totalAchievementMinute : Int,
    val achievementCheckedAt : String?,
    val challengerStatus : String,
    val requestedAnalysis : Boolean
)
