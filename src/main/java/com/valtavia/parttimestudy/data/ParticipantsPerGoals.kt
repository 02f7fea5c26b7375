/*
 * Holds a goal, schedule count, percentage and rank, each of which may be null.
 */
package com.valtavia.parttimestudy.data

data class ParticipantsPerGoals(
    val goal: String?,
    val scheduleCount: Int?,
    val participantsPercentage: Int?,
    val rank: Int?
)
