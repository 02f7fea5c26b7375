/*
 * Groups two integer totals with a read-only list of goal-unit and ratio entries.
 */
package com.valtavia.parttimestudy.data

data class ExamRatioData(
    val cumulativeParticipants : Int,
    val averageAchievement: Int,
    val challengeExamParticipantsGoal: List<ExamParticipantsGoalsData>
)
