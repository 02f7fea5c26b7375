/*
 * Groups a cumulative participant count with a list of per-goal participant entries.
 */
package com.valtavia.parttimestudy.data

data class RatioData(
    val cumulativeParticipants: Int,
    val challengeParticipantsGoals: List<ParticipantsGoalsData>
)
