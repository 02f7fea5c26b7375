/*
 * Pairs two non-null Int counts, cumulative participants and goal minutes, with no range checks.
 */
package com.valtavia.parttimestudy.data

data class InfluencerRatioData(
    val cumulativeParticipants:Int,
    val goalMinute:Int
)
