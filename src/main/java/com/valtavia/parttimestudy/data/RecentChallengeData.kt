/*
 * Identifies a recent challenge by its numeric id and type string.
 */
package com.valtavia.parttimestudy.data

data class RecentChallengeData(
    val challengeId: Int,
    val challengeType: String
)
