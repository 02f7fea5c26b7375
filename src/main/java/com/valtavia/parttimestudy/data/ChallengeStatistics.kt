package com.valtavia.parttimestudy.data

//스터디 결과
data class ChallengeStatistics (
    val updatedAt :String ?,
    val accumulativeParticipants :Int ?,
    val dailyAverageStudyGoalMinute :Int ?,
    val averageAchievementPercentage :Int ?,
    val ranking :List<RankingData>,
    val participantsPerGoals :List<ParticipantsPerGoals>
)
