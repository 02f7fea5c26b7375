/*
 * Pairs a best-challenge entry with its challenge; only the participant count may be null.
 */
package com.valtavia.parttimestudy.data

data class BestTypeData(
    val bestChallengeId:Int,
    val bestChallengeType:String,
    val thumbnailImageUrl:String,
    val challengeId:Int,
    val challengeType:String,
    val availableDate:String,
    val cumulativeParticipants:Int?,
)
