/*
 * Immutable statistics record whose scalar fields may be null while dateBoxList stays non-null.
 */
package com.valtavia.parttimestudy.data

data class StatisticsData(
    val currentStudyDate:String?,
    val yearMonth:String?,
    val totalStudyMinute: Int?,
    val averageDailyStudyMinute: Int?,
    val averageAchievementPercentage: Int?,
    val dateBoxList:List<BoxData>
)
